/*
 * Checks groups of Android runtime permissions for an Activity and, when any is missing, asks for
 * the whole group through EasyPermissions with a localized rationale string. Every method returns
 * true when it had to issue a request and false when all permissions were already granted. The
 * grant result arrives later through the Activity's permission callback under the given request
 * code.
 */
package com.obvara._core.component;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.ixviria.R;
import com.sydarex.common.ex.ListEx;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtils {
    /**
     * Covers Bluetooth plus both location permissions, and passes the request code through
     * unchanged so the caller can match the later result. For example, on a device that already
     * holds every listed permission no dialog appears and false is returned.
     */
    public static boolean checkPermission(int REQUEST_CODE_PERMISSION_LOCATION,  Activity activity) {
        List<String> arr = ListEx.asList(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Android 12 (API 31) made Bluetooth connect and scan runtime permissions, so they are
        // added only from that level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arr.add(Manifest.permission.BLUETOOTH_CONNECT);
            arr.add(Manifest.permission.BLUETOOTH_SCAN);
        }
        // The same array is both checked and requested, so the request covers the full group even
        // when only one entry is missing.
        if (!EasyPermissions.hasPermissions(activity, arr.toArray(new String[0]))) {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.PERS_location_Bluetooth),
                    REQUEST_CODE_PERMISSION_LOCATION, arr.toArray(new String[0]));
            return true;
        }
        return false;
    }
    /**
     * Camera and external-storage write are requested together with the generic rationale string.
     */
    public static boolean checkCAMERA(int REQUEST_CODE_PERMISSION_LOCATION,  Activity activity) {
        List<String> arr = ListEx.asList(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!EasyPermissions.hasPermissions(activity, arr.toArray(new String[0]))) {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.PERS_NEDD_PERS),
                    REQUEST_CODE_PERMISSION_LOCATION, arr.toArray(new String[0]));
            return true;
        }
        return false;
    }
    public static boolean checkRecordAudio(int REQUEST_CODE_PERMISSION_LOCATION,  Activity activity) {
        List<String> arr = ListEx.asList(Manifest.permission.RECORD_AUDIO);
        if (!EasyPermissions.hasPermissions(activity, arr.toArray(new String[0]))) {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.PERS_NEDD_PERS),
                    REQUEST_CODE_PERMISSION_LOCATION, arr.toArray(new String[0]));
            return true;
        }
        return false;
    }
    /**
     * Only read access to external storage is checked here.
     */
    public static boolean checkSelectImage(int REQUEST_CODE_PERMISSION_LOCATION,  Activity activity) {
        List<String> arr = ListEx.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!EasyPermissions.hasPermissions(activity, arr.toArray(new String[0]))) {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.PERS_NEDD_PERS),
                    REQUEST_CODE_PERMISSION_LOCATION, arr.toArray(new String[0]));
            return true;
        }
        return false;
    }
}
