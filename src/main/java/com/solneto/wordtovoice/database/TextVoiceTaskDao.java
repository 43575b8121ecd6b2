/*
 * Room queries over text_voice_task; deletes and updates match by primary key id, and getById
 * returns null when no row has that id.
 */
package com.solneto.wordtovoice.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TextVoiceTaskDao {
    @Insert
    void insertAll(TextVoiceTask... tasks);

    @Delete
    void delete(TextVoiceTask task);

    @Update
    void updateAll(TextVoiceTask... tasks);

    @Query("SELECT * FROM text_voice_task")
    List<TextVoiceTask> getAll();

    @Query("SELECT * FROM text_voice_task where id = :taskId")
    TextVoiceTask getById(long taskId);

    @Query("SELECT * FROM text_voice_task WHERE id IN (:taskIds)")
    List<TextVoiceTask> loadAllByIds(long[] taskIds);

    /**
     * SQLite matches column names case-insensitively, so username reaches the userName column;
     * newest id first.
     */
    @Query("SELECT * FROM text_voice_task WHERE username = :userName order by  id desc")
    List<TextVoiceTask> findByUserName(String userName);
}
