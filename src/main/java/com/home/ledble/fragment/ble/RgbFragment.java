/*
 * Color page fragment. onCreateView inflates fragment_rgb and finds its views, then the base class
 * runs initData, initView and initEvent in that order. initData caches the hosting
 * MainActivity_BLE, initView starts both sliders at 100, and initEvent wires the picker and the
 * two sliders to forward user changes to that activity.
 */
package com.home.ledble.fragment.ble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.Tool;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleFragment;
import com.ixviria.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * 颜色页: 色环 (取色 + 亮度) 和 调光 两部分, 由标题栏的分段按钮切换
 */
public class RgbFragment extends LedBleFragment {

    /**
     * Null until initDataBySub runs; the listeners check it before forwarding.
     */
    protected MainActivity_BLE mActivity;
    protected View mContentView;
    protected RelativeLayout relativeTabColorRing, relativeTabSolid;
    private ColorPickerView imageViewPicker;
    private TextView tvBrightness, textViewBrightNessDim;
    private SeekBar seekBarBrightNess, seekBarDim;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_rgb, container, false);
        relativeTabColorRing = mContentView.findViewById(R.id.relativeTabColorRing);
        relativeTabSolid = mContentView.findViewById(R.id.relativeTabSolid);
        imageViewPicker = mContentView.findViewById(R.id.imageViewPicker);
        tvBrightness = mContentView.findViewById(R.id.tvBrightness);
        seekBarBrightNess = mContentView.findViewById(R.id.seekBarBrightNess);
        textViewBrightNessDim = mContentView.findViewById(R.id.textViewBrightNessDim);
        seekBarDim = mContentView.findViewById(R.id.seekBarDim);
        return mContentView;
    }

    @Override
    public void initData() {
        initDataBySub();
    }

    /**
     * 子类在这里取得所在的控制页面
     */
    protected void initDataBySub() {
        // Casts the host, so a host that is not a MainActivity_BLE throws ClassCastException here.
        mActivity = (MainActivity_BLE) getActivity();
    }

    @Override
    public void initView() {
        // Set before initEvent registers any listeners, so these starting values of 100 are only
        // shown and never sent to the device.
        seekBarBrightNess.setProgress(100);
        tvBrightness.setText(getString(R.string.brightness_set, "100"));
        seekBarDim.setProgress(100);
        textViewBrightNessDim.setText(getString(R.string.brightness_set, "100"));
    }

    @Override
    public void initEvent() {
        imageViewPicker.setLifecycleOwner(this);
        imageViewPicker.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // Skips programmatic color changes and the case where no host activity was cached.
            if (!fromUser || mActivity == null) {
                return;
            }
            int[] rgb = Tool.getRGB(envelope.getColor());
            // Sends the picked color as separate 0..255 red, green and blue values, with alpha
            // dropped.
            mActivity.setRgb(rgb[0], rgb[1], rgb[2], true);
        });
        // The slider reports every step of a drag, so the activity receives a stream of values,
        // not only the final one.
        seekBarBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                // Never sends 0: progress 0 becomes 1 on the label and on the device, while
                // progress 57 stays 57.
                int brightness = Math.max(progress, 1);
                tvBrightness.setText(getString(R.string.brightness_set, String.valueOf(brightness)));
                if (mActivity != null) {
                    mActivity.setBrightNess(brightness, false);
                }
            }
        });
        seekBarDim.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                // Uses the same clamp as brightness, so the dim slider never sends 0.
                int dim = Math.max(progress, 1);
                textViewBrightNessDim.setText(getString(R.string.brightness_set, String.valueOf(dim)));
                if (mActivity != null) {
                    mActivity.setDim(dim);
                }
            }
        });
    }
}
