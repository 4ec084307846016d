/*
 * Provides a title bar as a RelativeLayout that inflates its own layout into itself, then applies
 * styled attributes for title text, title size, back button and separator visibility. Once XML
 * inflation finishes, children declared inside the bar whose tag equals one of four string
 * resources are moved into the left or right container. Each moved item then gets a click listener
 * that forwards the item and the clicked id to the matching public listener field. The back button
 * calls customBack when set, otherwise it finishes the host Activity.
 */
package com.sydarex.fastlibrary.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.databinding.XxLayoutNavigationBarBinding;

public class NavigationBar extends RelativeLayout {
    private static String TAG = "NavigationBar";

    public interface OnClickItemViewListener {
        /**
         * Both the left and the right listener use this one method, so left item clicks also
         * arrive through onClickRightView.
         */
        void onClickRightView(int id,View view);
    }

    public XxLayoutNavigationBarBinding bind;
    String title;
    String nav_item_right_tag;

    String nav_item_left_tag;
    String nav_item_right_group_tag;
    String nav_item_left_group_tag;
    public OnClickItemViewListener onClickRightItemViewListener;
    public OnClickItemViewListener onClickLeftItemViewListener;
    /**
     * When non-null, this replaces the default back behaviour of finishing the Activity.
     */
    public Callback<View> customBack;

    public NavigationBar(Context context) {
        super(context);
        init(null, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Attaching to this view makes the layout's views children of the bar, so the binding
        // created below can find them.
        LayoutInflater.from(getContext())
                .inflate(R.layout.xx_layout_navigation_bar, this, true);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.NavigationBar, defStyle, 0);
        title = a.getString(R.styleable.NavigationBar_title);
        // Defaults to 20, and setTextSize(float) reads it as scaled pixels.
        int titleSize = a.getInteger(R.styleable.NavigationBar_titleSize, 20);
        boolean showBack = a.getBoolean(R.styleable.NavigationBar_showBack, true);
        boolean showSeparator = a.getBoolean(R.styleable.NavigationBar_showSeparator,true);

        bind = XxLayoutNavigationBarBinding.bind(this);

        bind.tvTitle.setText(title);
        bind.tvTitle.setTextSize(titleSize);
        bind.ivBack.setOnClickListener(this::onClickBack);
        bind.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        bind.vSeparator.setVisibility(showSeparator? View.VISIBLE : View.GONE);
        a.recycle();
    }

    private void onClickBack(View view) {
        if (customBack != null) {
            customBack.call(view);
        } else {
            // If the context is not an Activity, for example a wrapped context, the back click
            // does nothing.
            if (getContext() instanceof Activity)
                ((Activity) getContext()).finish();
        }
    }


    public void initialize() {
        // Tags are compared with equals against these resource strings, so children with a null or
        // different tag are left in place.
        nav_item_right_tag = getResources().getString(R.string.nav_item_right_tag);
        nav_item_right_group_tag = getResources().getString(R.string.nav_item_right_group_tag);
        nav_item_left_tag = getResources().getString(R.string.nav_item_left_tag);
        nav_item_left_group_tag = getResources().getString(R.string.nav_item_left_group_tag);
        // The children include the views inflated by init plus any children declared in XML, which
        // inflation appends afterwards.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();

            if (nav_item_right_tag.equals(tag)) {
                // 将child移除再添加到右侧
                ViewUtils.removeSelfFromParent(child);
                bind.llRight.addView(child);
                // 顺便设置监听
                child.setOnClickListener((c) -> tapClickRightItem(child,c.getId()));
                // Removing the child shifts the next sibling into index i. For children [A, B, C]
                // with B tagged at i=1, C moves to index 1, and i-- followed by i++ checks index 1
                // again.
                i--;
                continue;
            }

            if (nav_item_right_group_tag.equals(tag)) {
                // 将child移除再添加到右侧
                ViewUtils.removeSelfFromParent(child);
                bind.llRight.addView(child);
                // A child with a group tag must be a ViewGroup, or this cast throws
                // ClassCastException. Only its direct children get listeners.
                ViewGroup viewGroup = (ViewGroup) child;
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    View groupChild = viewGroup.getChildAt(j);
                    // 顺便设置监听
                    groupChild.setOnClickListener((c) -> tapClickRightItem(child,c.getId()));
                }
                i--;
                continue;
            }


            if (nav_item_left_tag.equals(tag)) {
                // 将child移除再添加到左侧
                ViewUtils.removeSelfFromParent(child);
                bind.llLeft.addView(child);
                // 顺便设置监听
                child.setOnClickListener((c) -> tapClickLeftItem(child,c.getId()));
                i--;
                continue;
            }

            if (nav_item_left_group_tag.equals(tag)) {
                // 将child移除再添加到左侧
                ViewUtils.removeSelfFromParent(child);
                bind.llLeft.addView(child);
                ViewGroup viewGroup = (ViewGroup) child;
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    View groupChild = viewGroup.getChildAt(j);
                    // 顺便设置监听
                    groupChild.setOnClickListener((c) -> tapClickLeftItem(child,c.getId()));
                }
                i--;
                continue;
            }
        }
        // 标记需要重新布局
        forceLayout();
    }

    /**
     * For group items, v is the group view while id is the id of the clicked inner child.
     */
    private void tapClickRightItem(View v,int id) {
        if (onClickRightItemViewListener != null )
            onClickRightItemViewListener.onClickRightView(id, v);
    }

    private void tapClickLeftItem(View v,int id) {
        if (onClickLeftItemViewListener != null )
            onClickLeftItemViewListener.onClickRightView(id,v);
    }

    /**
     * Sorting runs here because XML children are only present after inflation. Views added later
     * with addView are not sorted unless initialize is called again.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initialize();
    }
}
