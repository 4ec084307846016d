/*
 * Callback a WheelView invokes with the previous and the new selected index.
 */
package com.home.ledble.view.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
