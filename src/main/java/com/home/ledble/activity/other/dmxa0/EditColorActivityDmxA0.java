/*
 * bindViews is the only override: it inflates the DMX-A0 binding and fills the same seven
 * protected fields that the base class reads. Slot colors go to a preference file named after this
 * class, separate from the base page's file.
 */
package com.home.ledble.activity.other.dmxa0;

import com.home.ledble.activity.other.EditColorActivity;
import com.ixviria.databinding.ActivityEditColorDmxa0Binding;

/**
 * LEDDMX-A0 的编辑颜色页面 (布局不同, 功能同 EditColorActivity)
 */
public class EditColorActivityDmxA0 extends EditColorActivity {

    @Override
    protected void bindViews() {
        ActivityEditColorDmxa0Binding vs = ActivityEditColorDmxa0Binding.inflate(getLayoutInflater());
        setContentView(vs.getRoot());
        backedit = vs.backedit;
        buttonConfirm = vs.buttonConfirm;
        buttonRun = vs.buttonRun;
        imageViewPicker = vs.imageViewPicker;
        linearLayoutViewBlocks = vs.linearLayoutViewBlocks;
        tvRGB = vs.tvRGB;
        viewColors = vs.viewColors;
    }
}
