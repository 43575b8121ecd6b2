/*
 * Declares native playback calls that are bound from the media-handle library, and builds a
 * streaming 16-bit PCM AudioTrack for a given sample rate and channel count.
 */
package com.solneto.wordtovoice.util;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioPlayer {
    static {
        // Runs once when the class is first loaded, so the native methods are bound before any
        // call.
        System.loadLibrary("media-handle");
    }

    public native void play(String filePath);

    public native void playAudio(String filePath);

    public native void stop(String filePath);

    public AudioTrack createAudioTrack(int sampleRate, int channels) {
        // Any count other than 1 falls to stereo.
        int channelConfig = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig,
                audioFormat);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate, channelConfig,
                audioFormat,
                minBufferSize, AudioTrack.MODE_STREAM);
        return track;
    }
}
