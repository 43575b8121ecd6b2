/*
 * Manages the bundled default background track. It copies the track from raw resources into the
 * background-music folder once, and wraps it as an unlocked local MusicBean. copyDefaultBgm must
 * have run before getDefaultBgmMusic, because the latter reads the file's size and audio tags from
 * disk.
 */
package com.solneto.wordtovoice.util;

import android.content.Context;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.xbqcore.utils.AudioInfo;
import com.solneto.xbqcore.utils.AudioUtils;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.FileUtils;

import java.io.File;
import java.io.InputStream;

public class BgmUtils {
    public static File copyDefaultBgm(Context context) {
        File defaultBgm = new File(PathUtils.getBgmDir(), "default_bgm.mp3");
        // An existing file is kept as it is, so the resource is copied only on first use.
        if (!defaultBgm.exists()) {
            InputStream input = context.getResources().openRawResource(R.raw.default_bgm);
            FileUtils.copyStream(input, defaultBgm.getAbsolutePath());
        }
        return defaultBgm;
    }

    public static File getDefaultBgm() {
        return new File(PathUtils.getBgmDir(), "default_bgm.mp3");
    }

    public static MusicBean getDefaultBgmMusic() {
        File file = getDefaultBgm();
        MusicBean musicBean = new MusicBean();
        musicBean.setUserName(CacheUtils.getUserName());
        musicBean.setUnlocked(true);
        musicBean.setFilePath(file.getAbsolutePath());
        AudioInfo audioInfo = AudioUtils.getAudioInfo(file.getAbsolutePath());
        // File.length() returns 0 when the file does not exist.
        musicBean.setSize(file.length());
        musicBean.setSinger(audioInfo.getArtist());
        musicBean.setDuration(audioInfo.getDuration());
        musicBean.setAlbum(audioInfo.getAlbum());
        musicBean.setTitle("免费音乐");
        musicBean.setLocalMusic(true);
        return musicBean;
    }

}
