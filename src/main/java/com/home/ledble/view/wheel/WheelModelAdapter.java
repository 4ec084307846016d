/*
 * Holds the item strings a WheelView draws. The context argument is not kept.
 */
package com.home.ledble.view.wheel;

import android.content.Context;

/**
 * 滚轮的文字数据
 */
public class WheelModelAdapter {

    private final String[] items;

    public WheelModelAdapter(Context context, String[] items) {
        this.items = items;
    }

    int getItemsCount() {
        return items.length;
    }

    String getItemText(int index) {
        // An index out of range throws, so WheelView checks the range first.
        return items[index];
    }
}
