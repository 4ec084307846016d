/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.obvara.dmx12.music;

public class StopMusicEvent {
}
