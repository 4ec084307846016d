/*
 * Control that claims devices by type string and declares the BLE and DMX component interfaces,
 * adding only matching and copying.
 */
package com.obvara.dmxaes;

import com.obvara._core.ble.AppBleControlComponent;
import com.obvara._core.ble.DMXControlComponent;
import com.sydarex.fastlibrary.control.BaseControl;
import com.sydarex.fastlibrary.control.IBleControlComponent;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;

public class DMXAESControl extends BaseControl implements IBleControlComponent, AppBleControlComponent, DMXControlComponent {

    @Override
    public boolean canControl(IDevice iDevice) {
        // Case-sensitive substring test, so "LEDDMX-AES2" also matches.
        return iDevice.getTypeString().contains("LEDDMX-AES");
    }

    @Override
    public IControl copyControl() {
        // Returns a new instance rather than this one.
        return new DMXAESControl();
    }




}
