/*
 * Stores and loads TextVoiceTask rows in the SQLite table text_voice_task through one Room
 * database handle. The constructor prepares three statement adapters (insert, delete by id and
 * full-row update), and each write method runs one of them inside a transaction on the shared
 * __db. Each read method binds its arguments to a pooled query, walks the cursor and copies the
 * thirteen columns into new TextVoiceTask objects through public fields and setters. Strings
 * travel as SQL text or NULL and the downloaded flag as 1 or 0, and every cursor and query is
 * released in a finally block.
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

public final class TextVoiceTaskDao_Impl implements TextVoiceTaskDao {
  /**
   * Shared database handle: every write opens its transaction here and every read runs its query
   * against it, so all three adapters below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert for whole TextVoiceTask rows; insertAll hands it each batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTextVoiceTask;

  /**
   * Prepared delete that matches a row by id alone; no other field of the passed task is bound.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTextVoiceTask;

  /**
   * Prepared full-row update keyed by id, used by updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTextVoiceTask;

  /**
   * Builds the three adapters once against the given database, so each later write reuses the same
   * SQL text and binding code.
   */
  public TextVoiceTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextVoiceTask = new EntityInsertionAdapter<TextVoiceTask>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a task whose id is 0 is bound as
        // NULL while a nonzero id is inserted as given. OR ABORT makes a conflicting row fail its
        // statement with an exception instead of being replaced or skipped.
        return "INSERT OR ABORT INTO `text_voice_task`(`id`,`serverTaskId`,`userName`,`title`,`content`,`filePath`,`voiceWithMusicFilePath`,`speekerName`,`speekerApiName`,`speekerIcon`,`backgroundMusic`,`createTime`,`downloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextVoiceTask value) {
        // Bind indices 1 to 13 follow the column list in createQuery one for one; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.serverTaskId);
        // Each nullable string is bound as SQL NULL when absent and with bindString only when
        // present; the same pattern repeats for columns 3 through 11.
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
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        if (value.getVoiceWithMusicFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoiceWithMusicFilePath());
        }
        if (value.getSpeekerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeekerName());
        }
        if (value.getSpeekerApiName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeekerApiName());
        }
        if (value.getSpeekerIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpeekerIcon());
        }
        if (value.getBackgroundMusic() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackgroundMusic());
        }
        stmt.bindLong(12, value.getCreateTime());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfTextVoiceTask = new EntityDeletionOrUpdateAdapter<TextVoiceTask>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; a task whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `text_voice_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextVoiceTask value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTextVoiceTask = new EntityDeletionOrUpdateAdapter<TextVoiceTask>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes all thirteen columns, and the WHERE clause needs a fourteenth
        // argument naming the row to change.
        return "UPDATE OR ABORT `text_voice_task` SET `id` = ?,`serverTaskId` = ?,`userName` = ?,`title` = ?,`content` = ?,`filePath` = ?,`voiceWithMusicFilePath` = ?,`speekerName` = ?,`speekerApiName` = ?,`speekerIcon` = ?,`backgroundMusic` = ?,`createTime` = ?,`downloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextVoiceTask value) {
        // Indices 1 to 13 mirror the insert binding exactly, so both blocks must stay in step with
        // each other and with their column lists.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.serverTaskId);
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
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        if (value.getVoiceWithMusicFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoiceWithMusicFilePath());
        }
        if (value.getSpeekerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeekerName());
        }
        if (value.getSpeekerApiName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeekerApiName());
        }
        if (value.getSpeekerIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpeekerIcon());
        }
        if (value.getBackgroundMusic() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackgroundMusic());
        }
        stmt.bindLong(12, value.getCreateTime());
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // The WHERE key comes from the same value.id as the SET, so an update rewrites every other
        // column but never moves a row to a new id; a task with no stored row matches nothing.
        stmt.bindLong(14, value.id);
      }
    };
  }

  /**
   * Inserts all given tasks in one transaction. If any row aborts, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the rows already written in this call.
   * An empty argument list inserts nothing.
   */
  @Override
  public void insertAll(TextVoiceTask... tasks) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextVoiceTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always runs, and it commits only when setTransactionSuccessful
      // was reached first.
      __db.endTransaction();
    }
  }

  /**
   * Deletes one task by its id inside a transaction; the count of removed rows that handle reports
   * is discarded, so callers cannot tell whether anything matched.
   */
  @Override
  public void delete(TextVoiceTask task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTextVoiceTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given task by id in one transaction; handleMultiple runs the prepared update once
   * per task, and a failure on any of them rolls back the whole batch.
   */
  @Override
  public void updateAll(TextVoiceTask... tasks) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTextVoiceTask.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored task in a new list, which is empty when the table is empty; without ORDER
   * BY, the row order is whatever SQLite yields.
   */
  @Override
  public List<TextVoiceTask> getAll() {
    final String _sql = "SELECT * FROM text_voice_task";
    // acquire takes a query object with zero arguments from Room's pool; release in the finally
    // block hands it back, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of the thirteen columns, so a schema change surfaces here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerTaskId = _cursor.getColumnIndexOrThrow("serverTaskId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfVoiceWithMusicFilePath = _cursor.getColumnIndexOrThrow("voiceWithMusicFilePath");
      final int _cursorIndexOfSpeekerName = _cursor.getColumnIndexOrThrow("speekerName");
      final int _cursorIndexOfSpeekerApiName = _cursor.getColumnIndexOrThrow("speekerApiName");
      final int _cursorIndexOfSpeekerIcon = _cursor.getColumnIndexOrThrow("speekerIcon");
      final int _cursorIndexOfBackgroundMusic = _cursor.getColumnIndexOrThrow("backgroundMusic");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
      // Presizing to the row count avoids growing the list while rows are copied.
      final List<TextVoiceTask> _result = new ArrayList<TextVoiceTask>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row and does not run at
      // all on an empty result.
      while(_cursor.moveToNext()) {
        final TextVoiceTask _item;
        _item = new TextVoiceTask();
        // id and serverTaskId are set as public fields, while the other columns go through
        // setters.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.serverTaskId = _cursor.getLong(_cursorIndexOfServerTaskId);
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setVoiceWithMusicFilePath(_cursor.getString(_cursorIndexOfVoiceWithMusicFilePath));
        _item.setSpeekerName(_cursor.getString(_cursorIndexOfSpeekerName));
        _item.setSpeekerApiName(_cursor.getString(_cursorIndexOfSpeekerApiName));
        _item.setSpeekerIcon(_cursor.getString(_cursorIndexOfSpeekerIcon));
        _item.setBackgroundMusic(_cursor.getString(_cursorIndexOfBackgroundMusic));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
        // Any nonzero stored value reads back as true, matching the 1 or 0 written on insert and
        // update.
        _tmp = _tmp_1 != 0;
        _item.setDownloaded(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one task by id and returns it, or null when no row has that id.
   */
  @Override
  public TextVoiceTask getById(long taskId) {
    final String _sql = "SELECT * FROM text_voice_task where id = ?";
    // One argument slot is reserved for the id, and SQLite parameters are numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerTaskId = _cursor.getColumnIndexOrThrow("serverTaskId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfVoiceWithMusicFilePath = _cursor.getColumnIndexOrThrow("voiceWithMusicFilePath");
      final int _cursorIndexOfSpeekerName = _cursor.getColumnIndexOrThrow("speekerName");
      final int _cursorIndexOfSpeekerApiName = _cursor.getColumnIndexOrThrow("speekerApiName");
      final int _cursorIndexOfSpeekerIcon = _cursor.getColumnIndexOrThrow("speekerIcon");
      final int _cursorIndexOfBackgroundMusic = _cursor.getColumnIndexOrThrow("backgroundMusic");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
      final TextVoiceTask _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TextVoiceTask();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.serverTaskId = _cursor.getLong(_cursorIndexOfServerTaskId);
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _result.setVoiceWithMusicFilePath(_cursor.getString(_cursorIndexOfVoiceWithMusicFilePath));
        _result.setSpeekerName(_cursor.getString(_cursorIndexOfSpeekerName));
        _result.setSpeekerApiName(_cursor.getString(_cursorIndexOfSpeekerApiName));
        _result.setSpeekerIcon(_cursor.getString(_cursorIndexOfSpeekerIcon));
        _result.setBackgroundMusic(_cursor.getString(_cursorIndexOfBackgroundMusic));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmp = _tmp_1 != 0;
        _result.setDownloaded(_tmp);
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
   * Returns the tasks whose ids appear in taskIds, with one placeholder per element. For taskIds
   * {3, 7} the SQL becomes SELECT * FROM text_voice_task WHERE id IN (?,?), with 3 bound at index
   * 1 and 7 at index 2. Ids with no row are skipped, a repeated id yields its row once, and the
   * result has no defined order; a null array throws at taskIds.length.
   */
  @Override
  public List<TextVoiceTask> loadAllByIds(long[] taskIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM text_voice_task WHERE id IN (");
    final int _inputSize = taskIds.length;
    // appendPlaceholders writes one question mark per id, separated by commas; an empty array
    // produces IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count so that every ? receives a value; the 0
    // + adds no fixed arguments ahead of the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per id, keeping each value aligned with its
    // placeholder.
    for (long _item : taskIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerTaskId = _cursor.getColumnIndexOrThrow("serverTaskId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfVoiceWithMusicFilePath = _cursor.getColumnIndexOrThrow("voiceWithMusicFilePath");
      final int _cursorIndexOfSpeekerName = _cursor.getColumnIndexOrThrow("speekerName");
      final int _cursorIndexOfSpeekerApiName = _cursor.getColumnIndexOrThrow("speekerApiName");
      final int _cursorIndexOfSpeekerIcon = _cursor.getColumnIndexOrThrow("speekerIcon");
      final int _cursorIndexOfBackgroundMusic = _cursor.getColumnIndexOrThrow("backgroundMusic");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
      // Presized to the matched row count, which can be smaller than taskIds.length when ids are
      // missing or repeated.
      final List<TextVoiceTask> _result = new ArrayList<TextVoiceTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextVoiceTask _item_1;
        _item_1 = new TextVoiceTask();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        _item_1.serverTaskId = _cursor.getLong(_cursorIndexOfServerTaskId);
        _item_1.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item_1.setContent(_cursor.getString(_cursorIndexOfContent));
        _item_1.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item_1.setVoiceWithMusicFilePath(_cursor.getString(_cursorIndexOfVoiceWithMusicFilePath));
        _item_1.setSpeekerName(_cursor.getString(_cursorIndexOfSpeekerName));
        _item_1.setSpeekerApiName(_cursor.getString(_cursorIndexOfSpeekerApiName));
        _item_1.setSpeekerIcon(_cursor.getString(_cursorIndexOfSpeekerIcon));
        _item_1.setBackgroundMusic(_cursor.getString(_cursorIndexOfBackgroundMusic));
        _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmp = _tmp_1 != 0;
        _item_1.setDownloaded(_tmp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the tasks stored for one user name, highest id first: rows with ids 4, 9 and 6 come
   * back as 9, 6, 4.
   */
  @Override
  public List<TextVoiceTask> findByUserName(String userName) {
    // The SQL writes username while the column is userName; SQLite compares identifiers without
    // regard to case, so both name the same column.
    final String _sql = "SELECT * FROM text_voice_task WHERE username = ? order by  id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and because = NULL is never true in SQL, the query then
    // returns an empty list rather than tasks that lack a name.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerTaskId = _cursor.getColumnIndexOrThrow("serverTaskId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfVoiceWithMusicFilePath = _cursor.getColumnIndexOrThrow("voiceWithMusicFilePath");
      final int _cursorIndexOfSpeekerName = _cursor.getColumnIndexOrThrow("speekerName");
      final int _cursorIndexOfSpeekerApiName = _cursor.getColumnIndexOrThrow("speekerApiName");
      final int _cursorIndexOfSpeekerIcon = _cursor.getColumnIndexOrThrow("speekerIcon");
      final int _cursorIndexOfBackgroundMusic = _cursor.getColumnIndexOrThrow("backgroundMusic");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      // The same name-based column lookup as in getAll, so this method fails the same way if a
      // column is missing.
      final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
      final List<TextVoiceTask> _result = new ArrayList<TextVoiceTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextVoiceTask _item;
        _item = new TextVoiceTask();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.serverTaskId = _cursor.getLong(_cursorIndexOfServerTaskId);
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setVoiceWithMusicFilePath(_cursor.getString(_cursorIndexOfVoiceWithMusicFilePath));
        _item.setSpeekerName(_cursor.getString(_cursorIndexOfSpeekerName));
        _item.setSpeekerApiName(_cursor.getString(_cursorIndexOfSpeekerApiName));
        _item.setSpeekerIcon(_cursor.getString(_cursorIndexOfSpeekerIcon));
        _item.setBackgroundMusic(_cursor.getString(_cursorIndexOfBackgroundMusic));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmp = _tmp_1 != 0;
        _item.setDownloaded(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }
}
