package com.obvara.dmxaes.music;

/**
 * 停止录音的事件
 */
public class StopRecordEvent {
}
