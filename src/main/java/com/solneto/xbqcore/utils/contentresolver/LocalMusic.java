/*
 * Serializable holder for one audio entry, so it can be passed in an Intent or Bundle. MusicUtils
 * fills it from the media store's title, album, artist, duration, size and file-path columns.
 */
package com.solneto.xbqcore.utils.contentresolver;

import java.io.Serializable;

/**
 * 本地音乐
 */
public class LocalMusic implements Serializable {
    private String title;
    private String album;
    /**
     * Filled from the media store ARTIST column.
     */
    private String singer;
    /**
     * 时长(毫秒)
     */
    private long duration;
    /**
     * Filled from the media store SIZE column, in bytes, and can be shown with
     * FormatUtils.formatFileSize.
     */
    private long size;
    /**
     * 文件路径
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists all six fields, e.g. for logging.
     */
    @Override
    public String toString() {
        return "LocalMusic{" +
                "title='" + title + '\'' +
                ", album='" + album + '\'' +
                ", singer='" + singer + '\'' +
                ", duration=" + duration +
                ", size=" + size +
                ", url='" + url + '\'' +
                '}';
    }
}
