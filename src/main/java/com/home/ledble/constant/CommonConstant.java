/*
 * Holds the table of supported device types and resolves a scanned device name to its entry,
 * activity, icon or primary service name. A static block fixes the current app mode, and a second
 * fills applist in a fixed order. Each lookup walks that list and takes the first AppItem whose
 * rule accepts the name. Unmatched names fall back to defaults that differ per method.
 */
package com.home.ledble.constant;

import android.text.TextUtils;
import android.util.Log;

import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.activity.main.MainActivity_BLEA1;
import com.ixviria.R;
import com.obvara.common.ble.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CommonConstant {
    public static boolean containIxviRia; // 是否包含LED智能灯
    public static AppType currApp; // 当前app

    private final static String TAG = "CommonConstant";

    static {
        currApp = AppType.valueOf("smart");
        // Because currApp is fixed to smart just above, this evaluates to true.
        containIxviRia = CommonConstant.currApp == AppType.smart || CommonConstant.currApp == AppType.all_dmx_smart;
    }

    enum AppType {
        all_dmx_smart, // 智能灯和dmx灯一起
        smart, // 智能灯
        dmx, // dmx灯
        _plus
    }

    /**
     * Order matters because getAppItem returns the first entry that accepts a name. An entry whose
     * name is a prefix of another's would shadow the longer one unless it is placed after it.
     */
    private static List<AppItem> applist = new ArrayList<>();

    static {
        // No aliases are passed, so each entry matches only by its primary name prefix. This first
        // entry also supplies the fallback icon in getIconByTypeName.
        applist.add(new AppItem(CommonConstant.LEDDMX_00, MainActivity_BLE.class, R.drawable.leddmx_00));
        applist.add(new AppItem(CommonConstant.LEDBLE_A0_1, com.obvara.common.ble.MainActivity.class, R.drawable.led_common));
        applist.add(new AppItem(CommonConstant.LEDBLE_A1, MainActivity_BLEA1.class, R.drawable.ledble_a1));
        applist.add(new AppItem(CommonConstant.LEDBLE_A0, MainActivity_BLE.class, R.drawable.ledble_a0));
        applist.add(new AppItem(CommonConstant.LEDDMX_A0, MainActivity_BLE.class, R.drawable.leddmx_a0));
        applist.add(new AppItem(CommonConstant.LEDDMX_A1, MainActivity_BLE.class, R.drawable.leddmx_a1));
        applist.add(new AppItem(CommonConstant.LEDDMX_A2, MainActivity_BLE.class, R.drawable.leddmx_a2));
        applist.add(new AppItem(CommonConstant.LEDDMX_A3, com.obvara.dmxa3.MainActivity.class, R.drawable.dmxa3_real_icon));
        applist.add(new AppItem(CommonConstant.XRocker, com.obvara.dmxa3.MainActivity.class, R.drawable.dmxa3_icon));
        applist.add(new AppItem(CommonConstant.LEDDMX_AES, com.obvara.dmxaes.MainActivity.class, R.drawable.dmxaes_icon));
    }


    public static final String SELECT_MODE_SMART_STRING = "select-Mode-Smart-String";

    public static final String LEDBLE_A1 = "LEDBLE-A1";
    /**
     * This differs from LEDBLE_A0 only by a hyphen versus an underscore, and the two are routed to
     * different activities.
     */
    public static final String LEDBLE_A0_1 = "LEDBLE-A0";
    public static final String LEDBLE_A0 = "LEDBLE_A0";

    public static final String LEDDMX_A0 = "LEDDMX-A0";
    public static final String LEDDMX_A1 = "LEDDMX-A1";
    public static final String LEDDMX_A2 = "LEDDMX-A2";
    public static final String LEDDMX_A3 = "LEDDMX-A3";
    public static final String XRocker = "XRocker";
    public static final String LEDDMX = "LEDDMX";
    public static final String LEDDMX_1x_WIFI = "LEDDMX-DMX-WIFI";
    public static final String LEDDMX_AES = "LEDDMX-AES";
    public static final String LEDDMX_12 = "LEDDMX-12";
    public static final String LEDDMX_00 = "LEDDMX-00";

    public static final String AAADMX = "AAADMX";

    public static List<String> getCanControlList() {
        // Only primary names are collected, in table order; aliases are left out.
        List<String> collect = applist.stream()
                .map(appItem -> appItem.getServicename())
                .collect(Collectors.toList());
        return collect;
    }

    public static boolean canControl(String controllName) {
        // Null or empty names are rejected here, before AppItem.canControll, which needs a
        // non-null name.
        if (TextUtils.isEmpty(controllName)) {
            return false;
        }
        AppItem appItem = getAppItem(controllName);
        return appItem != null;
    }

    public static boolean canControlByList(String controllName, String... names) {
        if (TextUtils.isEmpty(controllName)) {
            return false;
        }
        for (String s : names) {
            // Only controllName is uppercased and nothing is trimmed, so each entry of names must
            // already be uppercase. For example, "ledble-a1" matches "LEDBLE" but not "ledble".
            if (controllName.toUpperCase().startsWith(s))
                return true;
        }
        return false;
    }

    //通过服务名获取应用
    public static AppItem getAppItemByServiceName(String serviceName) {
        // This uses an exact, case-sensitive comparison, first against the primary name and then
        // against the alias list, unlike the prefix matching in getAppItem.
        for (AppItem appItem : applist) {
            if (Objects.equals(appItem.servicename, serviceName))
                return appItem;
            else if (appItem.servicenameList.contains(serviceName)) {
                return appItem;
            }
        }
        return null;
    }

    //通过设备名获取应用
    public static AppItem getAppItem(String controllName) {
        // The first match wins, and an item with checkIsSelf set is judged only by that callback.
        for (AppItem appItem : applist) {
            if (appItem.canControll(controllName)) {
                return appItem;
            }
        }
        return null;
    }

    //通过ServerName获取需要启动的Activity
    public static Class getControlActivity(String controllName) {
        //获取ServerName对应的Activity
        AppItem appItem = getAppItem(controllName);
        if (appItem != null) {
            return appItem.getActivityClass();
        }
        Log.e("TAG", "getControlActivity: 未找到匹配的项：" + controllName);
        // An unknown name still gets a usable activity instead of null.
        return MainActivity_BLE.class;
    }

    //通过ServerName获取ICON
    public static int getIconByTypeName(String serverName) {
        AppItem appItem = getAppItem(serverName);
        if (appItem != null) {
            return appItem.getIconid();
        }
        Log.e("TAG", "getIconByTypeName: 未找到匹配的项：" + serverName);
        // This falls back to the first table entry's icon, which relies on applist being
        // non-empty, as the static block ensures.
        AppItem appItem1 = applist.stream().findFirst().get();
        return appItem1.getIconid();
    }

    //通过设备名获取对应的服务名
    public static String getTypeName(String serverName) {
        AppItem appItem = getAppItem(serverName);
        if (appItem != null) {
            return appItem.getServicename();
        }
        Log.e("TAG", "getTypeName: 未找到匹配的项：" + serverName);
        // An empty string, not null, signals that no entry matched.
        return "";
    }

}
