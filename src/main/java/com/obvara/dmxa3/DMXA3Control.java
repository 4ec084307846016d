/*
 * Control used for devices whose type string names the LEDDMX-A3 or XRocker models. It combines
 * BaseControl with the BLE, app and DMX component interfaces, which supply the commands the
 * screens call.
 */
package com.obvara.dmxa3;

import com.obvara._core.ble.AppBleControlComponent;
import com.obvara._core.ble.DMXControlComponent;
import com.sydarex.fastlibrary.control.BaseControl;
import com.sydarex.fastlibrary.control.IBleControlComponent;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;

public class DMXA3Control extends BaseControl
//            @formatter:off
        implements
        IBleControlComponent,
        AppBleControlComponent,
        DMXControlComponent {
//            @formatter:on

    @Override
    public IControl copyControl() {
        // Each copy starts as a new instance and takes no state from this one.
        return new DMXA3Control();
    }

    /**
     * Matching is a case-sensitive substring test, so a type such as "XRocker-2" is also accepted.
     */
    @Override
    public boolean canControl(IDevice device) {
        // device 类型中包含支持的型号
        return device.getTypeString().contains("LEDDMX-A3") || device.getTypeString().contains("XRocker");
    }

}
