/*
 * A colour swatch button that stacks two images: a neutral image when it holds no colour and a
 * tinted colour image otherwise. setColorItem stores the ColorItem and calls valueDidChange to
 * redraw. Taps and long presses are reported through onEventCallback as click and clear events.
 */
package com.sydarex.fastlibrary.views.lineselectcolorviw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.core.utils.AnimaUtils;
import com.sydarex.fastlibrary.databinding.JrViewColorslideritembuttonBinding;
import com.sydarex.fastlibrary.views.model.ColorItem;

public class JRColorSliderItemButton extends FrameLayout {
    /**
     * Starts as a no-op, so the click handlers can call it without a null check; owners such as
     * JRColorSliderView replace it.
     */
    public CallbackX2<JRColorSliderItemButton, Event> onEventCallback = new CallbackX2<JRColorSliderItemButton, Event>() {
        @Override
        public void call(JRColorSliderItemButton jrColorSliderItemButton, Event event) {
        }
    };

    public enum Event {
        click,
        clear
    }

    public JRColorSliderItemButton(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public JRColorSliderItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public JRColorSliderItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public JRColorSliderItemButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private JrViewColorslideritembuttonBinding vs;

    /**
     * Both drawables come from XML attributes, and either may be absent; setImageView later
     * overwrites both with one resource.
     */
    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        vs = JrViewColorslideritembuttonBinding.inflate(LayoutInflater.from(getContext()), this, true);

        final TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.JRColorSliderItemButton, defStyleAttr, defStyleRes);

        vs.translucenceImgView.setImageDrawable(array.getDrawable(R.styleable.JRColorSliderItemButton_normalImage));
        vs.colorImgView.setImageDrawable(array.getDrawable(R.styleable.JRColorSliderItemButton_colorImage));

        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These listeners are attached only when the button is inflated from XML, since
        // onFinishInflate is not called for a button built in code.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(), JRColorSliderItemButton.this);
                onEventCallback.call(JRColorSliderItemButton.this, Event.click);
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onEventCallback.call(JRColorSliderItemButton.this, Event.clear);
                // Returning true consumes the long press, so it reports clear without also
                // producing a click event.
                return true;
            }
        });
    }

    public void setImageView(int imageResource) {
        vs.translucenceImgView.setImageResource(imageResource);
        vs.colorImgView.setImageResource(imageResource);
    }

    private ColorItem colorItem;

    public ColorItem getColorItem() {
        return colorItem;
    }

    public void setColorItem(ColorItem colorItem) {
        this.colorItem = colorItem;
        valueDidChange();
    }

    /**
     * Both images are hidden first so that at most one ends up visible. A null or clear item shows
     * the neutral image, an item that is not a clear colour shows the tinted image, and a clear
     * colour leaves both hidden.
     */
    public void valueDidChange() {
        vs.translucenceImgView.setVisibility(GONE);
        vs.colorImgView.setVisibility(GONE);

        if (colorItem == null || colorItem.testIsClear()) {
            vs.translucenceImgView.setVisibility(VISIBLE);
            return;
        }
        if (!colorItem.testIsClearColor()) {
            vs.colorImgView.setVisibility(VISIBLE);
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that share the same drawable.
            Drawable pDrawable = vs.colorImgView.getDrawable().mutate();
            DrawableCompat.setTint(pDrawable, colorItem.makeRgb());
            vs.colorImgView.setImageDrawable(pDrawable);
        }
    }
}
