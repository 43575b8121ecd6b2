/*
 * Runs ffprobe on real audio files and feeds what it measures into Robolectric's media shadows, so
 * app code on the JVM sees true durations. probe collects ffprobe's key=value output, and
 * durationMs and register turn its duration from seconds into milliseconds. register fills the
 * metadata retriever and extractor for one path, and returns quietly when the file is missing or
 * has no duration. installPlayerInfo instead makes MediaPlayer probe each source it opens.
 */
package com.solneto.wordtovoice.testing;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** Measures real audio files with ffprobe and registers them with Robolectric's media shadows. */
public final class AudioProbe {
    private AudioProbe() {
    }

    /** ffprobe's format and first stream entries (duration, bit_rate, sample_rate, channels). */
    public static Map<String, String> probe(String path) {
        Map<String, String> values = new HashMap<>();
        try {
            // The output option prints one key=value line per entry with no section wrappers.
            // Stderr is merged into the same stream, and any line without an = is skipped below.
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration,bit_rate:stream=sample_rate,channels", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    String[] kv = line.split("=", 2);
                    // putIfAbsent keeps the first value for each key, so a later stream cannot
                    // replace the first stream's sample_rate or channels.
                    if (kv.length == 2) values.putIfAbsent(kv[0], kv[1]);
                }
            }
            // The exit code is not checked, so a file ffprobe cannot read just gives a map that
            // lacks keys.
            p.waitFor();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public static long durationMs(String path) {
        // Seconds become rounded milliseconds, so 2.5084 gives 2508. A missing duration key makes
        // parseDouble throw.
        return Math.round(Double.parseDouble(probe(path).get("duration")) * 1000);
    }

    static void register(String path) {
        if (!new File(path).exists()) return;
        Map<String, String> v = probe(path);
        if (!v.containsKey("duration")) return;
        long duration = Math.round(Double.parseDouble(v.get("duration")) * 1000);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, v.get("bit_rate"));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/mpeg");
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg",
                Integer.parseInt(v.get("sample_rate")), Integer.parseInt(v.get("channels")));
        // KEY_DURATION is in microseconds, so 2508 ms is stored as 2508000.
        format.setLong(MediaFormat.KEY_DURATION, duration * 1000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
    }

    /** MediaPlayer gets the real duration of whatever file it opens. */
    public static void installPlayerInfo(Context context) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            String s;
            try {  // DataSource keeps its string private and has no toString()
                java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                s = (String) f.get(ds);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // A file: URI is reduced to its plain path for ffprobe, and any other string is passed
            // through unchanged.
            String path = s.startsWith("file:") ? Uri.parse(s).getPath() : s;
            return new ShadowMediaPlayer.MediaInfo((int) durationMs(path), 0);
        });
    }
}
