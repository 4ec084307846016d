/*
 * Pairs a label with a boxed Integer value, exposed both as public fields and through getters. The
 * no-argument constructor leaves both null, and toString returns the label alone.
 */
package com.obvara._core.model;

/**
 * 灯效模式：显示名称 + 发给设备的模式值
 */
public class LedMode {

    public String label;
    public Integer value;

    public LedMode() {
    }

    public LedMode(String label, Integer value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * 滚轮选择器显示的文字
     */
    @Override
    public String toString() {
        return label;
    }
}
