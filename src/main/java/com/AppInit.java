/*
 * Sets up app-wide services once at startup, using the application as context. The shared activity
 * manager, thread helper and local storage come first. The BLE manager then gets callbacks that
 * filter device names and keep renamed names in local storage. Each device control is registered
 * with the control center and paired with a command-list file. Only after that are the control
 * center and command-set manager initialised, with icon fonts, cache and URLs set up last.
 */
package com;

import com.home.ledble.constant.CommonConstant;
import com.obvara._core.Keys;
import com.obvara._core.api.Urls;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara.common.ble.BLECommonControl;
import com.obvara.dmx12.DMX12Control;
import com.obvara.dmx12wifi._core.CacheManager;
import com.obvara.dmxa3.DMXA3Control;
import com.obvara.dmxaes.DMXAESControl;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.CmdSetManager;
import com.sydarex.fastlibrary.control.ControlCenter;
import com.sydarex.fastlibrary.core.base.ActivityManager;
import com.sydarex.fastlibrary.ex.ThreadEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.IconFontManager;

public class AppInit {

    public static void init(LedBleApplication base) {
        ActivityManager.shared = new ActivityManager(base);
        ThreadEx.getThreadEx();
        LocalStorage.init(base);
        BLEConnectManager.getBLEManager().init(base);
        // Name filter for the BLE manager: a device name passes when CommonConstant.canControl
        // accepts it.
        BLEConnectManager.getBLEManager().checkName = new CallbackByReturn<String, Boolean>() {
            @Override
            public Boolean call(String value) {
                return CommonConstant.canControl(value);
            }
        };
        // The rename setter and getter both use Keys.deviceName in local storage, so a renamed
        // device keeps its name when it is read back by name.
        BLEConnectManager.getBLEManager().setRenameName = new CallbackX2<String, String>() {
            @Override
            public void call(String newName, String oldName) {
                LocalStorage.saveString(Keys.deviceName, newName, oldName);
            }
        };
        BLEConnectManager.getBLEManager().getRenameName = new CallbackByReturn<String, String>() {

            @Override
            public String call(String name) {
                return LocalStorage.loadString(Keys.deviceName, name);
            }
        };
        // Each control registration is followed by the command-list JSON file that goes with it.
        ControlCenter.shared.regist(new DMXA3Control());
        CmdSetManager.getShared().fileList.add("LEDDMXA3.cmdlist.json");

        ControlCenter.shared.regist(new DMXAESControl());
        CmdSetManager.getShared().fileList.add("LEDDMXAES.cmdlist.json");

        ControlCenter.shared.regist(new DMX12Control());
        CmdSetManager.getShared().fileList.add("LEDDMX12.cmdlist.json");

        ControlCenter.shared.regist(new BLECommonControl());
        CmdSetManager.getShared().fileList.add("LEDBLEA1.cmdlist.json");

        ControlCenter.shared.regist(new BLECommonControl());
        CmdSetManager.getShared().fileList.add("LEDBLEA0.cmdlist.json");

        // Runs after every regist and fileList.add call above, so the registered controls and the
        // file list are complete when these two initialise.
        ControlCenter.init(base);
        CmdSetManager.getShared().init(base);
        IconFontManager.init(base);
        IconFontManager.getManager().regist("iconfont", "iconfont/iconfont.ttf");

        CacheManager.getCacheManager().init(base);
        Urls.init();
    }
}
