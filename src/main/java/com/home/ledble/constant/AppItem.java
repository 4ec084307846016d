/*
 * Describes one supported device type (its primary service name, the activity that controls it,
 * its icon resource and alias names) and decides whether an advertised device name belongs to it.
 * CommonConstant builds these items and queries each through canControll.
 */
package com.home.ledble.constant;

import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.callback.CallbackByReturn;

import java.util.List;

public class AppItem {
    String servicename;
    Class<?> activityClass;
    int iconid;

    List<String> servicenameList;

    CallbackByReturn<String, Boolean> checkIsSelf;

    public AppItem() {
    }

    //所有的项名，都允许大小写
    public AppItem(String servicename, Class<?> activityClass, int iconid, String... servicenames) {
        this.servicename = servicename;
        this.activityClass = activityClass;
        this.iconid = iconid;
        this.servicenameList = ListEx.toList(servicenames);
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    public int getIconid() {
        return iconid;
    }

    public void setIconid(int iconid) {
        this.iconid = iconid;
    }

    // 名称以本项的任一服务名开头（忽略大小写）即可控制；设置了 checkIsSelf 时以其结果为准
    public boolean canControll(String controllName) {
        if (checkIsSelf != null) {
            return checkIsSelf.call(controllName);
        }
        // Only the incoming name is trimmed. For example, " ledble-a1 x" becomes "LEDBLE-A1 X",
        // which starts with "LEDBLE-A1" and matches. The name must be non-null here.
        if (controllName.trim().toUpperCase().startsWith(this.servicename.toUpperCase())) {
            return true;
        }
        // Aliases are tried only after the primary name fails, and the first prefix hit returns
        // true.
        for (String s : servicenameList) {
            if (controllName.trim().toUpperCase().startsWith(s.toUpperCase())) {
                return true;
            }
        }
        return false;
    }
}
