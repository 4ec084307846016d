/*
 * Describes one schedule entry, enabled by default with a fresh short id. Its helpers derive
 * display text, a sort key and a weekday bit mask from the public fields.
 */
package com.obvara._core.model;

import com.sydarex.common.utils.id.UUIDEx;
import com.sydarex.fastlibrary.ex.BooleanEx;

import java.util.List;

/**
 * 定时：时间、模式、重复的星期（weekList 下标 0 = 周日 ... 6 = 周六）
 */
public class Timing {

    public String id = UUIDEx.makeShort();

    public boolean enable = true;

    public Integer hour;

    public Integer minute;

    public Integer mode;

    public List<Boolean> weekList;

    /**
     * 显示用时间 HH:mm
     */
    public String makeDate() {
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * 排序用：一天中的分钟数
     */
    public int makeDateValue() {
        // Unboxes hour and minute, so a null throws; 07:30 gives 450.
        return hour * 60 + minute;
    }

    /**
     * 星期位：周日 0x01、周一 0x02 ... 周六 0x40
     */
    public Integer makeWeek() {
        int week = 0;
        if (weekList == null) return week;
        for (int i = 0; i < weekList.size(); i++) {
            if (BooleanEx.isTrue(weekList.get(i))) {
                // Day i sets bit i, so Monday and Saturday together give 0x02 | 0x40 = 66.
                week |= 1 << i;
            }
        }
        return week;
    }
}
