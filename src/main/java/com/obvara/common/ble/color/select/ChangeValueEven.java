/*
 * Event wrapping one ColorItem; its package-private constructor limits creation to this package's
 * classes.
 */
package com.obvara.common.ble.color.select;

import com.sydarex.fastlibrary.views.model.ColorItem;

public class ChangeValueEven {
    ColorItem colorItem;

    public ColorItem getColorItem() {
        return colorItem;
    }

    ChangeValueEven(ColorItem colorItem) {
        this.colorItem = colorItem;
    }
}
