/*
 * One selectable row for SelectDialog: a display title, a typed value, and the select and multiple
 * flags that the dialog's tap handling reads and changes.
 */
package com.sydarex.fastlibrary.dialog.model;

/**
 * 选择对话框的一项
 */
public class Item<T> {

    private String title;
    private T value;
    /**
     * Changed in place by SelectDialog.tapItem, so the caller's list holds the choices.
     */
    private boolean select;
    /**
     * 多选 / 单选
     */
    private boolean multiple;

    public Item() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
