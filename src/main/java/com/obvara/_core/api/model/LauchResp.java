/*
 * Plain bean carrying one nullable Long deviceid through its accessors.
 */
package com.obvara._core.api.model;

public class LauchResp {
    private Long deviceid;

    public Long getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(Long deviceid) {
        this.deviceid = deviceid;
    }
}
