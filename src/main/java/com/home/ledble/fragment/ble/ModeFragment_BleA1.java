/*
 * Specialises the base mode fragment so that modes from bleModel() are picked on a wheel instead
 * of a seek bar. initView fills the main wheel, hides the seek-bar widgets and binds the popup's
 * controls from menuView. showColorCover then uses those bound views to lay out and open the
 * popup, so initView must run first. Choosing a wheel item sends a parsed number to the activity
 * as the mode.
 */
package com.home.ledble.fragment.ble;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.view.ColorTextView;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

public class ModeFragment_BleA1 extends ModeFragment {

    View llSeekBarModeInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();
        wheelPicker.setData(bleModel());
        seekBarMode.setVisibility(View.GONE);
        textViewMode.setVisibility(View.GONE);
        llmode.setVisibility(View.GONE);

        // showColorCover relies on these fields, so they are looked up here, once the base view
        // exists.
        buttonSelectColorConfirm = menuView.findViewById(R.id.buttonSelectColorConfirm);
        srgCover = menuView.findViewById(R.id.srgCover);
        llRing = menuView.findViewById(R.id.llRing);
        llCoverMode = menuView.findViewById(R.id.llCoverMode);
        llSeekBarModeInfo = menuView.findViewById(R.id.llSeekBarModeInfo);
        llSeekBarModeInfo.setVisibility(View.GONE);
        initColorSelecterView();
    }


    @Override
    public void showColorCover(ColorTextView actionView, boolean covermode) {
        this.actionView = actionView;
        // Resets the picker colour each time the popup opens, so an earlier choice is not carried
        // over.
        currentSelecColorFromPicker = 0;
        srgCover.check(R.id.rbRing);
        // Cover mode shows only the cover layout; otherwise the ring layout shows, and the segment
        // group stays invisible but keeps its space.
        if (covermode) {
            srgCover.setVisibility(View.GONE);
            llRing.setVisibility(View.GONE);
            llCoverMode.setVisibility(View.VISIBLE);
            blackWiteSelectViewSC.setVisibility(View.GONE);
        } else {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            blackWiteSelectViewSC.setVisibility(View.GONE);
        }
        wheelPicker_tang.setData(bleModel());
        // The max is size minus one so that seek positions map to list indexes; for example, 20
        // modes give 0 to 19.
        seekBarModeSC.setMax(bleModel().size() - 1);
        // Each call builds a new focusable popup that fills the screen, shown at the bottom of
        // mContentView's window.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void wheelPickeronItemSelectedBySub(WheelPicker picker, Object data, int position) {
        // The listNubmer entry at the wheel position is trimmed before parsing, so " 12 " gives
        // 12; Integer.parseInt throws NumberFormatException on a non-integer entry.
        mActivity.setRegMode(Integer.parseInt(listNubmer.get(position).trim()));
    }

}
