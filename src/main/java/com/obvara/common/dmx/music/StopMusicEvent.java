package com.obvara.common.dmx.music;

/**
 * 停止音乐的事件
 */
public class StopMusicEvent {

}
