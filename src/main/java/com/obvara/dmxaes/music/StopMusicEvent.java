package com.obvara.dmxaes.music;

/**
 * 停止音乐的事件
 */
public class StopMusicEvent {
}
