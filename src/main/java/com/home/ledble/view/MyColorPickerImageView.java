/*
 * Picks colors from whatever the ImageView displays. On touch down it renders itself into a
 * bitmap. Each down or move inside the ring then reports that bitmap's pixel at the touch point,
 * plus a clockwise angle measured from 12 o'clock. The snapshot is kept only until the touch ends.
 */
package com.home.ledble.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 圆环图片取色: 触摸圆环时回调触点的颜色和角度(12 点方向为 0, 顺时针 0~360)
 */
public class MyColorPickerImageView extends ImageView {

    public interface OnTouchPixListener {
        void onColorSelect(int color, float angle);
    }

    private float innerCircle = 0f; // 内圆半径 / 外圆半径, 内圆里不取色
    private OnTouchPixListener onTouchPixListener;
    private Bitmap snapshot;

    public MyColorPickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerCircle(float innerCircle) {
        this.innerCircle = innerCircle;
    }

    public void setOnTouchPixListener(OnTouchPixListener onTouchPixListener) {
        this.onTouchPixListener = onTouchPixListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero-sized view cannot back a bitmap, so touches are not consumed.
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // 按下时把当前显示的内容画下来, 用来取触点的颜色
                snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                draw(new Canvas(snapshot));
                pick(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                pick(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                snapshot = null;
                break;
        }
        return true;
    }

    private void pick(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.hypot(dx, dy);
        // Rejects points outside the outer radius or inside the inner hole. With innerCircle 0.5
        // and radius 200, only distances from 100 to 200 count.
        if (distance > radius || distance < radius * innerCircle || snapshot == null) {
            return;
        }
        // The swapped atan2 arguments put 0 at 12 o'clock. A touch right of center gives 90 and
        // one below gives 180, while one to the left gives -90, wrapped to 270.
        float angle = (float) Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0) {
            angle += 360;
        }
        // Clamps into the bitmap, since a touch on the far edge rounds to the full width or
        // height.
        int px = Math.max(0, Math.min(getWidth() - 1, (int) x));
        int py = Math.max(0, Math.min(getHeight() - 1, (int) y));
        if (onTouchPixListener != null) {
            onTouchPixListener.onColorSelect(snapshot.getPixel(px, py), angle);
        }
    }
}
