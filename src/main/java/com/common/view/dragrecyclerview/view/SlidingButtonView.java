/*
 * Horizontal scroller for a list row that, when the finger lifts, snaps either fully open to
 * reveal the tv_delete child or fully closed.
 */
package com.common.view.dragrecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.ixviria.R;

/**
 * 列表项: 向左滑出右边的删除按钮
 */
public class SlidingButtonView extends HorizontalScrollView {

    private int mScrollWidth; // 删除按钮的宽度

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View delete = findViewById(R.id.tv_delete);
        // The width is measured again on every layout; without a delete child it is 0, so the row
        // always snaps back closed.
        mScrollWidth = delete == null ? 0 : delete.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 结束拖动但不惯性滑动, 然后滑过一半就打开, 否则关闭
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            // The half-way rule: with an 80 px delete button, a release at scrollX 40 or more
            // opens to 80, and anything below 40 closes to 0.
            smoothScrollTo(getScrollX() >= mScrollWidth / 2 ? mScrollWidth : 0, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
