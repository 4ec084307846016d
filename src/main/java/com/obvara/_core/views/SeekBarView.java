/*
 * Draws a horizontal gradient bar with a round thumb and turns horizontal drags into a progress of
 * 0 to 100, plus the colour interpolated from the colour stops at that point. onDraw and touchTo
 * derive the same track from radius(), so the thumb position and the touch mapping line up. The
 * gradient shader is cached in barPaint and rebuilt on the next draw whenever setColors or a size
 * change clears it. Listener calls come only from touch; setProgress moves the thumb without
 * notifying anyone.
 */
package com.obvara._core.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 渐变色进度条（进度 0 ~ 100），拖动时回调当前位置的颜色和进度
 */
public class SeekBarView extends View {

    /**
     * Gradient stops in drawing order. There must be at least one colour; a single colour draws as
     * a flat bar.
     */
    private int[] colors = {0xFF000000, 0xFFFFFFFF};
    private int indicatorColor = 0xFFFFFFFF;
    /**
     * setProgress and touchTo keep this within 0 to 100.
     */
    private int progress = 0;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    private OnColorPickerChangeListener onColorPickerChangeListener;

    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int... colors) {
        this.colors = colors;
        barPaint.setShader(null);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.onColorPickerChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // With no width limit the bar takes 200dp. Otherwise it takes the full offered width, even
        // under AT_MOST.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // Height defaults to 30dp, adjusted by resolveSize to the parent's limits.
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drops the cached gradient because its end points depend on the width.
        barPaint.setShader(null);
    }

    /**
     * 指示器半径
     */
    private float radius() {
        // Only the top padding is subtracted. For example, a height of 30 px with no padding gives
        // a radius of 15.
        return getHeight() / 2f - getPaddingTop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        // The track is inset by the radius on each side, so the whole thumb stays inside the view
        // at 0 and at 100. The bar itself is r thick.
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float cy = getHeight() / 2f;
        float barHalf = r / 2f;
        barRect.set(left, cy - barHalf, right, cy + barHalf);

        if (barPaint.getShader() == null) {
            // LinearGradient needs at least two colours, so a single stop is doubled.
            int[] shaderColors = colors.length > 1 ? colors : new int[]{colors[0], colors[0]};
            barPaint.setShader(new LinearGradient(left, 0, right, 0, shaderColors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(barRect, barHalf, barHalf, barPaint);

        // 指示器：外圈 indicatorColor，内圈当前颜色
        float cx = left + (right - left) * progress / 100f;
        // Draws an outer disc of radius r in indicatorColor, then an inner disc of 0.7r in the
        // gradient colour under the thumb, which leaves a ring.
        indicatorPaint.setColor(indicatorColor);
        canvas.drawCircle(cx, cy, r, indicatorPaint);
        indicatorPaint.setColor(getColor(progress));
        canvas.drawCircle(cx, cy, r * 0.7f, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the drag until the finger lifts or the
                // gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onColorPickerChangeListener != null) {
                    onColorPickerChangeListener.onStartTrackingTouch(this);
                }
                // force makes the first touch report even when it lands on the current progress.
                touchTo(event.getX(), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                touchTo(event.getX(), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchTo(event.getX(), false);
                if (onColorPickerChangeListener != null) {
                    onColorPickerChangeListener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void touchTo(float x, boolean force) {
        float r = radius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        // Example: width 300 and height 30 with no padding give r = 15 and a track from 15 to 285,
        // so x = 150 maps to 135 / 270 * 100 = 50. A track of zero width maps to 0.
        int value = right <= left ? 0 : Math.round((x - left) / (right - left) * 100);
        value = Math.max(0, Math.min(100, value));
        // Moves that stay on the same step are dropped, so the listener sees each value change
        // once.
        if (value == progress && !force) return;

        progress = value;
        invalidate();
        if (onColorPickerChangeListener != null) {
            onColorPickerChangeListener.onColorChanged(this, getColor(progress), progress);
        }
    }

    /**
     * 进度位置上的渐变颜色
     */
    private int getColor(int progress) {
        if (colors.length == 1) return colors[0];
        // Example with the stops black and white at progress 50: pos is 0.5, index 0, f 0.5, and
        // each channel becomes 0 + 255 * 0.5, which rounds to 128, a mid grey.
        float pos = progress / 100f * (colors.length - 1);
        // Capping at length minus 2 makes progress 100 land on the last segment with f = 1. That
        // returns the last stop exactly instead of reading past the array.
        int index = Math.min((int) pos, colors.length - 2);
        float f = pos - index;
        int c1 = colors[index];
        int c2 = colors[index + 1];
        return Color.argb(
                Math.round(Color.alpha(c1) + (Color.alpha(c2) - Color.alpha(c1)) * f),
                Math.round(Color.red(c1) + (Color.red(c2) - Color.red(c1)) * f),
                Math.round(Color.green(c1) + (Color.green(c2) - Color.green(c1)) * f),
                Math.round(Color.blue(c1) + (Color.blue(c2) - Color.blue(c1)) * f));
    }

    public interface OnColorPickerChangeListener {

        void onColorChanged(SeekBarView seekBarView, int color, int progress);

        void onStartTrackingTouch(SeekBarView seekBarView);

        void onStopTrackingTouch(SeekBarView seekBarView);
    }
}
