/*
 * Pairs a display label with a boxed Integer value set through setters. Both stay null until set,
 * so unboxing getValue before a value is set would throw.
 */
package com.obvara._core.model;

/**
 * 名称 + 数值（选项列表用，如 RGB 顺序、定时模式、星期）
 */
public class LabelValue {

    private String label;
    private Integer value;

    public LabelValue() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
