/*
 * Holds no state, so an instance conveys meaning only through its type.
 */
package com.obvara.common.ble.music;

public class StopMusicEvent {

    public StopMusicEvent() {
    }

}
