/*
 * Holds a device firmware version as a product number plus two version parts, optionally paired
 * with the newest remote Ota record, and formats both for display.
 */
package com.obvara._core.connect;

import com.obvara._core.api.model.Ota;

import java.util.List;

public class OtaVersion {
    public int prodnumber;
    public int ver1;
    public int ver2;

    public Ota remoteOta;

    public OtaVersion(int prodnumber, int ver1, int ver2) {
        this.prodnumber = prodnumber;
        this.ver1 = ver1;
        this.ver2 = ver2;
    }

    public OtaVersion() {

    }

    /**
     * Reads a version reply given as a list of values. Indices 2, 3 and 4 become prodnumber, ver1
     * and ver2, e.g. [a, b, 7, 1, 3] gives 7.1.3. A list with fewer than 5 values gives null.
     */
    public static OtaVersion WIFI_versioninfo(List<Integer> data) {
        if (data.size() < 5) return null;
        return new OtaVersion(data.get(2), data.get(3), data.get(4));
    }

    public int getProdnumber() {
        return prodnumber;
    }

    public void setProdnumber(int prodnumber) {
        this.prodnumber = prodnumber;
    }

    public int getVer1() {
        return ver1;
    }

    public void setVer1(int ver1) {
        this.ver1 = ver1;
    }

    public int getVer2() {
        return ver2;
    }

    public void setVer2(int ver2) {
        this.ver2 = ver2;
    }

    public Ota getRemoteOta() {
        return remoteOta;
    }

    public void setRemoteOta(Ota remoteOta) {
        this.remoteOta = remoteOta;
    }


    /**
     * Without a remote record, the second part shows the placeholder x.x.x in place of the remote
     * version name.
     */
    public String description() {
        return String.format("<%s.%s.%s  本地缓存的最新版本-%s>", prodnumber, ver1, ver2, remoteOta == null ? "x.x.x" : remoteOta.getVersionName());
    }
}
