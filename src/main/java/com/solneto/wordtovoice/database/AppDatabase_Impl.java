/*
 * Concrete Room database behind AppDatabase. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the two tables, then hands it to the configured SQLite
 * helper factory. The invalidation tracker watches the same two tables. Each DAO accessor builds
 * its implementation lazily once and shares it afterwards, and clearAllTables empties both tables
 * in one transaction.
 */
package com.solneto.wordtovoice.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance; volatile so a thread that sees it non-null in taskDao also sees a fully
  // built object without taking the lock.
  private volatile TextVoiceTaskDao _textVoiceTaskDao;

  private volatile MusicBeanDao _musicBeanDao;

  // The delegate carries schema version 1, and the two trailing strings are the identity hashes
  // RoomOpenHelper compares with the one stored in room_master_table when the file is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is created and after a destructive drop; IF NOT EXISTS keeps it
      // harmless for tables that already exist. The column lists here must match onValidateSchema
      // exactly, or the next open fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans such as localMusic and unlocked are stored as INTEGER NOT NULL (0 or 1), while
        // String fields map to nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_music` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverMusicId` INTEGER NOT NULL, `userName` TEXT, `title` TEXT, `singer` TEXT, `album` TEXT, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `url` TEXT, `filePath` TEXT, `localMusic` INTEGER NOT NULL, `freeForVip` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_voice_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverTaskId` INTEGER NOT NULL, `userName` TEXT, `title` TEXT, `content` TEXT, `filePath` TEXT, `voiceWithMusicFilePath` TEXT, `speekerName` TEXT, `speekerApiName` TEXT, `speekerIcon` TEXT, `backgroundMusic` TEXT, `createTime` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL)");
        // Keeps this schema's identity hash in a single fixed row; INSERT OR REPLACE overwrites
        // that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55770b4dcccf6b6ec4694f72d821a7fc')");
      }

      // Used when Room drops the schema instead of migrating it; registered callbacks hear
      // onDestructiveMigration only after both tables are gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_music`");
        _db.execSQL("DROP TABLE IF EXISTS `text_voice_task`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards creation of a new file to each registered callback; mCallbacks may be null when
      // none were added, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database must be stored and the invalidation tracker initialised before
        // callbacks run, so a callback that queries or observes tables already has both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before migration steps alter tables; onPostMigrate has
        // nothing to restore because no FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file and
      // compares them; t_music is checked first, so a mismatch there returns before
      // text_voice_task is looked at. The failure message prints Expected and Found side by side.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTMusic = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, affinity, not-null flag, primary-key position and default
        // value; id is the only column with position 1, every other column has 0 and no default.
        _columnsTMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("serverMusicId", new TableInfo.Column("serverMusicId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("singer", new TableInfo.Column("singer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("localMusic", new TableInfo.Column("localMusic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("freeForVip", new TableInfo.Column("freeForVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMusic.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMusic = new TableInfo("t_music", _columnsTMusic, _foreignKeysTMusic, _indicesTMusic);
        // TableInfo.read describes what the file actually holds; equals compares it with the
        // expectation built above.
        final TableInfo _existingTMusic = TableInfo.read(_db, "t_music");
        if (! _infoTMusic.equals(_existingTMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "t_music(com.solneto.wordtovoice.database.MusicBean).\n"
                  + " Expected:\n" + _infoTMusic + "\n"
                  + " Found:\n" + _existingTMusic);
        }

        // Same check for text_voice_task; besides id and serverTaskId, only createTime and
        // downloaded are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTextVoiceTask = new HashMap<String, TableInfo.Column>(13);
        _columnsTextVoiceTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("serverTaskId", new TableInfo.Column("serverTaskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("voiceWithMusicFilePath", new TableInfo.Column("voiceWithMusicFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("speekerName", new TableInfo.Column("speekerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("speekerApiName", new TableInfo.Column("speekerApiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("speekerIcon", new TableInfo.Column("speekerIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("backgroundMusic", new TableInfo.Column("backgroundMusic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextVoiceTask.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextVoiceTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextVoiceTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextVoiceTask = new TableInfo("text_voice_task", _columnsTextVoiceTask, _foreignKeysTextVoiceTask, _indicesTextVoiceTask);
        final TableInfo _existingTextVoiceTask = TableInfo.read(_db, "text_voice_task");
        if (! _infoTextVoiceTask.equals(_existingTextVoiceTask)) {
          return new RoomOpenHelper.ValidationResult(false, "text_voice_task(com.solneto.wordtovoice.database.TextVoiceTask).\n"
                  + " Expected:\n" + _infoTextVoiceTask + "\n"
                  + " Found:\n" + _existingTextVoiceTask);
        }
        // Reached only when both tables match, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "55770b4dcccf6b6ec4694f72d821a7fc", "4b0fe3f2dd0ed20c8907f6474227bd15");
    // The helper config carries the context, the file name from the Room configuration (null gives
    // an in-memory database) and the callback above; the configured factory then creates the
    // actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to both tables for observers; there are no FTS shadow tables and no views to
  // map.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_music","text_voice_task");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; assertNotMainThread throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure in the second rolls back the first and
      // neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_music`");
      _db.execSQL("DELETE FROM `text_voice_task`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back; the WAL checkpoint and VACUUM then still run in this
      // finally block even when a DELETE threw.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds one
      // around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unsynchronised read serves the common case, and the second null
  // check under the lock stops two racing threads from each building a TextVoiceTaskDao_Impl, so
  // every caller gets the same instance.
  @Override
  public TextVoiceTaskDao taskDao() {
    if (_textVoiceTaskDao != null) {
      return _textVoiceTaskDao;
    } else {
      synchronized(this) {
        if(_textVoiceTaskDao == null) {
          _textVoiceTaskDao = new TextVoiceTaskDao_Impl(this);
        }
        return _textVoiceTaskDao;
      }
    }
  }

  // Same lazy single-instance pattern as taskDao, using its own field but locking on the same
  // database object.
  @Override
  public MusicBeanDao musicBeanDao() {
    if (_musicBeanDao != null) {
      return _musicBeanDao;
    } else {
      synchronized(this) {
        if(_musicBeanDao == null) {
          _musicBeanDao = new MusicBeanDao_Impl(this);
        }
        return _musicBeanDao;
      }
    }
  }
}
