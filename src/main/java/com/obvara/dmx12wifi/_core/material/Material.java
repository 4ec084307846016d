/*
 * Plain mutable holder for one material's URL, null until set.
 */
package com.obvara.dmx12wifi._core.material;

public class Material {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
