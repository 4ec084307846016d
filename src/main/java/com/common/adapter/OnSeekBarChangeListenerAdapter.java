/*
 * Implements all three SeekBar.OnSeekBarChangeListener callbacks as no-ops, so listeners such as
 * the sliders in RgbFragment override only onProgressChanged.
 */
package com.common.adapter;

import android.widget.SeekBar;

/**
 * SeekBar 监听的空实现, 子类只重写需要的方法
 */
public abstract class OnSeekBarChangeListenerAdapter implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
