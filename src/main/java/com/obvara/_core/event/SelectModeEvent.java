/*
 * Carries an immutable mode selection: a ColorItem, group name, button index and save flag, all
 * set in the constructor and read through getters. Unlike the colour event it has no source field
 * or check method, and its index is a primitive int, so it cannot be null.
 */
package com.obvara._core.event;

import com.sydarex.fastlibrary.views.model.ColorItem;

/**
 * 选择模式事件（SelectModeActivity 发出）
 */
public class SelectModeEvent {

    private final ColorItem colorItem;
    /**
     * 设备分组
     */
    private final String para;
    /**
     * 按钮位置
     */
    private final int index;
    /**
     * 是否保存到按钮
     */
    private final boolean save;

    public SelectModeEvent(ColorItem colorItem, String para, int index, boolean save) {
        this.colorItem = colorItem;
        this.para = para;
        this.index = index;
        this.save = save;
    }

    public ColorItem getColorItem() {
        return colorItem;
    }

    public String getPara() {
        return para;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSave() {
        return save;
    }
}
