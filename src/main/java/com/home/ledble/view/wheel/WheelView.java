/*
 * Vertical picker that draws the selected item in the middle row between two lines, with
 * neighbours fading out above and below. Dragging shifts the rows by offsetY. Each half-row of
 * travel moves currentItem one step and notifies the listeners. Lifting the finger snaps the
 * offset back to zero.
 */
package com.home.ledble.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择: 上下拖动切换选中项, 中间一项为选中
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelModelAdapter adapter;
    private int currentItem = 0;
    /**
     * Stays within plus or minus half an item height between moves.
     */
    private float offsetY = 0; // 拖动中的偏移
    private float lastY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.WHITE);
        linePaint.setColor(Color.GRAY);
    }

    public void setViewAdapter(WheelModelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    /**
     * With an adapter the index is clamped, and an empty adapter gives 0. Without an adapter the
     * index is stored as given. Listeners fire only when the index actually changes.
     */
    public void setCurrentItem(int index) {
        if (adapter != null) {
            index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        }
        if (index != currentItem) {
            changeItem(index);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeItem(int index) {
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private float getItemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for rows twice the text size. For 60 px text that is 360 px wide and 600 px tall,
        // limited by the parent's measure spec.
        int itemHeight = (int) (textPaint.getTextSize() * 2);
        setMeasuredDimension(resolveSize(itemHeight * 3, widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (adapter == null) {
            return;
        }
        // Half of ascent plus descent is negative. Subtracting it moves the baseline down, so the
        // text is centered vertically on y.
        float textOffset = (textPaint.ascent() + textPaint.descent()) / 2;
        // Runs from -3 to 3, one row beyond each visible edge, so rows sliding in during a drag
        // are drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // 离中间越远越淡
            float fade = 1 - Math.min(1f, Math.abs(y - centerY) / centerY);
            textPaint.setAlpha((int) (255 * fade));
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel leaves touches to the parent.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // 拖过半个格子就换到相邻的一项
                while (offsetY > itemHeight / 2 && currentItem > 0) {
                    offsetY -= itemHeight;
                    changeItem(currentItem - 1);
                }
                while (offsetY < -itemHeight / 2 && currentItem < adapter.getItemsCount() - 1) {
                    offsetY += itemHeight;
                    changeItem(currentItem + 1);
                }
                // At the first or last item the loops stop, so this bound keeps the rows from
                // drifting past the end.
                offsetY = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offsetY));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Snaps the rows back so the current item is centered again.
                offsetY = 0;
                invalidate();
                break;
        }
        return true;
    }
}
