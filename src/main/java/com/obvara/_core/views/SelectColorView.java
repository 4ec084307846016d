/*
 * A composite colour chooser: a colour wheel and a ring picker that the switch button swaps, RGB
 * readouts and two brightness bars. The two BehaviorSubjects are its public state. Picker input is
 * pushed into colorItemRx, whose subscriber refreshes the RGB text, and brightnessRx is kept in
 * two-way sync with each bar's progressRx. initView must be called once after construction; until
 * then no listeners or subscriptions exist.
 */
package com.obvara._core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.home.ledble.view.MyColorPicker;
import com.ixviria.R;
import com.ixviria.databinding.XxViewSelectColorBinding;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.sydarex.fastlibrary.core.rx.EnableRx;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

/**
 * 颜色选择控件：色盘 / 色环 + 亮度
 */
public class SelectColorView extends RelativeLayout {

    /**
     * 亮度 0 ~ 100
     */
    public BehaviorSubject<Integer> brightnessRx = BehaviorSubject.createDefault(100);

    /**
     * 当前颜色（用户在色盘 / 色环上选择时发出，外部 onNext 时刷新 RGB 显示）
     */
    public BehaviorSubject<ColorItem> colorItemRx = BehaviorSubject.createDefault(new ColorItem(0xFFFFFFFF));

    private XxViewSelectColorBinding vs;

    public SelectColorView(Context context) {
        super(context);
        init();
    }

    public SelectColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        vs = XxViewSelectColorBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * @param owner 订阅随 owner 销毁
     * @param color 初始颜色
     */
    public void initView(EnableRx owner, int color) {
        // Starts on the wheel, with the ring hidden.
        vs.colorPickerViewRing.setVisibility(GONE);
        vs.colorPickerView.setInitialColor(color);
        // Emitted by hand because the wheel listener below drops events that are not from the
        // user.
        colorItemRx.onNext(new ColorItem(color));

        // 色盘
        vs.colorPickerView.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                // Only user drags reach colorItemRx; colours the wheel reports with fromUser false
                // are dropped.
                if (fromUser) {
                    colorItemRx.onNext(new ColorItem(envelope.getColor()));
                }
            }
        });
        // 色环
        vs.colorPickerViewRing.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // The ring forwards every change, with no user check.
                colorItemRx.onNext(new ColorItem(color));
            }
        });
        // 色盘 / 色环 切换
        vs.ivSwitchSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever picker is hidden becomes visible, and the other is hidden.
                boolean ring = vs.colorPickerViewRing.getVisibility() != VISIBLE;
                vs.colorPickerViewRing.setVisibility(ring ? VISIBLE : GONE);
                vs.colorPickerView.setVisibility(ring ? GONE : VISIBLE);
            }
        });

        // As a BehaviorSubject, colorItemRx hands its current colour to this subscriber at once,
        // so the readouts fill in immediately. The red, green and blue values are cast to int for
        // display.
        owner.addSubscrble(colorItemRx.subscribe(new Consumer<ColorItem>() {
            @Override
            public void accept(ColorItem colorItem) throws Throwable {
                vs.textRedSelect.setText(getContext().getString(R.string.red_txt) + ": " + (int) colorItem.red);
                vs.textGreenSelect.setText(getContext().getString(R.string.green_txt) + ": " + (int) colorItem.green);
                vs.tvBlueSelect.setText(getContext().getString(R.string.blue_txt) + ": " + (int) colorItem.blue);
            }
        }));

        // 亮度 <-> 进度条
        bindBrightness(owner, vs.seekBarBrightness.progressRx);
        // Both bars are bound to the same brightnessRx, so dragging one moves the other.
        bindBrightness(owner, vs.seekBarBrightness2.progressRx);
    }

    private void bindBrightness(EnableRx owner, BehaviorSubject<Integer> progressRx) {
        // This direction is subscribed first, so on binding the current brightness overwrites the
        // bar rather than the other way round.
        owner.addSubscrble(brightnessRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer brightness) throws Throwable {
                // The equality checks stop the echo. For example, brightness 80 goes to the bar,
                // whose subscriber sees brightnessRx already at 80 and emits nothing.
                if (!Objects.equals(progressRx.getValue(), brightness)) {
                    progressRx.onNext(brightness);
                }
            }
        }));
        owner.addSubscrble(progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                if (!Objects.equals(brightnessRx.getValue(), progress)) {
                    brightnessRx.onNext(progress);
                }
            }
        }));
    }
}
