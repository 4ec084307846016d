/*
 * RGB fragment variant that gets its host activity from MainActivity_BLE's static accessor and
 * switches between colour-ring and solid panels by radio id.
 */
package com.home.ledble.fragment.ble;

import android.view.View;
import android.widget.Toast;

import com.home.ledble.activity.main.MainActivity_BLE;
import com.ixviria.R;

public class RgbFragment_BleA1 extends RgbFragment {
    @Override
    protected void initDataBySub() {
        mActivity = MainActivity_BLE.getMainActivity();
        if (mActivity == null) {
            Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
        }
    }

    public void showViewChanged(int rbId) {
        // Both panels are hidden first, so an id matching neither leaves both hidden.
        relativeTabColorRing.setVisibility(View.GONE);
        relativeTabSolid.setVisibility(View.GONE);
        if (R.id.rbRgbRing == rbId) {
            relativeTabColorRing.setVisibility(View.VISIBLE);
        } else if (R.id.rbRgbDIM == rbId) {
            relativeTabSolid.setVisibility(View.VISIBLE);
        }
    }
}
