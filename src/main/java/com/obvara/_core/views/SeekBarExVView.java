/*
 * Pairs a SeekBarView with a text label and keeps both in step with progressRx, whose values are
 * in the caller's min..max range. Values pushed into the subject are converted to the bar's 0..100
 * scale, and user drags are converted back and published. The subscription is created in
 * onFinishInflate and disposed in onDetachedFromWindow. Attributes set the bar's two colors, its
 * indicator color, and whether the label is placed before the bar.
 */
package com.obvara._core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixviria.databinding.XxViewSeekbarExVBinding;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.ex.MathExEx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class SeekBarExVView extends RelativeLayout {

    /**
     * Starts at 80 and replays the latest value to each new subscriber; values are read in
     * min..max units.
     */
    public BehaviorSubject<Integer> progressRx = BehaviorSubject.createDefault(80);

    /**
     * Changing min or max does not move the bar until the next value is emitted, because only an
     * emission triggers the conversion.
     */
    public int min = 0;
    public int max = 100;

    public XxViewSeekbarExVBinding vs;
    int startColor;
    int mainColor;

    /**
     * Stays null when onFinishInflate never ran, which is why the detach handler checks it.
     */
    Disposable subscribe;

    private boolean text_direction_top = false;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Because the subject replays its current value, the label and bar are set right away,
        // starting from 80 or the last value pushed.
        subscribe = progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer i) throws Throwable {
                setLabelValue(i);

                // The value is converted from the source range min..max to the target range
                // 0..100, then truncated to int for the bar.
                double channel = MathExEx.channel(i, min, max, 0, 100);
                vs.seekBar.setProgress((int) channel);

                // The redraw is posted so that the bar repaints after the programmatic change.
                vs.seekBar.postInvalidate();
            }
        });

        vs.seekBar.setOnColorPickerChangeListener(new SeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(SeekBarView seekBarView, int color, int progress) {
                // The conversion runs in the opposite direction, from 0..100 back to min..max, and
                // the fractional part is truncated.
                int i = (int) MathExEx.channel(progress, 0, 100, min, max);

                setLabelValue(i);

                // Publishing only changed values matters because each emission runs the
                // subscriber, which sets the bar's progress again. Repeated equal values would
                // otherwise be sent back into the bar with every drag event.
                if (i != progressRx.getValue()) {
                    progressRx.onNext(i);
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
        // The label text comes from showTextFormat, which callers can replace to change the units
        // or wording.
        vs.tvLabel.setText(showTextFormat.call(value));
    }

    public CallbackByReturn<Integer, String> showTextFormat = new CallbackByReturn<Integer, String>() {
        @Override
        public String call(Integer value) {
            // Default format: 42 becomes "42%".
            return value + "%";
        }
    };

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public SeekBarExVView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SeekBarExVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SeekBarExVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public SeekBarExVView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The inflated layout is attached as a child, which gives the root and the views used
        // below.
        vs = XxViewSeekbarExVBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, com.ixviria.R.styleable.SeekBarExVView, defStyleAttr, defStyleRes);

        // Without attributes the bar runs from opaque black to opaque white.
        startColor = a.getColor(com.ixviria.R.styleable.SeekBarExVView_startColor, 0xFF000000);
        mainColor = a.getColor(com.ixviria.R.styleable.SeekBarExVView_mainColor, 0xFFFFFFFF);

        vs.seekBar.setColors(startColor, mainColor);

        int indicator_color = a.getColor(com.ixviria.R.styleable.SeekBarExVView_indicatorColor, 0xFFFFFFFF);
        vs.seekBar.setIndicatorColor(indicator_color);

        text_direction_top = a.getBoolean(com.ixviria.R.styleable.SeekBarExVView_textDirectionTop, false);
        // Removing and re-adding both views puts the label ahead of the seek bar in the root's
        // child order.
        if (text_direction_top) {
            vs.getRoot().removeAllViews();
            vs.getRoot().addView(vs.tvLabel);
            vs.getRoot().addView(vs.seekBar);
        }

        // The TypedArray must be recycled once its values have been read.
        a.recycle();
    }

    /**
     * Default no-op tracking methods mean implementers only have to write onColorChanged.
     */
    public interface OnColorPickerChangeListenerEx extends SeekBarView.OnColorPickerChangeListener {
        @Override
        void onColorChanged(SeekBarView seekBarView, int color, int progress);

        @Override
        default void onStartTrackingTouch(SeekBarView seekBarView) {

        }

        @Override
        default void onStopTrackingTouch(SeekBarView seekBarView) {

        }
    }
}
