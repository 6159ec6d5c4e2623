/*
 * Room implementation of TicketRecentSearchDao over one RoomDatabase. Writes go through an
 * insertion adapter or shared prepared statements, each run by CoroutinesRoom.execute inside an
 * explicit transaction. selectAll returns a Flow that re-queries whenever ticketRecentSearch
 * changes. The schedule field is turned to and from JSON by a ScheduleTypeConverter that is
 * fetched lazily from the database and cached. insertWithLimitSize runs the interface's default
 * body so that the insert and the trim share one outer transaction.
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
import kr.solvavik.abouthere.common.data.model.local.TicketRecentSearchEntity;
import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity;
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketRecentSearchDao_Impl implements TicketRecentSearchDao {
  // The database every method runs against; transactions and the type converter lookup all go
  // through this instance.
  private final RoomDatabase __db;

  // Prepared once here; on each insert it binds one entity into the eight placeholders in column
  // order.
  private final EntityInsertionAdapter<TicketRecentSearchEntity> __insertionAdapterOfTicketRecentSearchEntity;

  // Shared statements are compiled lazily and reused between calls; each method acquires one and
  // must release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptLimitSize;

  // Stays null until __getScheduleTypeConverter fills it on first use.
  private ScheduleTypeConverter __scheduleTypeConverter;

  public TicketRecentSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketRecentSearchEntity = new EntityInsertionAdapter<TicketRecentSearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that collides on a unique key is removed and the new one
        // written, so a conflicting insert overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `ticketRecentSearch` (`title`,`schedule`,`displayText`,`atcType`,`searchType`,`intentId`,`description`,`insertedTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketRecentSearchEntity entity) {
        // Placeholders are 1-based and follow the column list in createQuery; each nullable text
        // field binds NULL when it is absent.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        // The schedule object is stored as a JSON text column through the converter; a null result
        // binds NULL.
        final String _tmp2 = __getScheduleTypeConverter().scheduleToJson(entity.getSchedule());
        if (_tmp2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp2);
        }
        if (entity.getDisplayText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayText());
        }
        if (entity.getAtcType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAtcType());
        }
        if (entity.getSearchType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSearchType());
        }
        if (entity.getIntentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIntentId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        // insertedTime is a primitive long, so it is always bound; it is the sort key for both the
        // trim and selectAll.
        statement.bindLong(8, entity.getInsertedTime());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticketRecentSearch WHERE title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ticketRecentSearch";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExceptLimitSize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the LIMIT value that deleteAllExceptLimitSize binds.
        final String _query = "DELETE FROM ticketRecentSearch WHERE title NOT IN (SELECT title FROM ticketRecentSearch ORDER BY insertedTime DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TicketRecentSearchEntity entity,
      final Continuation<? super Unit> $completion) {
    // The second argument true runs the block on Room's transaction executor; the explicit begin
    // and end still wrap the write so that a throw rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketRecentSearchEntity.insert(entity);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, endTransaction in finally rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String title, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null title binds NULL, and in SQL title = NULL matches no row, so the call then
        // deletes nothing.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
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
          // The release sits in the outer finally, so the shared statement becomes available again
          // even if the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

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

  @Override
  public Object deleteAllExceptLimitSize(final int limitSize, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExceptLimitSize.acquire();
        int _argIndex = 1;
        // The value is bound as a long into LIMIT. A limitSize of 0 makes the subquery empty, so
        // every row is deleted; in SQLite a negative LIMIT has no bound, so nothing is deleted.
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

  @Override
  public Object insertWithLimitSize(final TicketRecentSearchEntity entity, final int limitSize, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (insert, then trim) inside withTransaction; the two inner
    // calls open nested transactions, so both commit or both roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TicketRecentSearchDao.super.insertWithLimitSize(entity, limitSize, __cont), $completion);
  }

  @Override
  public Flow<List<TicketRecentSearchEntity>> selectAll() {
    final String _sql = "SELECT * FROM ticketRecentSearch ORDER BY insertedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The flow re-runs this Callable each time the invalidation tracker reports a write to
    // ticketRecentSearch and emits a fresh list; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ticketRecentSearch"}, new Callable<List<TicketRecentSearchEntity>>() {
      @Override
      public List<TicketRecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails fast if
          // the table lacks a column.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
          final int _cursorIndexOfAtcType = CursorUtil.getColumnIndexOrThrow(_cursor, "atcType");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfIntentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intentId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedTime");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TicketRecentSearchEntity> _result = new ArrayList<TicketRecentSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketRecentSearchEntity _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ScheduleEntity _tmpSchedule;
            final String _tmpSchedule_json;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule_json = null;
            } else {
              _tmpSchedule_json = _cursor.getString(_cursorIndexOfSchedule);
            }
            // The converter receives the stored JSON, or null, and rebuilds the ScheduleEntity
            // from it.
            _tmpSchedule = __getScheduleTypeConverter().jsonToSchedule(_tmpSchedule_json);
            final String _tmpDisplayText;
            if (_cursor.isNull(_cursorIndexOfDisplayText)) {
              _tmpDisplayText = null;
            } else {
              _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpInsertedTime;
            _tmpInsertedTime = _cursor.getLong(_cursorIndexOfInsertedTime);
            // Constructor arguments follow the same field order that the insert binds.
            _item = new TicketRecentSearchEntity(_tmpTitle,_tmpSchedule,_tmpDisplayText,_tmpAtcType,_tmpSearchType,_tmpIntentId,_tmpDescription,_tmpInsertedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is collected, because the flow may run it
        // many times; releasing it after one run would break later emissions.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Names ScheduleTypeConverter so the database can list it among the type converters this DAO
    // requires.
    return Arrays.<Class<?>>asList(ScheduleTypeConverter.class);
  }

  // Synchronized so that concurrent insert binding and flow reads fetch the converter from the
  // database once and then share it.
  private synchronized ScheduleTypeConverter __getScheduleTypeConverter() {
    if (__scheduleTypeConverter == null) {
      __scheduleTypeConverter = __db.getTypeConverter(ScheduleTypeConverter.class);
    }
    return __scheduleTypeConverter;
  }
}
