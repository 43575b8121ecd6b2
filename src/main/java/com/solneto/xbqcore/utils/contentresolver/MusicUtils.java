/*
 * Queries the external audio media store and copies each row into a LocalMusic. The results come
 * back in the provider's default sort order.
 */
package com.solneto.xbqcore.utils.contentresolver;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class MusicUtils {
    /**
     * 扫描系统媒体库中的音乐
     */
    public static List<LocalMusic> scanMusic(Context context) {
        List<LocalMusic> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATA
        };
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER)) {
            // A null cursor, e.g. when the provider is unavailable, yields an empty list rather
            // than null.
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                LocalMusic music = new LocalMusic();
                // Column indices follow the projection order: 0 title, 1 album, 2 artist, 3
                // duration, 4 size, 5 data path. Reordering the projection means changing these
                // reads too.
                music.setTitle(cursor.getString(0));
                music.setAlbum(cursor.getString(1));
                music.setSinger(cursor.getString(2));
                music.setDuration(cursor.getLong(3));
                music.setSize(cursor.getLong(4));
                music.setUrl(cursor.getString(5));
                list.add(music);
            }
        }
        return list;
    }
}
