/*
 * Implements the category recent-search DAO on top of a RoomDatabase. Each write method runs its
 * SQL inside its own transaction on Room's coroutine executor. Each read rebuilds
 * DomesticCategoryRecentSearchEntity objects column by column from a cursor. Writes and reads
 * share one thirteen-column layout, and schedule is stored as JSON text through a
 * ScheduleTypeConverter that is fetched from the database once and then cached.
 * insertSearchHistoryWithLimitSize runs no SQL itself; it wraps the interface's default method in
 * a Room transaction, so the insert and trim calls it makes through this class join that
 * transaction.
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
import kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity;
import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity;
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DomesticCategoryRecentSearchDao_Impl implements DomesticCategoryRecentSearchDao {
  // All adapters, shared statements and queries below compile and run against this one database.
  private final RoomDatabase __db;

  // Used only by insert; it binds an entity's thirteen fields into the INSERT OR REPLACE statement
  // by position.
  private final EntityInsertionAdapter<DomesticCategoryRecentSearchEntity> __insertionAdapterOfDomesticCategoryRecentSearchEntity;

  // Each SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
  // gives back, so repeated deletes reuse it. Every acquire below is paired with a release in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Its single placeholder is the LIMIT inside the correlated subquery.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptLimitSize;

  // Not final and starts as null; __getScheduleTypeConverter fills it on first use, and every bind
  // and read here goes through that method.
  private ScheduleTypeConverter __scheduleTypeConverter;

  // Only stores the database and defines each holder's SQL; Room compiles that SQL the first time
  // a holder is acquired.
  public DomesticCategoryRecentSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDomesticCategoryRecentSearchEntity = new EntityInsertionAdapter<DomesticCategoryRecentSearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The thirteen ? marks follow the column list, so bind index n must supply the nth column.
        // With OR REPLACE, a row that conflicts on a primary or unique key is deleted and this one
        // is inserted in its place.
        return "INSERT OR REPLACE INTO `DomesticCategoryRecentSearch` (`title`,`categoryId`,`schedule`,`person`,`displayText`,`description`,`atcType`,`searchType`,`intentId`,`lat`,`lon`,`distance`,`insertedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DomesticCategoryRecentSearchEntity entity) {
        // Nullable text binds SQL NULL when absent, because bindString rejects a Java null.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        // categoryId, person and insertedTime are primitives, so they are bound without a null
        // check.
        statement.bindLong(2, entity.getCategoryId());
        // Schedule is stored as the JSON text the converter produces; a null result is written as
        // NULL.
        final String _tmp3 = __getScheduleTypeConverter().scheduleToJson(entity.getSchedule());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp3);
        }
        statement.bindLong(4, entity.getPerson());
        if (entity.getDisplayText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDisplayText());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getAtcType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAtcType());
        }
        if (entity.getSearchType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSearchType());
        }
        if (entity.getIntentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIntentId());
        }
        // lat and lon are boxed Doubles, unboxed only after the null check, so an absent
        // coordinate becomes NULL rather than a NullPointerException.
        if (entity.getLat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLon());
        }
        // distance is a boxed Integer, bound as a long when present.
        if (entity.getDistance() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDistance());
        }
        // insertedTime is the key that the trim and both selects order by, so it decides which
        // rows count as newest.
        statement.bindLong(13, entity.getInsertedTime());
      }
    };
    // SQL for delete(title).
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DomesticCategoryRecentSearch WHERE title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DomesticCategoryRecentSearch";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExceptLimitSize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DomesticCategoryRecentSearch WHERE title NOT IN (SELECT r.title FROM DomesticCategoryRecentSearch AS r WHERE r.categoryId = DomesticCategoryRecentSearch.categoryId ORDER BY r.insertedTime DESC LIMIT ?)";
        return _query;
      }
    };
  }

  // Runs the callable on Room's coroutine executor with the transaction flag set, then opens its
  // own transaction. setTransactionSuccessful is reached only if the insert does not throw;
  // otherwise endTransaction rolls the write back.
  @Override
  public Object insert(final DomesticCategoryRecentSearchEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDomesticCategoryRecentSearchEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The title is bound before the transaction starts, and the outer finally returns the shared
  // statement even if execution throws.
  @Override
  public Object delete(final String title, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A NULL binding would match no row, because title = NULL is never true in SQL.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex++;
        // The inner finally ends the transaction before the outer finally releases the statement.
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every category at once, in one transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Used by insertSearchHistoryWithLimitSize inside its transaction, and can also be called on its
  // own to trim without inserting.
  @Override
  public Object deleteAllExceptLimitSize(final int limitSize, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExceptLimitSize.acquire();
        int _argIndex = 1;
        // limitSize feeds the subquery's LIMIT. SQLite treats a negative LIMIT as no limit, so
        // then no row is deleted, while 0 deletes every row.
        _stmt.bindLong(_argIndex, limitSize);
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
          __preparedStmtOfDeleteAllExceptLimitSize.release(_stmt);
        }
      }
    }, $completion);
  }

  // Wraps the interface's default method in RoomDatabaseKt.withTransaction. Its insert and trim
  // calls come back to this class, so they commit together or roll back together.
  @Override
  public Object insertSearchHistoryWithLimitSize(final DomesticCategoryRecentSearchEntity entity, final int limitSize, final Continuation<? super Unit> $completion) {
    // DomesticCategoryRecentSearchDao.super names the default body, so this override does not call
    // itself.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DomesticCategoryRecentSearchDao.super.insertSearchHistoryWithLimitSize(entity, limitSize, __cont), $completion);
  }

  // One-shot read of up to limitSize rows of one category, newest first. An unknown category or a
  // limitSize of 0 gives an empty list, never null.
  @Override
  public Object selectAll(final int categoryId, final int limitSize, final Continuation<? super List<DomesticCategoryRecentSearchEntity>> $completion) {
    final String _sql = "SELECT * FROM DomesticCategoryRecentSearch WHERE categoryId = ? ORDER BY insertedTime DESC LIMIT ?";
    // Pooled query with two arguments, bound in the order of the ? marks: categoryId, then
    // limitSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex++;
    _statement.bindLong(_argIndex, limitSize);
    _argIndex++;
    // Given to CoroutinesRoom.execute, which cancels it if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, not dispatched as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DomesticCategoryRecentSearchEntity>>() {
      @Override
      public List<DomesticCategoryRecentSearchEntity> call() throws Exception {
        // false means the cursor is read in place, without first being copied into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAtcType = CursorUtil.getColumnIndexOrThrow(_cursor, "atcType");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfIntentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intentId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedTime");
          // getCount pre-sizes the list; with a non-negative limitSize the count is at most
          // limitSize.
          final List<DomesticCategoryRecentSearchEntity> _result = new ArrayList<DomesticCategoryRecentSearchEntity>(_cursor.getCount());
          // Rows are appended in query order. With insertedTime values 300, 100 and 200 and
          // limitSize 2, the list is [300, 200].
          while (_cursor.moveToNext()) {
            final DomesticCategoryRecentSearchEntity _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpCategoryId;
            // Primitive columns are read without isNull, so a NULL there would come back as 0.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final ScheduleEntity _tmpSchedule;
            final String _tmpSchedule_json;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule_json = null;
            } else {
              _tmpSchedule_json = _cursor.getString(_cursorIndexOfSchedule);
            }
            // The converter is called even when the JSON is null, so it alone decides what a
            // missing schedule becomes.
            _tmpSchedule = __getScheduleTypeConverter().jsonToSchedule(_tmpSchedule_json);
            final int _tmpPerson;
            _tmpPerson = _cursor.getInt(_cursorIndexOfPerson);
            final String _tmpDisplayText;
            if (_cursor.isNull(_cursorIndexOfDisplayText)) {
              _tmpDisplayText = null;
            } else {
              _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAtcType;
            if (_cursor.isNull(_cursorIndexOfAtcType)) {
              _tmpAtcType = null;
            } else {
              _tmpAtcType = _cursor.getString(_cursorIndexOfAtcType);
            }
            final String _tmpSearchType;
            if (_cursor.isNull(_cursorIndexOfSearchType)) {
              _tmpSearchType = null;
            } else {
              _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            }
            final String _tmpIntentId;
            if (_cursor.isNull(_cursorIndexOfIntentId)) {
              _tmpIntentId = null;
            } else {
              _tmpIntentId = _cursor.getString(_cursorIndexOfIntentId);
            }
            final Double _tmpLat;
            // The isNull check keeps a NULL lat as null; getDouble alone would return 0.0, which
            // looks like a valid coordinate.
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Integer _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            }
            final long _tmpInsertedTime;
            _tmpInsertedTime = _cursor.getLong(_cursorIndexOfInsertedTime);
            // Constructor arguments follow the column order of the insert statement.
            _item = new DomesticCategoryRecentSearchEntity(_tmpTitle,_tmpCategoryId,_tmpSchedule,_tmpPerson,_tmpDisplayText,_tmpDescription,_tmpAtcType,_tmpSearchType,_tmpIntentId,_tmpLat,_tmpLon,_tmpDistance,_tmpInsertedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query on success and on failure; this
          // one-shot read never reuses _statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns at once without touching the database. The query runs when the Flow is collected and
  // again after writes to DomesticCategoryRecentSearch, and each run emits a fresh list.
  @Override
  public Flow<List<DomesticCategoryRecentSearchEntity>> selectAllFlow(final int categoryId, final int limitSize) {
    final String _sql = "SELECT * FROM DomesticCategoryRecentSearch WHERE categoryId = ? ORDER BY insertedTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex++;
    _statement.bindLong(_argIndex, limitSize);
    _argIndex++;
    // The table name ties the Flow to Room's invalidation tracking, so writes made through this
    // class prompt a re-query for active collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DomesticCategoryRecentSearch"}, new Callable<List<DomesticCategoryRecentSearchEntity>>() {
      @Override
      public List<DomesticCategoryRecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAtcType = CursorUtil.getColumnIndexOrThrow(_cursor, "atcType");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfIntentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intentId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedTime");
          final List<DomesticCategoryRecentSearchEntity> _result = new ArrayList<DomesticCategoryRecentSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DomesticCategoryRecentSearchEntity _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final ScheduleEntity _tmpSchedule;
            final String _tmpSchedule_json;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule_json = null;
            } else {
              _tmpSchedule_json = _cursor.getString(_cursorIndexOfSchedule);
            }
            _tmpSchedule = __getScheduleTypeConverter().jsonToSchedule(_tmpSchedule_json);
            final int _tmpPerson;
            _tmpPerson = _cursor.getInt(_cursorIndexOfPerson);
            final String _tmpDisplayText;
            if (_cursor.isNull(_cursorIndexOfDisplayText)) {
              _tmpDisplayText = null;
            } else {
              _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAtcType;
            if (_cursor.isNull(_cursorIndexOfAtcType)) {
              _tmpAtcType = null;
            } else {
              _tmpAtcType = _cursor.getString(_cursorIndexOfAtcType);
            }
            final String _tmpSearchType;
            if (_cursor.isNull(_cursorIndexOfSearchType)) {
              _tmpSearchType = null;
            } else {
              _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            }
            final String _tmpIntentId;
            if (_cursor.isNull(_cursorIndexOfIntentId)) {
              _tmpIntentId = null;
            } else {
              _tmpIntentId = _cursor.getString(_cursorIndexOfIntentId);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Integer _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            }
            final long _tmpInsertedTime;
            _tmpInsertedTime = _cursor.getLong(_cursorIndexOfInsertedTime);
            _item = new DomesticCategoryRecentSearchEntity(_tmpTitle,_tmpCategoryId,_tmpSchedule,_tmpPerson,_tmpDisplayText,_tmpDescription,_tmpAtcType,_tmpSearchType,_tmpIntentId,_tmpLat,_tmpLon,_tmpDistance,_tmpInsertedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; _statement stays alive because the same Callable
          // re-runs it on each emission.
          _cursor.close();
        }
      }

      // The pooled query is returned when the garbage collector finalizes this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Names ScheduleTypeConverter as the one converter class the methods here depend on.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(ScheduleTypeConverter.class);
  }

  // synchronized so that two threads making the first call at the same time do not both fetch and
  // assign; later calls return the cached instance.
  private synchronized ScheduleTypeConverter __getScheduleTypeConverter() {
    if (__scheduleTypeConverter == null) {
      __scheduleTypeConverter = __db.getTypeConverter(ScheduleTypeConverter.class);
    }
    return __scheduleTypeConverter;
  }
}
