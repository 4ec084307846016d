/*
 * Device control for the two LEDBLE types named below. It reuses BaseControl's behaviour and picks
 * its command set by device type.
 */
package com.obvara.common.ble;

import com.home.ledble.constant.CommonConstant;
import com.obvara._core.ble.AppBleControlComponent;
import com.obvara._core.ble.BLEControlComponent;
import com.sydarex.fastlibrary.control.BaseControl;
import com.sydarex.fastlibrary.control.IBleControlComponent;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;

public class BLECommonControl extends BaseControl
//            @formatter:off
        implements
        IBleControlComponent,
        AppBleControlComponent,
        BLEControlComponent {
//            @formatter:on

    @Override
    public IControl copyControl() {
        // Returns a fresh instance; no state of this control is carried over.
        return new BLECommonControl();
    }

    @Override
    public boolean canControl(IDevice device) {
        // canControlByList receives the device's type string and both constants, so one class
        // serves both device types.
        return CommonConstant.canControlByList(device.getTypeString(), CommonConstant.LEDBLE_A0_1, CommonConstant.LEDBLE_A1);
    }

    /**
     * LEDBLE-A1 用 LEDBLEA1.cmdlist.json, 其余用 LEDBLEA0.cmdlist.json
     */
    @Override
    protected String getCmdSetName() {
        // getDevice() must already be set here, because its type string picks the set name.
        return CommonConstant.canControlByList(getDevice().getTypeString(), CommonConstant.LEDBLE_A1) ? "LEDBLEA1" : "LEDBLEA0";
    }
}
