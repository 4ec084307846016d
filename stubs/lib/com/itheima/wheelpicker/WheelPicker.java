/*
 * Draws the list as a wheel of five rows around the selected item. A drag moves the rows but never
 * past the first or last item. On release a 150 ms animation moves to the nearest item, and only
 * at its end is the listener called, and then only if the choice changed.
 */
package com.itheima.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved library com.itheima.wheelpicker (WheelPicker): only the members this app calls.
 * A vertical wheel: drag to scroll, snaps to the nearest item and reports it to the listener.
 * Items are shown with String.valueOf(item).
 */
public class WheelPicker extends View {

    private static final int VISIBLE_ITEMS = 5;

    private List data = new ArrayList();
    private int selectedPosition = 0;
    /**
     * 拖动偏移（像素，向下为正）
     */
    private float offsetY = 0;
    private float lastY;
    private ValueAnimator animator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        super(context);
        init();
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    /**
     * 直接选中（不回调监听）
     */
    public void setSelectedItemPosition(int position) {
        if (animator != null) animator.cancel();
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (200 * density), widthMeasureSpec);
        int height = resolveSize((int) (VISIBLE_ITEMS * 36 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemH = itemHeight();
        if (itemH <= 0) return;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        // 一行字高不超过 20sp，且整行放得下
        float textSize = Math.min(itemH * 0.5f, 20 * getResources().getDisplayMetrics().scaledDensity);
        float room = getWidth() - getPaddingLeft() - getPaddingRight();

        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedPosition) * itemH + offsetY;
            float distance = Math.abs(y - centerY);
            if (distance > itemH * (VISIBLE_ITEMS / 2f + 1)) continue;
            boolean center = distance < itemH / 2;
            paint.setColor(center ? 0xFF1E88E5 : 0xFF888888);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (itemH * VISIBLE_ITEMS / 2f))));
            String text = String.valueOf(data.get(i));
            paint.setTextSize(textSize);
            float width = paint.measureText(text);
            if (width > room) paint.setTextSize(textSize * room / width);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        float itemH = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // 不超出首尾
                float max = selectedPosition * itemH;
                float min = -(data.size() - 1 - selectedPosition) * itemH;
                offsetY = Math.max(min, Math.min(max, offsetY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                int target = selectedPosition - Math.round(offsetY / itemH);
                target = Math.max(0, Math.min(target, data.size() - 1));
                snapTo(target);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 滚动到 position 后回调
     */
    private void snapTo(int position) {
        float endOffset = (selectedPosition - position) * itemHeight();
        animator = ValueAnimator.ofFloat(offsetY, endOffset);
        animator.setDuration(150);
        animator.addUpdateListener(animation -> {
            offsetY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                boolean changed = position != selectedPosition;
                selectedPosition = position;
                offsetY = 0;
                invalidate();
                if (changed && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(WheelPicker.this, data.get(position), position);
                }
            }
        });
        animator.start();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
