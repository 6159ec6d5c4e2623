/*
 * Implements LocationDao on Room for LocationTable. Its rows carry a page enum stored by its
 * constant name, an address string, lat and lon as byte arrays, and a long date. The constructor
 * builds one insertion, one update and one deletion adapter plus two shared delete statements
 * against the same RoomDatabase, and the methods reuse them on every call. Each write runs a
 * callable through CoroutinesRoom.execute that opens its own transaction, so a batch commits or
 * rolls back as one. Reads bind a page and a limit, order by date newest first and rebuild
 * LocationEntity objects from the cursor, either once as a suspend call or as a Flow that
 * re-queries whenever LocationTable changes.
 */
package kr.solvavik.abouthere.common.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kr.solvavik.abouthere.common.data.model.local.LocationEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Every adapter, shared statement and query below runs against this database, which also owns
  // the transactions and the change tracking behind the Flow.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  private final EntityDeletionOrUpdateAdapter<LocationEntity> __deletionAdapterOfLocationEntity;

  private final EntityDeletionOrUpdateAdapter<LocationEntity> __updateAdapterOfLocationEntity;

  // A SharedSQLiteStatement hands out one cached compiled statement while it is free and a fresh
  // one while it is busy. That is why every acquire in the delete methods is paired with a release
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  public LocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key before inserting, so inserting
        // an entity that already exists overwrites its lat, lon and date instead of throwing.
        return "INSERT OR REPLACE INTO `LocationTable` (`page`,`address`,`lat`,`lon`,`date`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the column order of the INSERT. Page, address, lat and
      // lon go through bindNull when null because the typed bind calls do not take null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationEntity entity) {
        if (entity.getPage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPage());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getLat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getLon());
        }
        // date is a primitive long, so it is bound unconditionally and the column is never NULL
        // through this adapter.
        statement.bindLong(5, entity.getDate());
      }
    };
    this.__deletionAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on page and address alone; lat, lon and date of the passed entity play
        // no part in the delete.
        return "DELETE FROM `LocationTable` WHERE `page` = ? AND `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationEntity entity) {
        // A null page or address binds NULL, and equality with NULL is never true in SQL, so such
        // an entity deletes nothing and handleMultiple counts zero for it.
        if (entity.getPage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPage());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
      }
    };
    this.__updateAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The calling transaction is then not marked
        // successful, so endTransaction rolls back every row of the batch, not just the failing
        // one.
        return "UPDATE OR ABORT `LocationTable` SET `page` = ?,`address` = ?,`lat` = ?,`lon` = ?,`date` = ? WHERE `page` = ? AND `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationEntity entity) {
        if (entity.getPage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPage());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getLat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getLon());
        }
        statement.bindLong(5, entity.getDate());
        // Positions 6 and 7 reuse the same entity's page and address in the WHERE clause, so the
        // update finds its row by the values it is about to write. Changing page or address on an
        // entity therefore targets a different row, or none, rather than moving the old row.
        if (entity.getPage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPage());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only the rows of the bound page; rows of other pages stay, and a null page
        // removes nothing.
        final String _query = "DELETE FROM LocationTable WHERE page = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the same two columns as the deletion adapter but takes page and address as
        // separate arguments rather than an entity.
        final String _query = "DELETE FROM LocationTable WHERE page = ? AND address = ?";
        return _query;
      }
    };
  }

  // Passing true routes the callable to Room's transaction executor. The whole array is inserted
  // inside one transaction: if any row throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back rows already written. An empty array commits an empty transaction.
  @Override
  public Object insertOfCoroutines(final LocationEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOfCoroutines(final LocationEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns how many rows changed, and that count is dropped here; an
          // entity whose page and address match no row is skipped without an error.
          __updateAdapterOfLocationEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOfCoroutines(final LocationEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities whose page and address match no row are skipped silently, just as in the
          // update.
          __deletionAdapterOfLocationEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Arguments are bound before the callable is handed to the executor. The pooled RoomSQLiteQuery
  // serves exactly one read and is released in the finally block below.
  @Override
  public Object selectLimitOneShot(final LocationEntity.Page page, final int limit, final Continuation<? super List<LocationEntity>> $completion) {
    // Newest first by date: with rows dated 10, 30 and 20 and a limit of 2, the result is the rows
    // dated 30 then 20. In SQLite a limit of 0 returns nothing and a negative limit removes the
    // cap.
    final String _sql = "SELECT * FROM LocationTable WHERE page = ? ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The page is matched by its constant name; a null page binds NULL, matches no row and yields
    // an empty list.
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LocationEntity_Page_enumToString(page));
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // getCount pre-sizes the list; with no rows, moveToNext fails at once and the empty list
          // is returned.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationEntity _item;
            final String _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getString(_cursorIndexOfPage);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final byte[] _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getBlob(_cursorIndexOfLat);
            }
            final byte[] _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getBlob(_cursorIndexOfLon);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            // The page column comes back as the stored string rather than a Page value. date is
            // not a constructor argument, so it is set on the object right after construction.
            _item = new LocationEntity(_tmpPage,_tmpAddress,_tmpLat,_tmpLon);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally returns the query to Room's pool
          // even when a column lookup or the mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Page and limit are bound once here, so every emission re-runs the query with those same
  // values; a different page or limit needs a new Flow.
  @Override
  public Flow<List<LocationEntity>> selectLimit(final LocationEntity.Page page, final int limit) {
    final String _sql = "SELECT * FROM LocationTable WHERE page = ? ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LocationEntity_Page_enumToString(page));
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // Naming LocationTable registers the callable with Room's invalidation tracker. A commit that
    // writes that table, including inserts, updates and deletes made through this DAO, then causes
    // a fresh list to be emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LocationTable"}, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationEntity _item;
            final String _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getString(_cursorIndexOfPage);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final byte[] _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getBlob(_cursorIndexOfLat);
            }
            final byte[] _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getBlob(_cursorIndexOfLon);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new LocationEntity(_tmpPage,_tmpAddress,_tmpLat,_tmpLon);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement must survive for the next
          // re-query.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable object is finalized, since the
      // Flow may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same filter and order as selectLimit with LIMIT fixed at 1, so it returns the newest
  // row of the page, or null when the page has none.
  @Override
  public Object selectFirst(final LocationEntity.Page page, final Continuation<? super LocationEntity> $completion) {
    final String _sql = "SELECT * FROM LocationTable WHERE page = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LocationEntity_Page_enumToString(page));
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationEntity>() {
      @Override
      public LocationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final LocationEntity _result;
          // moveToFirst is false on an empty cursor, which is the one path to a null result.
          if (_cursor.moveToFirst()) {
            final LocationEntity _item;
            final String _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getString(_cursorIndexOfPage);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final byte[] _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getBlob(_cursorIndexOfLat);
            }
            final byte[] _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getBlob(_cursorIndexOfLon);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new LocationEntity(_tmpPage,_tmpAddress,_tmpLat,_tmpLon);
            _item.setDate(_tmpDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The statement is bound before the transaction opens. The outer finally releases it whether the
  // delete, the commit or the rollback throws, so the cached statement is not left marked in use.
  @Override
  public Object deleteAll(final LocationEntity.Page page, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (page == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __LocationEntity_Page_enumToString(page));
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            // The deleted row count is ignored; deleting from a page with no rows finishes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Both arguments go through bindNull when null. Since equality with NULL never matches, a null
  // page or a null address deletes nothing.
  @Override
  public Object deleteByAddress(final LocationEntity.Page page, final String address, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
        int _argIndex = 1;
        if (page == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __LocationEntity_Page_enumToString(page));
        }
        _argIndex++;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because page is stored as an enum name and lat and lon as raw blobs, so
  // this DAO needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores a Page by its constant name, so renaming a constant leaves older rows unmatched by
  // every page query. Callers test for null before calling, since name() on null would throw.
  private String __LocationEntity_Page_enumToString(@NonNull final LocationEntity.Page _value) {
    return _value.name();
  }
}
