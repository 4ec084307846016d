package com.obvara.dmxaes.music;

/**
 * 录音权限已获取的事件
 */
public class RecordAudioPermsEvent {
}
