/*
 * Bare View subclass with only the layout-inflation constructor, adding no drawing or behavior.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 温度控制圆盘
 */
public class TempControlView extends View {

    public TempControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
