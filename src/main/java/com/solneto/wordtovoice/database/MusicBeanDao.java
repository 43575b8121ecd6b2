/*
 * Room queries over t_music; most lookups are scoped to one userName, and single-row methods
 * return null when nothing matches.
 */
package com.solneto.wordtovoice.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MusicBeanDao {
    @Insert
    void insertAll(MusicBean... musicBeans);

    /**
     * Delete and update locate rows by primary key id and leave the table unchanged for an id that
     * has no row.
     */
    @Delete
    void delete(MusicBean musicBean);

    @Update
    void updateAll(MusicBean... musicBeans);

    @Query("SELECT * FROM t_music")
    List<MusicBean> getAll();

    @Query("SELECT * FROM t_music where id = :id")
    MusicBean getById(long id);

    /**
     * The array expands into the IN list; ids with no row are simply absent from the result.
     */
    @Query("SELECT * FROM t_music WHERE id IN (:ids)")
    List<MusicBean> loadAllByIds(long[] ids);

    @Query("SELECT * FROM t_music WHERE userName = :userName order by  id desc")
    List<MusicBean> findByUserName(String userName);

    @Query("SELECT * FROM t_music WHERE userName = :userName and serverMusicId=:serverMusicId limit 1")
    MusicBean findByUserNameAndServerId(String userName, long serverMusicId);

    @Query("SELECT count(*) FROM t_music WHERE userName = :userName and localMusic=:local order by  id desc")
    int countBy(String userName, boolean local);

    /**
     * Finds the user's local row carrying the fixed default title; if several match, only the
     * first is returned.
     */
    @Query("select * from t_music where userName=:userName and localMusic=1 and title='免费音乐'")
    MusicBean findDefaultBgm(String userName);

    @Query("select * from t_music where userName=:userName and localMusic=0")
    List<MusicBean> findServerMusic(String userName);
}
