/*
 * A TextView whose XML constructor turns on text selection, so users can select and copy its text.
 */
package com.common.view.selectabletext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字可以选择复制的 TextView
 */
public class SelectableTextView extends TextView {

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }
}
