/*
 * Carries an immutable selection result: a ColorItem plus the group, source, button index and save
 * flag fixed at construction. para and source have no getters of their own, so check is the only
 * way to compare them before reading the colour, index and save flag.
 */
package com.obvara._core.event;

import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.Objects;

/**
 * 选择颜色事件（SelectColorItemActivity / SelectColorManagerActivity 发出）
 */
public class SelectColorEvent {

    private final ColorItem colorItem;
    /**
     * 设备分组
     */
    private final String para;
    /**
     * 事件来源（打开选择页面的类）
     */
    private final String source;
    /**
     * 按钮位置
     */
    private final Integer index;
    /**
     * 是否保存到按钮
     */
    private final boolean save;

    public SelectColorEvent(ColorItem colorItem, String para, String source, Integer index, boolean save) {
        this.colorItem = colorItem;
        this.para = para;
        this.source = source;
        this.index = index;
        this.save = save;
    }

    /**
     * 是否是发给当前分组、当前来源的事件
     */
    public boolean check(String para, String source) {
        // Objects.equals treats two nulls as equal, so a null stored value matches a null argument
        // but never a non-null one.
        return Objects.equals(this.para, para) && Objects.equals(this.source, source);
    }

    public ColorItem getColorItem() {
        return colorItem;
    }

    public Integer getIndex() {
        return index;
    }

    public boolean isSave() {
        return save;
    }
}
