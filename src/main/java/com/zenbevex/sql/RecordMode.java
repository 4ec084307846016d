/*
 * One timer row: id, time of day, action text and number, weekday text and on/off type. Being
 * Serializable lets it travel in an Intent extra, as EditTimerDMXA1Activity reads it from "key".
 * compareTo orders records by time of day only.
 */
package com.zenbevex.sql;

import java.io.Serializable;

/**
 * 一条定时记录 (表 qidian / leddmx 的一行), 按时间先后排序
 */
public class RecordMode implements Serializable, Comparable<RecordMode> {
    private int id;
    private int hour;
    private int minute;
    private String mode;
    private int modenumber;
    private String week;
    /**
     * 开关: 1 开, 0 关
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getModenumber() {
        return modenumber;
    }

    public void setModenumber(int modenumber) {
        this.modenumber = modenumber;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int compareTo(RecordMode other) {
        // Compares minutes since midnight, so 07:30 against 06:45 gives 450 − 405 = 45 and the
        // later time sorts after. Equal times give 0 whatever the id or week.
        return (hour * 60 + minute) - (other.hour * 60 + other.minute);
    }
}
