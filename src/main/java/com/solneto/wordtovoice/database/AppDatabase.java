/*
 * Room database of the t_music and text_voice_task tables at schema version 1, with one DAO
 * accessor per table.
 */
package com.solneto.wordtovoice.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {MusicBean.class, TextVoiceTask.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract TextVoiceTaskDao taskDao();

    public abstract MusicBeanDao musicBeanDao();
}
