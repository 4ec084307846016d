/*
 * After drawing its text, strokes a 2-pixel rectangle around the view in the current text color,
 * so the border follows color changes.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带边框的 TextView(边框颜色同文字颜色)
 */
public class TextViewBorder extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getCurrentTextColor());
        // Insetting by 1, which is half the stroke width, keeps the whole stroke inside the view
        // so none of it is clipped.
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
    }
}
