package com.home.ledble.bean;

import java.io.Serializable;

/**
 * 一个 RGB 颜色, 经 Intent 在页面间传递
 */
public class MyColor implements Serializable {
    public int r;
    public int g;
    public int b;

    public MyColor(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
