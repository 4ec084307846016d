/*
 * A three-way selector built from three image views. A click marks that one view selected, clears
 * the other two, and then reports left, center or right to onEventCallback. The center view is
 * selected at construction, without any callback.
 */
package com.obvara._core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixviria.databinding.XxViewSwitchXnBinding;
import com.sydarex.fastlibrary.callback.CallbackX2;

/**
 * 三段选择按钮（左 / 中 / 右）
 */
public class SwitchXnButtom extends RelativeLayout {

    private XxViewSwitchXnBinding vs;

    public SwitchXnButtom(Context context) {
        super(context);
        init();
    }

    public SwitchXnButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchXnButtom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        vs = XxViewSwitchXnBinding.inflate(LayoutInflater.from(getContext()), this, true);

        vs.shakeOneIv.setOnClickListener(v -> select(Event.left));
        vs.shakeTwoIv.setOnClickListener(v -> select(Event.center));
        vs.shakeThreeIv.setOnClickListener(v -> select(Event.right));

        // 默认选中中间
        check(Event.center);
    }

    private void select(Event event) {
        check(event);
        // The default onEventCallback does nothing. If it is assigned null, every click throws
        // here.
        onEventCallback.call(this, event);
    }

    private void check(Event event) {
        // Exactly one view ends up selected for any Event.
        vs.shakeOneIv.setSelected(event == Event.left);
        vs.shakeTwoIv.setSelected(event == Event.center);
        vs.shakeThreeIv.setSelected(event == Event.right);
    }

    /**
     * 选择回调
     */
    public CallbackX2<SwitchXnButtom, Event> onEventCallback = new CallbackX2<SwitchXnButtom, Event>() {
        @Override
        public void call(SwitchXnButtom view, Event event) {

        }
    };

    public enum Event {
        left,
        center,
        right
    }
}
