package com.solneto.wordtovoice.testing;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The device's media framework reads real audio files; on the JVM the test measures each file with ffprobe
 * (AudioProbe) the moment the app opens it, and registers what it found.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowAudioRetriever extends ShadowMediaMetadataRetriever {
    @Override
    @Implementation
    protected void setDataSource(String path) {
        // Registered before super, so the metadata is already there when the base shadow reads
        // this path.
        AudioProbe.register(path);
        super.setDataSource(path);
    }
}
