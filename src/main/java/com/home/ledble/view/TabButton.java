/*
 * A TextView subclass that adds no behavior of its own.
 */
package com.home.ledble.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 底部 tab 按钮
 */
public class TabButton extends TextView {

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
