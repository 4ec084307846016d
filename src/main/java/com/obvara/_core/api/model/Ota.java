/*
 * Holds one version name string, which is null until setVersionName stores a value.
 */
package com.obvara._core.api.model;

public class Ota {
    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
