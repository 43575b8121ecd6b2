/*
 * Request body for a new text-to-speech task. It holds the speaker's API name, display name and
 * icon, taken from a SpeakerVO, plus pitch, speed and text.
 */
package com.solneto.xbqcore.net.textvoice;

public class NewTextVoiceDto {
    public String speakerApiName;
    public String speakerName;
    public String speakerIcon;
    public int pitchRate;
    public int speechRate;
    public String content;

    public NewTextVoiceDto(SpeakerVO speaker, int pitchRate, int speechRate, String content) {
        // speaker must not be null, since its getters are called here.
        this.speakerApiName = speaker.getApiName();
        this.speakerName = speaker.getName();
        this.speakerIcon = speaker.getIcon();
        this.pitchRate = pitchRate;
        this.speechRate = speechRate;
        this.content = content;
    }
}
