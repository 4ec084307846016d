/*
 * Shows one ColorItem as a tappable swatch: a solid RGB fill, a number or a drawable for a mode or
 * voice-mode value, or an "add" marker when the item is null or clear. setColorItem renders
 * through valueDidChange, which shows mode values as text, while setImage shows them as drawables
 * looked up by name. Clicks play a spring animation and report click through the replaceable
 * onEventCallback, and long clicks report clear. The roundItem attribute read in init chooses the
 * round or rectangular shape drawables and the outline radius applied in onSizeChanged.
 */
package com.obvara._core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;
import com.ixviria.databinding.XxViewColoritemButtonBinding;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.views.model.ColorItem;

/**
 * RGB颜色按钮控件
 */
public class ColorItemButtom extends RelativeLayout {

    /**
     * Set only from the roundItem attribute in init, defaulting to false; read by both render
     * methods and by onSizeChanged.
     */
    private boolean round = false;
    /**
     * Inflated and attached in init, which every constructor calls, so it is non-null before any
     * setter or callback can run.
     */
    private XxViewColoritemButtonBinding vs;

    /**
     * 按钮对象
     */
    private ColorItem colorItem;

    public ColorItem getColorItem() {
        return colorItem;
    }

    /**
     * Stores the item and re-renders with valueDidChange, so mode values appear as text labels
     * rather than images.
     */
    public void setColorItem(ColorItem colorItem) {
        this.colorItem = colorItem;

        valueDidChange();
    }

    /**
     * Follows the same reset-and-branch order as valueDidChange, but mode values select a drawable
     * resource by name instead of a text label.
     */
    public void setImage(ColorItem colorItem) {
        this.colorItem = colorItem;

        // Both labels are hidden first so that no label from the previous item stays visible.
        vs.tvValue.setVisibility(GONE);
        vs.tvAdd.setVisibility(GONE);

        // The shape drawable is reset on every render; a later setBackgroundColor or
        // setBackgroundResource replaces only the background, while the shape stays as the
        // foreground.
        if (round) {
            vs.getRoot().setBackground(getContext().getDrawable(R.drawable.xx_shape_round_coloritem));
            vs.getRoot().setForeground(getContext().getDrawable(R.drawable.xx_shape_round_coloritem));
        } else {
            vs.getRoot().setBackground(getContext().getDrawable(R.drawable.xx_shape_coloritem));
            vs.getRoot().setForeground(getContext().getDrawable(R.drawable.xx_shape_coloritem));
        }

        // A null or clear item gets only the add marker over the plain shape.
        if (colorItem == null || colorItem.testIsClear()) {
            vs.tvAdd.setVisibility(VISIBLE);

        } else {
            // A non-clear color takes priority over mode values, and the mode value is checked
            // before the voice-mode value, so if both are set only the mode value is used.
            if (!colorItem.testIsClearColor()) {
                vs.getRoot().setBackgroundColor(colorItem.makeRgb());

            } else if (colorItem.getModeValue() != null) {
                // Example: a mode value of 3 looks up the drawable "img_3" in the application
                // package.
                String name = "img_" + colorItem.getModeValue().toString();
                // getIdentifier returns 0 when no drawable has that name, and
                // setBackgroundResource(0) then leaves the view with no background.
                int resId = getContext().getResources().getIdentifier(name, "drawable", getContext().getApplicationContext().getPackageName());
                vs.getRoot().setBackgroundResource(resId);

            } else if (colorItem.getVoiceModeValue() != null) {
                // Example: a voice-mode value of 5 is appended to the prefix, giving
                // "ledble_diy_3005".
                String name = "ledble_diy_300" + colorItem.getVoiceModeValue().toString();
                int resId = getContext().getResources().getIdentifier(name, "drawable", getContext().getApplicationContext().getPackageName());
                vs.getRoot().setBackgroundResource(resId);

            }
        }
    }

    /**
     * 对象刷新
     */
    public void valueDidChange() {
        // Callers that change colorItem in place call this to redraw it; it matches setImage
        // except in the two mode branches.
        vs.tvValue.setVisibility(GONE);
        vs.tvAdd.setVisibility(GONE);

        if (round) {
            vs.getRoot().setBackground(getContext().getDrawable(R.drawable.xx_shape_round_coloritem));
            vs.getRoot().setForeground(getContext().getDrawable(R.drawable.xx_shape_round_coloritem));
        } else {
            vs.getRoot().setBackground(getContext().getDrawable(R.drawable.xx_shape_coloritem));
            vs.getRoot().setForeground(getContext().getDrawable(R.drawable.xx_shape_coloritem));
        }

        if (colorItem == null || colorItem.testIsClear()) {
            vs.tvAdd.setVisibility(VISIBLE);

        } else {
            if (!colorItem.testIsClearColor()) {
                vs.getRoot().setBackgroundColor(colorItem.makeRgb());

            } else if (colorItem.getModeValue() != null) {
                vs.tvValue.setVisibility(VISIBLE);
                // Concatenating with "" turns the mode value into its string form, so 7 is shown
                // as "7".
                vs.tvValue.setText(colorItem.getModeValue() + "");

            } else if (colorItem.getVoiceModeValue() != null) {
                vs.tvValue.setVisibility(VISIBLE);
                vs.tvValue.setText(colorItem.getVoiceModeValue() + "");

            }
        }
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs after XML inflation, so instances built with the one-argument
        // constructor get no click listeners here. Both branches set 15 as a placeholder radius
        // until onSizeChanged supplies the real one.
        super.onFinishInflate();

        if (round) {
            setRadius(15f);
        } else {
            setRadius(15f);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spring animation starts before the event is reported.
                AnimaUtils.springAnimation(getContext(), ColorItemButtom.this);

                onEventCallback.call(ColorItemButtom.this, Event.click);
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onEventCallback.call(ColorItemButtom.this, Event.clear);
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Round items use the full width as the radius, for example 120 on a 120-pixel-wide item,
        // so the corners are as round as the outline allows. Other items use the color_btn_radius
        // dimension.
        if (round) {
            setRadius((float) w);
        } else {
            setRadius(getResources().getDimension(com.ixviria.R.dimen.color_btn_radius));
        }
    }

    /**
     * 圆边圆角
     */
    void setRadius() {
        // Child views are clipped to an oval that fills the current bounds; the bounds are read at
        // each outline query, so the oval follows later size changes.
        this.setClipToOutline(true);

        this.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }

        });
    }

    /**
     * 统一圆边圆角（所有都倒些圆边）
     *
     * @param radius 倒些弧度
     */
    void setRadius(final float radius) {
        // Each call installs a new provider that holds this radius, replacing any earlier outline,
        // and clipping makes child views follow the rounded corners.
        this.setClipToOutline(true);
        //设置一个外边框形状，不设置默认就一矩形 setConvexPath  setRoundRect 方形边角 setRect setCircle
        //圆角矩形看setRoundRect
        this.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //不考虑padding
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public ColorItemButtom(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public ColorItemButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public ColorItemButtom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public ColorItemButtom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing attachToParent true makes the inflated layout a child of this view.
        vs = XxViewColoritemButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ColorItemButtom, defStyleAttr, defStyleRes);

        // Without the attribute the item renders with the rectangular shape.
        round = a.getBoolean(R.styleable.ColorItemButtom_roundItem, false);

        // The TypedArray must be recycled once its values have been read.
        a.recycle();
    }

    /**
     * 点击回调
     */
    public CallbackX2<ColorItemButtom, Event> onEventCallback = new CallbackX2<ColorItemButtom, Event>() {
        // The default does nothing, so clicks made before a caller assigns this public field are
        // simply dropped.
        @Override
        public void call(ColorItemButtom e, Event data) {

        }
    };

    /**
     * 点击事件枚举
     */
    public enum Event {
        /**
         * 点击事件
         */
        click,
        /**
         * 删除（清除）
         */
        clear,
        /**
         * 颜色已选择（common/dmx 的 SelectColorFragment 处理此事件）
         */
        colorSelected
    }
}
