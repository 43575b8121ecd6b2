package com.solneto.wordtovoice.testing;

import java.io.File;

/** Real mp3 files (sine tones) made with ffmpeg, as a device would hold them. */
public final class Tones {
    private Tones() {
    }

    public static String mp3(File dir, String name, double seconds, int sampleRate) throws Exception {
        File f = new File(dir, name);
        // Created first because ffmpeg does not create the output directory.
        dir.mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:sample_rate=" + sampleRate + ":duration=" + seconds,
                "-codec:a", "libmp3lame", f.getPath()).inheritIO().start();
        // -y overwrites an older file, and a nonzero exit throws, so the returned path holds a
        // fresh tone.
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed");
        return f.getAbsolutePath();
    }
}
