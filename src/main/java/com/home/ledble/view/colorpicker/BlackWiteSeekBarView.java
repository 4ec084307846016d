/*
 * Wraps SeekBarView so that its color listener receives this subclass instead of the base type.
 * The bar starts at progress 100.
 */
package com.home.ledble.view.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.obvara._core.views.SeekBarView;

/**
 * 渐变色亮度条(进度 0~100), 即 SeekBarView, 回调里给出本类
 */
public class BlackWiteSeekBarView extends SeekBarView {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public interface OnColorPickerChangeListener {
        void onColorChanged(BlackWiteSeekBarView picker, int color, int progress);

        void onStartTrackingTouch(BlackWiteSeekBarView picker);

        void onStopTrackingTouch(BlackWiteSeekBarView picker);
    }

    public BlackWiteSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any listener is attached through this class, so this initial value reaches
        // none of them.
        setProgress(100); // 默认最亮
    }

    public void setOnColorPickerChangeListener(final OnColorPickerChangeListener listener) {
        // All three callbacks are forwarded unchanged. listener must not be null, because every
        // callback calls it.
        super.setOnColorPickerChangeListener(new SeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(SeekBarView seekBarView, int color, int progress) {
                // BlackWiteSeekBarView.this passes the outer view, not the anonymous adapter.
                listener.onColorChanged(BlackWiteSeekBarView.this, color, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBarView seekBarView) {
                listener.onStartTrackingTouch(BlackWiteSeekBarView.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBarView seekBarView) {
                listener.onStopTrackingTouch(BlackWiteSeekBarView.this);
            }
        });
    }
}
