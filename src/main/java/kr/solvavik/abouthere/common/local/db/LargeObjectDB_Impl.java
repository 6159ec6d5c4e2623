/*
 * Room database class for one table, LargeObjectTable, with one DAO. createOpenHelper gives SQLite
 * a callback that creates, drops, validates and opens the schema at version 1. On open it starts
 * the invalidation tracker that DAO flows depend on. clearAllTables empties the table and then
 * reclaims space, and largeObjectDao builds one DAO instance lazily and caches it.
 */
package kr.solvavik.abouthere.common.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.solvavik.abouthere.common.local.dao.LargeObjectDao;
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LargeObjectDB_Impl extends LargeObjectDB {
  // volatile, so that a DAO published inside the synchronized block is seen fully built by threads
  // that read it without taking the lock.
  private volatile LargeObjectDao _largeObjectDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1; RoomOpenHelper uses this delegate to create a new file, run migrations and
    // check the stored schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // idx is the integer primary key; json and encrypt may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LargeObjectTable` (`idx` INTEGER NOT NULL, `json` TEXT, `encrypt` BLOB, PRIMARY KEY(`idx`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash; on later opens Room compares it with the hash passed
        // to RoomOpenHelper to detect a schema change that has no migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57865d32a2a5ab0adfb06345d5bc7b79')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LargeObjectTable`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Lets registered callbacks react to a destructive migration that has just dropped the
            // table.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and tracked before the callbacks run, so callbacks and DAOs
        // already see a database whose writes are observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrating; this database declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLargeObjectTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLargeObjectTable.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLargeObjectTable.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLargeObjectTable.put("encrypt", new TableInfo.Column("encrypt", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLargeObjectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLargeObjectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLargeObjectTable = new TableInfo("LargeObjectTable", _columnsLargeObjectTable, _foreignKeysLargeObjectTable, _indicesLargeObjectTable);
        final TableInfo _existingLargeObjectTable = TableInfo.read(db, "LargeObjectTable");
        // The expected shape built from the entity is compared with what TableInfo.read finds on
        // disk; any difference in columns, types, nullability or key position fails validation,
        // and the message shows both versions.
        if (!_infoLargeObjectTable.equals(_existingLargeObjectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LargeObjectTable(kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity).\n"
                  + " Expected:\n" + _infoLargeObjectTable + "\n"
                  + " Found:\n" + _existingLargeObjectTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "57865d32a2a5ab0adfb06345d5bc7b79", "57865d32a2a5ab0adfb06345d5bc7b79");
    // Opens the file named in config through the configured helper factory, with the
    // RoomOpenHelper as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only LargeObjectTable is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LargeObjectTable");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread, since the delete and VACUUM below are synchronous disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LargeObjectTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed; a full WAL checkpoint moves committed pages into the main
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters that LargeObjectDao_Impl reports it needs.
    _typeConvertersMap.put(LargeObjectDao.class, LargeObjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LargeObjectDao largeObjectDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from building it twice.
    if (_largeObjectDao != null) {
      return _largeObjectDao;
    } else {
      synchronized(this) {
        if(_largeObjectDao == null) {
          _largeObjectDao = new LargeObjectDao_Impl(this);
        }
        return _largeObjectDao;
      }
    }
  }
}
