/*
 * Empty class whose instances carry no data, only their type.
 */
package com.obvara.dmxa3.music;

public class StopMusicEvent {
}
