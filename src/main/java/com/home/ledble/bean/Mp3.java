/*
 * Record of one song, with url, title, artist, album and duration set only through the full
 * constructor and read through getters. It is Serializable, so it can travel in an Intent or
 * Bundle.
 */
package com.home.ledble.bean;

import java.io.Serializable;

/**
 * 手机里的一首歌
 */
public class Mp3 implements Serializable {
    private String url;
    private String title;
    private String artist;
    private String album;
    private int duration;

    /**
     * Leaves every field null or 0, and nothing here can set them later.
     */
    public Mp3() {
    }

    public Mp3(String url, String title, String artist, String album, int duration) {
        this.url = url;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public int getDuration() {
        return duration;
    }
}
