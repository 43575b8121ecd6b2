/*
 * Room entity for one row of t_music: a track with a server id, the user it belongs to, title,
 * singer, album, size, duration, a url, a local file path and three flags. Room maps each private
 * field through its getter and setter and stores the booleans as 0 or 1.
 */
package com.solneto.wordtovoice.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_music")
public class MusicBean {
    /**
     * With autoGenerate, an id of 0 is treated as unset, so insertAll lets SQLite assign the next
     * id; a non-zero id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Plain long stored NOT NULL; a bean never given a server id keeps 0, which
     * findByUserNameAndServerId can then match.
     */
    private long serverMusicId;
    private String userName;
    private String title;
    private String singer;
    private String album;
    private long size;
    private long duration;
    private String url;
    private String filePath;
    /**
     * Splits the rows used by countBy, findDefaultBgm and findServerMusic: 1 for local tracks, 0
     * for server tracks.
     */
    private boolean localMusic;
    private boolean freeForVip;
    private boolean unlocked;

    public long getServerMusicId() {
        return serverMusicId;
    }

    public void setServerMusicId(long serverMusicId) {
        this.serverMusicId = serverMusicId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isLocalMusic() {
        return localMusic;
    }

    public void setLocalMusic(boolean localMusic) {
        this.localMusic = localMusic;
    }

    public boolean isFreeForVip() {
        return freeForVip;
    }

    public void setFreeForVip(boolean freeForVip) {
        this.freeForVip = freeForVip;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
