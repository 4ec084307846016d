/*
 * Ring color picker with the same touch handling and pixel sampling as MyColorPickerImageView.
 */
package com.home.ledble.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RGB 色环图片取色
 */
public class MyColorPickerImageView4RGB extends MyColorPickerImageView {

    public MyColorPickerImageView4RGB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
