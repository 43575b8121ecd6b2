/*
 * Room entity for one row of text_voice_task: a task owned by a userName with a title, the text
 * content, the chosen speaker's name, API name and icon, a background music value, a creation
 * time, two file paths and a downloaded flag. id and serverTaskId are public fields Room can read
 * directly, while the other fields go through getters and setters.
 */
package com.solneto.wordtovoice.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "text_voice_task")
public class TextVoiceTask {
    /**
     * 0 means unset on insert, so SQLite assigns the next id; setId lets a caller point an object
     * at an existing row before update or delete.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Public and also reachable through its getter and setter; stored NOT NULL, so an unset value
     * is saved as 0.
     */
    public long serverTaskId;
    private String userName;
    private String title;
    private String content;
    /**
     * Both path columns are nullable TEXT, so a task can be stored before either file exists.
     */
    private String filePath;
    private String voiceWithMusicFilePath;
    private String speekerName;
    private String speekerApiName;
    private String speekerIcon;
    private String backgroundMusic;
    /**
     * Stored as INTEGER NOT NULL; a task saved without setCreateTime keeps 0.
     */
    private long createTime;
    /**
     * Stored as 0 or 1 in the NOT NULL downloaded column.
     */
    private boolean downloaded;

    public void setId(int id) {
        this.id = id;
    }

    public long getServerTaskId() {
        return serverTaskId;
    }

    public void setServerTaskId(long serverTaskId) {
        this.serverTaskId = serverTaskId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVoiceWithMusicFilePath() {
        return voiceWithMusicFilePath;
    }

    public void setVoiceWithMusicFilePath(String voiceWithMusicFilePath) {
        this.voiceWithMusicFilePath = voiceWithMusicFilePath;
    }

    public String getSpeekerName() {
        return speekerName;
    }

    public void setSpeekerName(String speekerName) {
        this.speekerName = speekerName;
    }

    public String getSpeekerApiName() {
        return speekerApiName;
    }

    public void setSpeekerApiName(String speekerApiName) {
        this.speekerApiName = speekerApiName;
    }

    public String getSpeekerIcon() {
        return speekerIcon;
    }

    public void setSpeekerIcon(String speekerIcon) {
        this.speekerIcon = speekerIcon;
    }

    public String getBackgroundMusic() {
        return backgroundMusic;
    }

    public void setBackgroundMusic(String backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
