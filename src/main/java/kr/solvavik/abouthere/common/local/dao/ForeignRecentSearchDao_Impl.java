/*
 * Implements the overseas recent-search DAO against a RoomDatabase, using fifteen-column
 * ForeignRecentSearchEntity rows keyed by idx. Writes go through one insertion adapter, one
 * idx-based deletion adapter and five reusable DELETE statements, each executed inside its own
 * transaction on Room's coroutine executor. Reads use pooled queries and rebuild entities field by
 * field, highest idx first. selectAll and selectLatest run once per call, while selectAllAsFlow
 * re-runs its query whenever FOREIGN_RECENT_SEARCH changes. No type converter is involved, so
 * every column maps to a plain string, number or boxed number.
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
import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForeignRecentSearchDao_Impl implements ForeignRecentSearchDao {
  // Every adapter, shared statement and query here compiles and runs against this database, and
  // each write wraps itself in begin and end transaction calls on it.
  private final RoomDatabase __db;

  // Reused for every insert; binds the entity's fifteen fields into the INSERT OR REPLACE by
  // position.
  private final EntityInsertionAdapter<ForeignRecentSearchEntity> __insertionAdapterOfForeignRecentSearchEntity;

  // Used only by delete(entity); it looks at idx alone, not at any other field.
  private final EntityDeletionOrUpdateAdapter<ForeignRecentSearchEntity> __deletionAdapterOfForeignRecentSearchEntity;

  // Each of these keeps one compiled DELETE that its method acquires, binds and releases. The
  // release in a finally block is what lets the next call reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Takes no arguments; the subquery chooses the row to remove when the statement executes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtFirst;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdx;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByHistoryInfo;

  // Its one argument is the cutoff compared with check_in.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousCheckIn;

  // Stores the database and defines the SQL of each holder; Room compiles that SQL when a holder
  // is first acquired, not here.
  public ForeignRecentSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForeignRecentSearchEntity = new EntityInsertionAdapter<ForeignRecentSearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an idx of 0 into NULL, so SQLite assigns a fresh key to the idx
        // primary key. Any other idx is inserted as given, and REPLACE first deletes a row that
        // already has it. For example, idx 0 adds a new row, while idx 5 overwrites row 5 if it
        // exists.
        return "INSERT OR REPLACE INTO `FOREIGN_RECENT_SEARCH` (`idx`,`destination`,`propertyId`,`cityId`,`attractionId`,`destination_type`,`check_in`,`check_out`,`consecutive_days`,`adult_count`,`kids_info`,`room_count`,`lat`,`lon`,`history_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ForeignRecentSearchEntity entity) {
        // idx is primitive and always bound; the SQL, not this line, maps 0 to NULL.
        statement.bindLong(1, entity.getIdx());
        if (entity.getDestination() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDestination());
        }
        // The entity's placeId is written to the propertyId column, and the reads below map it
        // back the same way.
        if (entity.getPlaceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPlaceId());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCityId());
        }
        if (entity.getAttractionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAttractionId());
        }
        // destinationType, check-in, check-out, consecutiveDays, adultCount and roomCount are
        // primitives, so this path never writes NULL into those columns.
        statement.bindLong(6, entity.getDestinationType());
        statement.bindLong(7, entity.getCheckin());
        statement.bindLong(8, entity.getCheckout());
        statement.bindLong(9, entity.getConsecutiveDays());
        statement.bindLong(10, entity.getAdultCount());
        // Nullable text binds NULL when absent, because bindString rejects a Java null.
        if (entity.getKidsInfo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getKidsInfo());
        }
        statement.bindLong(12, entity.getRoomCount());
        // Coordinates are boxed Doubles; the null check comes before unboxing, so an absent value
        // becomes NULL.
        if (entity.getLat() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLon());
        }
        // history_info is the column deleteByHistoryInfo matches on; a row stored with NULL here
        // can never be matched by that method.
        if (entity.getHistoryInfo() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getHistoryInfo());
        }
      }
    };
    // Describes one DELETE keyed on idx, which handle executes once per entity.
    this.__deletionAdapterOfForeignRecentSearchEntity = new EntityDeletionOrUpdateAdapter<ForeignRecentSearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FOREIGN_RECENT_SEARCH` WHERE `idx` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ForeignRecentSearchEntity entity) {
        // Only idx is bound, so an entity with stale fields still deletes its row, and one whose
        // idx matches no row deletes nothing.
        statement.bindLong(1, entity.getIdx());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FOREIGN_RECENT_SEARCH";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtFirst = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On an empty table MIN(idx) is NULL and idx = NULL matches nothing, so the call changes
        // nothing. Otherwise only the smallest-idx row goes: rows 3, 7 and 9 leave 7 and 9.
        final String _query = "DELETE FROM FOREIGN_RECENT_SEARCH WHERE idx = (SELECT MIN(idx) FROM FOREIGN_RECENT_SEARCH)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdx = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches at most one row, since idx is the key the deletion adapter also uses.
        final String _query = "DELETE FROM FOREIGN_RECENT_SEARCH WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHistoryInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // May remove several rows if more than one has the same history_info.
        final String _query = "DELETE FROM FOREIGN_RECENT_SEARCH WHERE history_info = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePreviousCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than, so a row whose check_in equals the cutoff is kept.
        final String _query = "DELETE FROM FOREIGN_RECENT_SEARCH WHERE check_in < ?";
        return _query;
      }
    };
  }

  // Suspends until the write commits. The explicit transaction makes the INSERT OR REPLACE, which
  // may first delete a conflicting row, commit or roll back as one step.
  @Override
  public Object insert(final ForeignRecentSearchEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfForeignRecentSearchEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of deleted rows, which is dropped here; the caller only learns that
  // no exception occurred.
  @Override
  public Object delete(final ForeignRecentSearchEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside the transaction opened above, so a failure leaves the row in place.
          __deletionAdapterOfForeignRecentSearchEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot read of every row; an empty table gives an empty list, never null.
  @Override
  public Object selectAll(final Continuation<? super List<ForeignRecentSearchEntity>> $completion) {
    final String _sql = "SELECT * FROM FOREIGN_RECENT_SEARCH ORDER BY idx DESC";
    // Zero bind arguments because the SQL has no placeholders; the pooled object is released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Handed to CoroutinesRoom.execute, which cancels it if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, outside any transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ForeignRecentSearchEntity>>() {
      @Override
      public List<ForeignRecentSearchEntity> call() throws Exception {
        // false skips copying the cursor into memory; the cursor is read in place and closed
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once, before the loop; a renamed or missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          // The propertyId column feeds the placeId argument, mirroring the insert binding.
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "attractionId");
          final int _cursorIndexOfDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_type");
          final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in");
          final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out");
          final int _cursorIndexOfConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_days");
          final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_count");
          final int _cursorIndexOfKidsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "kids_info");
          final int _cursorIndexOfRoomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "room_count");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "history_info");
          // Pre-sized with getCount so the list does not regrow while filling.
          final List<ForeignRecentSearchEntity> _result = new ArrayList<ForeignRecentSearchEntity>(_cursor.getCount());
          // Rows arrive in descending idx order and are appended as read, so element 0 has the
          // highest idx: rows 2, 9 and 5 give [9, 5, 2].
          while (_cursor.moveToNext()) {
            final ForeignRecentSearchEntity _item;
            final int _tmpIdx;
            // idx and the other primitive columns are read without isNull, so a NULL there would
            // come back as 0.
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final Long _tmpPlaceId;
            // Nullable columns go through isNull first, so NULL becomes a Java null instead of the
            // 0 that getLong or getDouble would return.
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            }
            final Long _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            }
            final String _tmpAttractionId;
            if (_cursor.isNull(_cursorIndexOfAttractionId)) {
              _tmpAttractionId = null;
            } else {
              _tmpAttractionId = _cursor.getString(_cursorIndexOfAttractionId);
            }
            final int _tmpDestinationType;
            _tmpDestinationType = _cursor.getInt(_cursorIndexOfDestinationType);
            final long _tmpCheckin;
            _tmpCheckin = _cursor.getLong(_cursorIndexOfCheckin);
            final long _tmpCheckout;
            _tmpCheckout = _cursor.getLong(_cursorIndexOfCheckout);
            final int _tmpConsecutiveDays;
            _tmpConsecutiveDays = _cursor.getInt(_cursorIndexOfConsecutiveDays);
            final int _tmpAdultCount;
            _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
            final String _tmpKidsInfo;
            if (_cursor.isNull(_cursorIndexOfKidsInfo)) {
              _tmpKidsInfo = null;
            } else {
              _tmpKidsInfo = _cursor.getString(_cursorIndexOfKidsInfo);
            }
            final int _tmpRoomCount;
            _tmpRoomCount = _cursor.getInt(_cursorIndexOfRoomCount);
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
            final String _tmpHistoryInfo;
            if (_cursor.isNull(_cursorIndexOfHistoryInfo)) {
              _tmpHistoryInfo = null;
            } else {
              _tmpHistoryInfo = _cursor.getString(_cursorIndexOfHistoryInfo);
            }
            // Arguments are passed in the table's column order, with placeId in the third slot.
            _item = new ForeignRecentSearchEntity(_tmpIdx,_tmpDestination,_tmpPlaceId,_tmpCityId,_tmpAttractionId,_tmpDestinationType,_tmpCheckin,_tmpCheckout,_tmpConsecutiveDays,_tmpAdultCount,_tmpKidsInfo,_tmpRoomCount,_tmpLat,_tmpLon,_tmpHistoryInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released here, whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns immediately; nothing is queried until the Flow is collected. After that, each change
  // to FOREIGN_RECENT_SEARCH triggers a re-query and a new list.
  @Override
  public Flow<List<ForeignRecentSearchEntity>> selectAllAsFlow() {
    final String _sql = "SELECT * FROM FOREIGN_RECENT_SEARCH ORDER BY idx DESC";
    // This pooled query is kept for the Flow's lifetime, because the same Callable re-runs it on
    // every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Naming FOREIGN_RECENT_SEARCH here ties the Flow to the writes made by insert and the delete
    // methods in this class.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FOREIGN_RECENT_SEARCH"}, new Callable<List<ForeignRecentSearchEntity>>() {
      @Override
      public List<ForeignRecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "attractionId");
          final int _cursorIndexOfDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_type");
          final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in");
          final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out");
          final int _cursorIndexOfConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_days");
          final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_count");
          final int _cursorIndexOfKidsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "kids_info");
          final int _cursorIndexOfRoomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "room_count");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "history_info");
          final List<ForeignRecentSearchEntity> _result = new ArrayList<ForeignRecentSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ForeignRecentSearchEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final Long _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            }
            final Long _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            }
            final String _tmpAttractionId;
            if (_cursor.isNull(_cursorIndexOfAttractionId)) {
              _tmpAttractionId = null;
            } else {
              _tmpAttractionId = _cursor.getString(_cursorIndexOfAttractionId);
            }
            final int _tmpDestinationType;
            _tmpDestinationType = _cursor.getInt(_cursorIndexOfDestinationType);
            final long _tmpCheckin;
            _tmpCheckin = _cursor.getLong(_cursorIndexOfCheckin);
            final long _tmpCheckout;
            _tmpCheckout = _cursor.getLong(_cursorIndexOfCheckout);
            final int _tmpConsecutiveDays;
            _tmpConsecutiveDays = _cursor.getInt(_cursorIndexOfConsecutiveDays);
            final int _tmpAdultCount;
            _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
            final String _tmpKidsInfo;
            if (_cursor.isNull(_cursorIndexOfKidsInfo)) {
              _tmpKidsInfo = null;
            } else {
              _tmpKidsInfo = _cursor.getString(_cursorIndexOfKidsInfo);
            }
            final int _tmpRoomCount;
            _tmpRoomCount = _cursor.getInt(_cursorIndexOfRoomCount);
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
            final String _tmpHistoryInfo;
            if (_cursor.isNull(_cursorIndexOfHistoryInfo)) {
              _tmpHistoryInfo = null;
            } else {
              _tmpHistoryInfo = _cursor.getString(_cursorIndexOfHistoryInfo);
            }
            _item = new ForeignRecentSearchEntity(_tmpIdx,_tmpDestination,_tmpPlaceId,_tmpCityId,_tmpAttractionId,_tmpDestinationType,_tmpCheckin,_tmpCheckout,_tmpConsecutiveDays,_tmpAdultCount,_tmpKidsInfo,_tmpRoomCount,_tmpLat,_tmpLon,_tmpHistoryInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; releasing _statement here would break later
          // re-queries.
          _cursor.close();
        }
      }

      // Returns the pooled query when the garbage collector finalizes this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // ORDER BY idx DESC with LIMIT 1 picks the row with the highest idx; an empty table yields null
  // instead of throwing.
  @Override
  public Object selectLatest(final Continuation<? super ForeignRecentSearchEntity> $completion) {
    final String _sql = "SELECT * FROM FOREIGN_RECENT_SEARCH ORDER BY idx DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ForeignRecentSearchEntity>() {
      @Override
      public ForeignRecentSearchEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "attractionId");
          final int _cursorIndexOfDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_type");
          final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in");
          final int _cursorIndexOfCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out");
          final int _cursorIndexOfConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_days");
          final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_count");
          final int _cursorIndexOfKidsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "kids_info");
          final int _cursorIndexOfRoomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "room_count");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "history_info");
          final ForeignRecentSearchEntity _result;
          // moveToFirst is false on an empty result, which takes the else branch below.
          if (_cursor.moveToFirst()) {
            final ForeignRecentSearchEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final Long _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            }
            final Long _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            }
            final String _tmpAttractionId;
            if (_cursor.isNull(_cursorIndexOfAttractionId)) {
              _tmpAttractionId = null;
            } else {
              _tmpAttractionId = _cursor.getString(_cursorIndexOfAttractionId);
            }
            final int _tmpDestinationType;
            _tmpDestinationType = _cursor.getInt(_cursorIndexOfDestinationType);
            final long _tmpCheckin;
            _tmpCheckin = _cursor.getLong(_cursorIndexOfCheckin);
            final long _tmpCheckout;
            _tmpCheckout = _cursor.getLong(_cursorIndexOfCheckout);
            final int _tmpConsecutiveDays;
            _tmpConsecutiveDays = _cursor.getInt(_cursorIndexOfConsecutiveDays);
            final int _tmpAdultCount;
            _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
            final String _tmpKidsInfo;
            if (_cursor.isNull(_cursorIndexOfKidsInfo)) {
              _tmpKidsInfo = null;
            } else {
              _tmpKidsInfo = _cursor.getString(_cursorIndexOfKidsInfo);
            }
            final int _tmpRoomCount;
            _tmpRoomCount = _cursor.getInt(_cursorIndexOfRoomCount);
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
            final String _tmpHistoryInfo;
            if (_cursor.isNull(_cursorIndexOfHistoryInfo)) {
              _tmpHistoryInfo = null;
            } else {
              _tmpHistoryInfo = _cursor.getString(_cursorIndexOfHistoryInfo);
            }
            _item = new ForeignRecentSearchEntity(_tmpIdx,_tmpDestination,_tmpPlaceId,_tmpCityId,_tmpAttractionId,_tmpDestinationType,_tmpCheckin,_tmpCheckout,_tmpConsecutiveDays,_tmpAdultCount,_tmpKidsInfo,_tmpRoomCount,_tmpLat,_tmpLon,_tmpHistoryInfo);
            _result = _item;
          } else {
            // With no row, the suspend call resumes with null, matching the nullable Kotlin return
            // type.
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

  // Removes every row in one transaction; active collectors of selectAllAsFlow then receive an
  // empty list on their next emission.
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

  // The subquery and the delete run as one statement inside one transaction, so choosing the row
  // and deleting it cannot be separated by another write.
  @Override
  public Object deleteAtFirst(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtFirst.acquire();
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
          __preparedStmtOfDeleteAtFirst.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes by key directly, without the full entity that delete(entity) needs; an unknown idx
  // deletes nothing.
  @Override
  public Object deleteByIdx(final int idx, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdx.acquire();
        int _argIndex = 1;
        // The int idx is widened to long for binding, so every int value is representable.
        _stmt.bindLong(_argIndex, idx);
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
          __preparedStmtOfDeleteByIdx.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row whose history_info equals the given key, which makeHistoryInfo can rebuild
  // from the same search conditions.
  @Override
  public Object deleteByHistoryInfo(final String historyInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHistoryInfo.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and history_info = NULL is never true in SQL, so that call
        // deletes nothing.
        if (historyInfo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, historyInfo);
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
          __preparedStmtOfDeleteByHistoryInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // The cutoff arrives already computed; the Kotlin default argument is evaluated at each call
  // site that omits it, not here.
  @Override
  public Object deletePreviousCheckIn(final long currentTimeMillis, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousCheckIn.acquire();
        int _argIndex = 1;
        // Compared with check_in as a plain number: with cutoff 1000, rows with check_in 999 go,
        // and rows with 1000 or 1001 stay.
        _stmt.bindLong(_argIndex, currentTimeMillis);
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
          __preparedStmtOfDeletePreviousCheckIn.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because no column here needs a type converter; every field binds directly as text,
  // integer or real.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
