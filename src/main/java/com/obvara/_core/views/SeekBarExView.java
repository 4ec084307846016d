/*
 * Pairs a SeekBarView with a percentage label and an optional title icon or text, and keeps the
 * bar and label in step with progressRx. Values in the subject are used directly as bar progress,
 * with no range conversion. The subscription is created in onFinishInflate and disposed on detach.
 * Bar drags publish only changed values back into the subject.
 */
package com.obvara._core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixviria.R;
import com.ixviria.databinding.XxViewSeekbarExBinding;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.core.utils.ViewUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class SeekBarExView extends RelativeLayout {

    /**
     * Starts at 80 and replays the latest value to each new subscriber; the value is used
     * unchanged as the bar's progress.
     */
    public BehaviorSubject<Integer> progressRx = BehaviorSubject.createDefault(80);

    XxViewSeekbarExBinding vs;
    int mainColor;

    Disposable subscribe;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Null when onFinishInflate never ran, for example when the view is built in code.
        if (subscribe != null) subscribe.dispose();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The replayed current value sets the label and bar immediately on subscription.
        subscribe = progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer i) throws Throwable {
                setLabelValue(i);

                vs.seekBar.setProgress(i);
                vs.seekBar.postInvalidate();
            }
        });

        vs.seekBar.setOnColorPickerChangeListener(new SeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(SeekBarView seekBarView, int color, int progress) {
                setLabelValue(progress);

                // Equal values are not published again, which prevents the subscriber from
                // resetting the bar to the same progress on every drag event.
                if (progress != progressRx.getValue()) {
                    progressRx.onNext(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBarView seekBarView) {

            }

            @Override
            public void onStopTrackingTouch(SeekBarView seekBarView) {

            }
        });
    }

    private void setLabelValue(int value) {
        // Only the label is clamped, the bar value is left as it is: 150 shows "100%", 0 or -5
        // shows "1%", and 37 shows "37%".
        if (value >= 100) value = 100;
        else if (value <= 0) value = 1; // 最低显示1%

        vs.tvLabel.setText(value + "%");
    }

    public SeekBarExView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SeekBarExView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SeekBarExView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public SeekBarExView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        vs = XxViewSeekbarExBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SeekBarExView, defStyleAttr, defStyleRes);

        // The bar's start color is fixed at opaque black, and only the end color comes from
        // seekColor, which defaults to white.
        mainColor = a.getColor(R.styleable.SeekBarExView_seekColor, 0xFFFFFFFF);
        vs.seekBar.setColors(0xFF000000, mainColor);

        int indicator_color = a.getColor(R.styleable.SeekBarExView_seekIndicator, 0xFFFFFFFF);
        vs.seekBar.setIndicatorColor(indicator_color);

        // The title icon is optional; without it the image view keeps whatever background the
        // layout gives it.
        Drawable icon = a.getDrawable(R.styleable.SeekBarExView_seekTitleIcon);
        if(icon != null) {
            vs.ivTitle.setBackground(icon);
            ViewUtils.setRadius(vs.ivTitle);
        }

        a.recycle();
    }

    public void setTitle(String text) {
        // Blank text shows the icon view and hides the title text; any other text hides the icon
        // and shows the text.
        if(StringEx.isBalnk(text)) {
            vs.ivTitle.setVisibility(VISIBLE);
            vs.tvTitle.setVisibility(GONE);
        } else {
            vs.ivTitle.setVisibility(GONE);
            vs.tvTitle.setVisibility(VISIBLE);
            vs.tvTitle.setText(text);
        }
    }
}
