/*
 * Persists MusicBean records in the SQLite table t_music through a Room database and reads them
 * back as MusicBean objects. Three prepared adapters, built once in the constructor, hold the
 * insert, delete and update statements; insertAll, delete and updateAll run them inside a
 * transaction on the shared database. Each query method binds its arguments to a pooled
 * RoomSQLiteQuery, walks the Cursor, copies every column into a new MusicBean, and always closes
 * the cursor and releases the statement in a finally block. Boolean fields travel as 1 or 0 in
 * both directions.
 */
package com.solneto.wordtovoice.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter types, so
 * passing MusicBean arrays to them is an unchecked call; this annotation silences those warnings
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public final class MusicBeanDao_Impl implements MusicBeanDao {
  /**
   * Every method runs its writes and reads against this one database, so transactions begun here
   * cover only statements issued through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insertAll call; it binds a MusicBean into
   * the INSERT statement below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMusicBean;

  /**
   * Reused by delete; its statement matches a row on id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMusicBean;

  /**
   * Reused by updateAll; its statement rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMusicBean;

  public MusicBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order in bind() must follow the column list in createQuery(): slot 1 is id, 2 is
    // serverMusicId, and so on through 13 for unlocked. Adding a column means changing both in
    // step.
    this.__insertionAdapterOfMusicBean = new EntityInsertionAdapter<MusicBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean that still has id 0 does not store a
        // literal 0 key. OR ABORT makes a constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `t_music`(`id`,`serverMusicId`,`userName`,`title`,`singer`,`album`,`size`,`duration`,`url`,`filePath`,`localMusic`,`freeForVip`,`unlocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicBean value) {
        // Bound without a null check because id is read as a primitive here; 0 is turned into NULL
        // by the nullif in the SQL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getServerMusicId());
        // bindString does not accept null, so each nullable String is checked and bound with
        // bindNull instead; the same pattern repeats for title, singer, album, url and filePath.
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSinger());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbum());
        }
        // Size and duration are longs from getters, so they are bound as they are, with no null
        // case.
        stmt.bindLong(7, value.getSize());
        stmt.bindLong(8, value.getDuration());
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFilePath());
        }
        // SQLite has no boolean type; true is stored as 1 and false as 0. The read side turns any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isLocalMusic() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFreeForVip() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
      }
    };
    // Delete looks at the id only; all other fields of the passed bean are ignored, so a bean
    // holding just the right id is enough.
    this.__deletionAdapterOfMusicBean = new EntityDeletionOrUpdateAdapter<MusicBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_music` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicBean value) {
        // If no row has this id, the DELETE changes nothing and no error is raised.
        stmt.bindLong(1, value.id);
      }
    };
    // The update binds the same 13 values as the insert, in the same order, plus the id once more
    // for the WHERE clause.
    this.__updateAdapterOfMusicBean = new EntityDeletionOrUpdateAdapter<MusicBean>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? is given the same value as WHERE `id` = ?, so the key never changes; a row
        // is found only by its id, and a bean whose id matches no row updates nothing.
        return "UPDATE OR ABORT `t_music` SET `id` = ?,`serverMusicId` = ?,`userName` = ?,`title` = ?,`singer` = ?,`album` = ?,`size` = ?,`duration` = ?,`url` = ?,`filePath` = ?,`localMusic` = ?,`freeForVip` = ?,`unlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicBean value) {
        // Slot 1 sets the new id; slot 14 below is the id used to find the row. Both come from
        // value.id, so they stay equal.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getServerMusicId());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSinger());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbum());
        }
        stmt.bindLong(7, value.getSize());
        stmt.bindLong(8, value.getDuration());
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.isLocalMusic() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFreeForVip() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // The WHERE id is bound last because it is the fourteenth placeholder in the statement
        // text.
        stmt.bindLong(14, value.id);
      }
    };
  }

  /**
   * Inserts each bean in order in one transaction: either all rows are committed, or, if any
   * insert throws (for example on an OR ABORT conflict), none are.
   */
  @Override
  public void insertAll(MusicBean... musicBeans) {
    // The transaction must begin before the insert and end in finally; without endTransaction the
    // database stays locked in an open transaction.
    __db.beginTransaction();
    try {
      // An empty argument array inserts nothing and the empty transaction still commits.
      __insertionAdapterOfMusicBean.insert(musicBeans);
      // Reached only when insert returns normally. If it is skipped by an exception,
      // endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals musicBean.id, wrapped in its own transaction so a failure
   * leaves the table as it was.
   */
  @Override
  public void delete(MusicBean musicBean) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicBean.handle(musicBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each bean's row by id in one transaction; if any update throws, endTransaction rolls
   * back the earlier ones from this call too.
   */
  @Override
  public void updateAll(MusicBean... musicBeans) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per bean. Beans with no matching id are skipped
      // without error.
      __updateAdapterOfMusicBean.handleMultiple(musicBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of t_music, for all users, with no ORDER BY, so callers must not rely on the
   * order. An empty table gives an empty list, not null.
   */
  @Override
  public List<MusicBean> getAll() {
    final String _sql = "SELECT * FROM t_music";
    // acquire takes the number of bind arguments; 0 here because the query has no placeholders.
    // The statement comes from a pool and must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop rather than per row.
      // getColumnIndexOrThrow throws if a column name is missing from the result, so a renamed
      // column fails here instead of reading wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      // Sized from getCount so the list does not need to grow while rows are added.
      final List<MusicBean> _result = new ArrayList<MusicBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and runs zero
      // times on an empty cursor.
      while(_cursor.moveToNext()) {
        final MusicBean _item;
        _item = new MusicBean();
        final int _tmpId;
        // The id column is read with getInt and assigned straight to the field, while the other
        // columns go through setters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _item.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        // getString gives null for a NULL column, so a String stored as NULL by bindNull comes
        // back as null.
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _item.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _item.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        // Reverses the 1/0 encoding used on insert: any non-zero stored value becomes true, e.g. 1
        // becomes true and 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _item.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _item.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _item.setUnlocked(_tmpUnlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if reading a row throws. The
      // statement goes back to the pool and must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the single row with the given id and returns it, or null when no row has that id.
   */
  @Override
  public MusicBean getById(long id) {
    final String _sql = "SELECT * FROM t_music where id = ?";
    // One placeholder, so the pooled statement is acquired with room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      final MusicBean _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which takes the
      // null branch.
      if(_cursor.moveToFirst()) {
        _result = new MusicBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _result.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _result.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _result.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _result.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _result.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _result.setUnlocked(_tmpUnlocked);
      } else {
        // Callers must handle null; no exception is thrown for a missing id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches all rows whose id is in the given array, building the IN list at call time to fit the
   * array length. The array must not be null, since its length is read straight away. Rows come
   * back in database order, not in the order of ids.
   */
  @Override
  public List<MusicBean> loadAllByIds(long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM t_music WHERE id IN (");
    // The number of placeholders and the number of bound arguments both come from this length, so
    // they always match.
    final int _inputSize = ids.length;
    // Appends one ? per id separated by commas; e.g. ids {3, 7, 9} give SELECT * FROM t_music
    // WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 is the count of fixed arguments ahead of the list; there are none, so the
    // total equals ids.length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id to the next placeholder; for {3, 7, 9}, 3 goes to index 1, 7 to index 2 and 9
    // to index 3. A repeated id still matches its row only once.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      // One MusicBean per matching row; ids with no row are left out, so the list can be shorter
      // than the array.
      final List<MusicBean> _result = new ArrayList<MusicBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicBean _item_1;
        _item_1 = new MusicBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _item_1.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item_1.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _item_1.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _item_1.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item_1.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item_1.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item_1.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item_1.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _item_1.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _item_1.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _item_1.setUnlocked(_tmpUnlocked);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for one userName, newest first by descending id, so the row with the highest
   * id comes first.
   */
  @Override
  public List<MusicBean> findByUserName(String userName) {
    // userName = ? never matches when the bound value is NULL, since in SQL NULL = NULL is not
    // true. A null userName therefore always yields an empty list, even for rows whose userName is
    // NULL.
    final String _sql = "SELECT * FROM t_music WHERE userName = ? order by  id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch exists only because bindString rejects null; it does not make null match
    // null.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      final List<MusicBean> _result = new ArrayList<MusicBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicBean _item;
        _item = new MusicBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _item.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _item.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _item.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _item.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _item.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _item.setUnlocked(_tmpUnlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the one row for a userName and serverMusicId pair, or null when none matches or when
   * userName is null.
   */
  @Override
  public MusicBean findByUserNameAndServerId(String userName, long serverMusicId) {
    // LIMIT 1 means that if several rows share the pair, only one is returned, and with no ORDER
    // BY which one is not fixed.
    final String _sql = "SELECT * FROM t_music WHERE userName = ? and serverMusicId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    // The server id is the second placeholder, so the index is set to 2 before binding it.
    _argIndex = 2;
    _statement.bindLong(_argIndex, serverMusicId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      final MusicBean _result;
      if(_cursor.moveToFirst()) {
        _result = new MusicBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _result.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _result.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _result.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _result.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _result.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _result.setUnlocked(_tmpUnlocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows for userName with localMusic equal to local. For example, a user with three
   * rows with localMusic = 1 and two with 0 gets 3 for true and 2 for false.
   */
  @Override
  public int countBy(String userName, boolean local) {
    // count(*) gives exactly one row even when nothing matches, so the ORDER BY has no effect on
    // the result.
    final String _sql = "SELECT count(*) FROM t_music WHERE userName = ? and localMusic=? order by  id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match how localMusic is stored on insert.
    _tmp = local ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Reads column 0, the count itself. A null userName matches nothing, so the count is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The fallback of 0 covers an empty cursor, although count(*) returns one row in the
        // normal case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds this user's local row with a fixed title literal, or null if there is none.
   */
  @Override
  public MusicBean findDefaultBgm(String userName) {
    // Only userName is bound; localMusic and title are fixed in the SQL text, so only rows with
    // localMusic = 1 and that exact title match.
    final String _sql = "select * from t_music where userName=? and localMusic=1 and title='免费音乐'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      final MusicBean _result;
      // The query has no LIMIT or ORDER BY; if several rows match, the first one the cursor
      // returns is used and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new MusicBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _result.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _result.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _result.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _result.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _result.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _result.setUnlocked(_tmpUnlocked);
      } else {
        // Null here means the user has no such row yet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of this user with localMusic = 0, which are the rows stored with
   * isLocalMusic() false. There is no ORDER BY, so the order is not fixed.
   */
  @Override
  public List<MusicBean> findServerMusic(String userName) {
    // localMusic=0 is fixed in the SQL; a row stored with any non-zero localMusic is excluded,
    // matching the != 0 read rule used below.
    final String _sql = "select * from t_music where userName=? and localMusic=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerMusicId = _cursor.getColumnIndexOrThrow("serverMusicId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
      final int _cursorIndexOfAlbum = _cursor.getColumnIndexOrThrow("album");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfLocalMusic = _cursor.getColumnIndexOrThrow("localMusic");
      final int _cursorIndexOfFreeForVip = _cursor.getColumnIndexOrThrow("freeForVip");
      final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
      // An empty list, not null, is returned when the user has no such rows or when userName is
      // null.
      final List<MusicBean> _result = new ArrayList<MusicBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicBean _item;
        _item = new MusicBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpServerMusicId;
        _tmpServerMusicId = _cursor.getLong(_cursorIndexOfServerMusicId);
        _item.setServerMusicId(_tmpServerMusicId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        _item.setSinger(_tmpSinger);
        final String _tmpAlbum;
        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        _item.setAlbum(_tmpAlbum);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final boolean _tmpLocalMusic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalMusic);
        _tmpLocalMusic = _tmp != 0;
        _item.setLocalMusic(_tmpLocalMusic);
        final boolean _tmpFreeForVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeForVip);
        _tmpFreeForVip = _tmp_1 != 0;
        _item.setFreeForVip(_tmpFreeForVip);
        final boolean _tmpUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_2 != 0;
        _item.setUnlocked(_tmpUnlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
