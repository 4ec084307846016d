/*
 * A RadioGroup subclass with no behavior of its own; both constructors just delegate, and the
 * attribute one lets layouts inflate it.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 分段选择的 RadioGroup
 */
public class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
