/*
 * A tab bar cell that inflates its own child layout, reads its title, two icons, two text colours,
 * text size, tint flag and start state from XML attributes, and applies them to an inner icon and
 * label. A single ColorStateList ties the label colour (and optionally the icon tint) to the
 * view's selected state. The overridden setSelected also swaps the icon drawable between the
 * normal and highlight icons. The child views are looked up inside init, so they exist before the
 * setSelected call that ends it.
 */
package com.sydarex.fastlibrary.views.tabbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.core.utils.ViewUtils;

public class TabBarItem extends RelativeLayout {

    public TabBarItem(Context context) {
        super(context);
        init(null, 0);
    }

    public TabBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }


    public TabBarItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public TabBarItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    ImageView iv_tabbar_icon;
    TextView tv_tabbar_title;

    private void init(AttributeSet xmlAttrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.xx_layout_tabbar_item, this, true);

        // Java runs field initializers after super() and before init(), so the GREEN/RED defaults
        // below are already set when they serve as fallbacks here.
        TypedArray attr = getContext().obtainStyledAttributes(xmlAttrs, R.styleable.TabBarItem, defStyle, 0);

        title = attr.getString(R.styleable.TabBarItem_text);
        icon_normal = attr.getDrawable(R.styleable.TabBarItem_icon_normal);
        icon_highlight = attr.getDrawable(R.styleable.TabBarItem_icon_highlight);

        if (icon_normal != null)
            icon_normal.setCallback(this);
        if (icon_highlight != null)
            icon_highlight.setCallback(this);
        else
            icon_highlight = icon_normal;

        textColor_normal = attr.getColor(R.styleable.TabBarItem_textColor_normal, textColor_normal);
        textColor_highlight = attr.getColor(R.styleable.TabBarItem_textColor_highlight, textColor_highlight);

        boolean selected = attr.getBoolean(R.styleable.TabBarItem_select, false);

        tv_tabbar_title = findViewById(R.id.tv_tabbar_title);
        iv_tabbar_icon = findViewById(R.id.iv_tabbar_icon);


        // The fallback of 15 is taken as raw pixels, and setTextSize uses pixel units, so no
        // further density scaling is applied.
        float textSize = attr.getDimensionPixelSize(R.styleable.TabBarItem_textSize, 15);
        tv_tabbar_title.setText(title);
        tv_tabbar_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // The first matching state set wins and the empty set matches any state, so the selected
        // entry must come first: a selected tab gets textColor_highlight and any other gets
        // textColor_normal.
        ColorStateList colorState = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{},
                },
                new int[]{
                        textColor_highlight,
                        textColor_normal,
                });

        useTint = attr.getBoolean(R.styleable.TabBarItem_useTint, false);
        // After the fallback above, icon_highlight is null only when icon_normal is also null;
        // otherwise the tint depends on useTint alone.
        if (useTint || icon_highlight == null)
            iv_tabbar_icon.setImageTintList(colorState);


        tv_tabbar_title.setTextColor(colorState);

        setSelected(selected);

        // Every value is read before recycling, because the TypedArray must not be used
        // afterwards.
        attr.recycle();
    }


    private Drawable icon_normal;
    private Drawable icon_highlight;

    String title;
    boolean useTint;
    private int textColor_normal = Color.GREEN;
    private int textColor_highlight = Color.RED;


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        iv_tabbar_icon.setSelected(selected);
        if (selected)
            iv_tabbar_icon.setImageDrawable(icon_highlight);
        else
            iv_tabbar_icon.setImageDrawable(icon_normal);
    }

    public void removeFromParent() {
        ViewUtils.removeSelfFromParent(this);
    }
}
