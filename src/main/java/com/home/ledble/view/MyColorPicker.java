/*
 * Draws a hue ring from a sweep gradient. On touch, it turns the angle of the touch around the
 * center into a hue, marks that hue on the ring and reports the fully saturated, full-value color.
 */
package com.home.ledble.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 色环: 触摸点的角度即色相, 回调该颜色
 */
public class MyColorPicker extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Red at both ends closes the ring without a seam. The seven stops lie 60 degrees apart,
     * matching HSV hues 0 to 360.
     */
    private static final int[] HUE_COLORS = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float hue = -1; // 选中的色相, -1 为未选
    private OnColorChangedListener listener;

    public MyColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        // For a 400 px square, stroke is 50 and radius 150, so the stroke's outer edge sits at
        // 175, inside the 200 px half side.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        if (radius <= 0) {
            return;
        }
        ringPaint.setStrokeWidth(stroke);
        // The sweep starts on the positive x axis and turns clockwise on screen. That is the same
        // direction atan2 gives with y pointing down, so the drawn hue matches the reported one.
        ringPaint.setShader(new SweepGradient(cx, cy, HUE_COLORS, null));
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (hue >= 0) {
            double angle = Math.toRadians(hue);
            markPaint.setStrokeWidth(stroke / 8);
            canvas.drawCircle(cx + (float) (Math.cos(angle) * radius), cy + (float) (Math.sin(angle) * radius), stroke * 0.6f, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            // atan2 gives -180 to 180. A touch straight above the center gives -90, which is
            // stored as hue 270.
            hue = degrees < 0 ? degrees + 360 : degrees;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(Color.HSVToColor(new float[]{hue, 1f, 1f}));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }
}
