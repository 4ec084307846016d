/*
 * Brightness bar whose gradient runs from black to a chosen color, reporting the color under the
 * thumb and the progress as brightness.
 */
package com.home.ledble.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;

/**
 * 黑色 -> 选中颜色 的亮度选择条
 */
public class BlackWiteSelectView extends BlackWiteSeekBarView {

    public interface OnSelectColor {
        void onColorSelect(int color, int brightness);
    }

    public BlackWiteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        setColors(Color.BLACK, color);
    }

    public void setOnSelectColor(final OnSelectColor onSelectColor) {
        // Only color changes are forwarded, and touch start and stop are dropped. A null
        // onSelectColor would throw on the first change.
        setOnColorPickerChangeListener(new OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                onSelectColor.onColorSelect(color, progress);
            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {
            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {
            }
        });
    }
}
