/*
 * Draws a clockwise arc from 12 o'clock whose length follows volumRate while a record mode is set.
 * In MODE_STOP nothing is drawn.
 */
package com.home.ledble.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 麦克风音量圆环: 录音时按音量画出圆弧
 */
public class VolumCircleBar extends View {

    private static final int MODE_STOP = 4; // 没有录音

    private int recordMode = MODE_STOP;
    private float volumRate = 0f; // 0~1
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VolumCircleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    /**
     * 切换录音模式(0~3), 重新开始显示音量
     */
    public void toggleRecord(int mode) {
        recordMode = mode;
        // Each mode switch restarts the arc from empty.
        volumRate = 0f;
        invalidate();
    }

    public int recordMode() {
        return recordMode;
    }

    public void updateVolumRate(float rate) {
        // Clamped to 0 to 1, so a rate of 1.4 draws a full circle and -0.2 draws nothing.
        volumRate = Math.max(0f, Math.min(1f, rate));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recordMode == MODE_STOP) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        paint.setStrokeWidth(stroke);
        // Insetting by the full stroke leaves a half-stroke margin. A rate of 0.25 sweeps 90
        // degrees, ending at 3 o'clock.
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90, 360 * volumRate, false, paint);
    }
}
