/*
 * Holds one audio file's metadata, with setters that return this so AudioUtils can build an
 * instance in a single chain. Duration is kept in milliseconds, as read from the media metadata.
 * Sample rate, channel count and bit width start at 44100 Hz, 1 channel and 16 bits, and keep
 * those values unless an audio track reports others.
 */
package com.solneto.xbqcore.utils;

public class AudioInfo {
    private String title;
    private String album;
    private String artist;
    /**
     * Bits per second from the metadata; 0 when the file reports none.
     */
    private int bitRate;
    private long duration;
    private String mimeType;


    /**
     * These three defaults stay in place when AudioUtils finds no audio track.
     */
    private int sampleRate = 44100; // 音频的采样率
    private int channel = 1;
    /**
     * Bits per sample; AudioUtils sets 8, 16 or 32.
     */
    private int bitNum = 16;

    public String getTitle() {
        return title;
    }

    public AudioInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getAlbum() {
        return album;
    }

    public AudioInfo setAlbum(String album) {
        this.album = album;
        return this;
    }

    public String getArtist() {
        return artist;
    }

    public AudioInfo setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    public int getBitRate() {
        return bitRate;
    }

    public AudioInfo setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Integer division truncates, so 125900 ms gives 125 seconds.
     */
    public int getDurationSeconds() {
        return (int) (duration / 1000);
    }

    public AudioInfo setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public AudioInfo setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public AudioInfo setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getChannel() {
        return channel;
    }

    public AudioInfo setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public int getBitNum() {
        return bitNum;
    }

    public AudioInfo setBitNum(int bitNum) {
        this.bitNum = bitNum;
        return this;
    }
}
