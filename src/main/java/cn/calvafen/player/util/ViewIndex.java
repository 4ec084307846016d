/*
 * Integer tags that mark the player's custom views: the thumbnail, fullscreen gesture and
 * controller layouts.
 */
package cn.calvafen.player.util;

/**
 * 播放器自定义视图索引标记
 */
public final class ViewIndex {

    public static final int VIDEO_THUMB_VIEW_INDEX = 1; //视频缩略图布局索引
    public static final int FULLSCREEN_GESTURE_VIEW_INDEX = 2; //播放器全屏手势控制布局
    public static final int VIDEO_CONTROLLER_VIEW_INDEX = 3; //播放器控制布局索引
}
