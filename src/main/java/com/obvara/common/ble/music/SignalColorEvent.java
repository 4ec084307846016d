/*
 * Carries one ColorItem as an event payload, either taken as given or built from separate red,
 * green and blue values.
 */
package com.obvara.common.ble.music;

import com.sydarex.fastlibrary.views.model.ColorItem;

public class SignalColorEvent {
    ColorItem item;

    public SignalColorEvent(ColorItem item) {
        this.item = item;
    }

    /**
     * Fields other than red, green and blue keep whatever the no-argument ColorItem constructor
     * set.
     */
    public SignalColorEvent(int r, int g, int b) {
        ColorItem item1 = new ColorItem();
        item1.red = r;
        item1.green = g;
        item1.blue = b;
        this.item = item1;
    }

    public ColorItem getItem() {
        return item;
    }
}
