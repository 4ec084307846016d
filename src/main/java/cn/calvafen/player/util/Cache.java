package cn.calvafen.player.util;

/**
 * 播放器缓存信息
 */
final class Cache {
}
