package com.solneto.xbqcore.net.textvoice;

/**
 * Read-only and filled by Gson. Absent numeric fields stay 0, and freeForVip stays false.
 */
public class MusicVO {
    private long id;
    private String name;
    private long duration;
    private long fileSize;
    private String mood;
    private String copyright;
    private boolean freeForVip;
    private String musicUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getMood() {
        return mood;
    }

    public String getCopyright() {
        return copyright;
    }

    public boolean isFreeForVip() {
        return freeForVip;
    }

    public String getMusicUrl() {
        return musicUrl;
    }
}
