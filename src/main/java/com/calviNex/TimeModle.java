/*
 * Holds the values of one wone or bwone row: the _id, the hour and minute, and the red, green,
 * blude and white channel levels, each written through its own setter.
 */
package com.calviNex;

/**
 * 白光 / 黑白光定时表 (wone / bwone) 的一行
 */
public class TimeModle {
    private int id;
    private int hour;
    private int minute;
    private int red;
    private int green;
    private int blude;
    private int white;

    public void setId(int id) {
        this.id = id;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setBlude(int blude) {
        this.blude = blude;
    }

    public void setWhite(int white) {
        this.white = white;
    }
}
