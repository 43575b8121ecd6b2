/*
 * A text-to-speech task as reported by the server: id, the speaker's API name, display name and
 * icon, the text, the task status and the produced file's path. Gson maps fields by name, so
 * renaming any field breaks parsing of its JSON key.
 */
package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.constants.TaskStatusEnum;

public class TextVoiceTaskVO {
    private long id;
    private String speekerApiName;
    private String speekerName;
    private String speekerIcon;
    private String content;
    private TaskStatusEnum taskStatus;
    private String filePath;

    public long getId() {
        return id;
    }

    public String getSpeekerApiName() {
        return speekerApiName;
    }

    public String getSpeekerName() {
        return speekerName;
    }

    public String getSpeekerIcon() {
        return speekerIcon;
    }

    public String getContent() {
        return content;
    }

    public TaskStatusEnum getTaskStatus() {
        return taskStatus;
    }

    public String getFilePath() {
        return filePath;
    }
}
