/*
 * Implements RecentAreaDao on Room for the recentArea table, whose 23 columns are matched for
 * updates and deletes by category, areaId and name. The constructor builds one insertion, one
 * update and one deletion adapter and three shared delete statements against the same
 * RoomDatabase, and each plain write runs its own transaction through CoroutinesRoom.execute. The
 * oversea column passes through an OverseasListEntityTypeConverter that is fetched from the
 * database on first use and cached in a field. insertWithLimitSize wraps the interface's default
 * body in withTransaction so its insert and trim commit together. The two selects map cursor rows
 * back into RecentAreaEntity objects, either once or as a Flow that re-queries on table changes.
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
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity;
import kr.solvavik.abouthere.common.local.converter.OverseasListEntityTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentAreaDao_Impl implements RecentAreaDao {
  // Every adapter, shared statement and query runs against this database, which also supplies the
  // type converter and drives the invalidation behind selectAllFlow.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentAreaEntity> __insertionAdapterOfRecentAreaEntity;

  private final EntityDeletionOrUpdateAdapter<RecentAreaEntity> __deletionAdapterOfRecentAreaEntity;

  private final EntityDeletionOrUpdateAdapter<RecentAreaEntity> __updateAdapterOfRecentAreaEntity;

  // Each shared statement keeps one compiled statement cached while it is free. Callers acquire
  // it, bind, execute and release it in finally so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpireData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptLimitSize;

  // Stays null until first needed; it is assigned and read only through the synchronized getter at
  // the end of the class.
  private OverseasListEntityTypeConverter __overseasListEntityTypeConverter;

  // Builds the three adapters and three shared statements up front but leaves the converter unset;
  // no SQL is compiled until a statement is first acquired.
  public RecentAreaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAreaEntity = new EntityInsertionAdapter<RecentAreaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key before inserting. Re-inserting
        // an existing area with a newer insertedTime therefore replaces its whole row and moves it
        // to the front of the newest-first order used by the selects and the trim.
        return "INSERT OR REPLACE INTO `recentArea` (`category`,`areaId`,`name`,`type`,`parentName`,`mode`,`categoryName`,`checkIn`,`checkOut`,`lat`,`lon`,`map`,`ariname`,`arino`,`pAriname`,`pArino`,`pSwiname`,`pSwino`,`swiname`,`swino`,`expireDate`,`insertedTime`,`oversea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentAreaEntity entity) {
        // category, areaId, expireDate and insertedTime are primitives and bound unconditionally;
        // the other columns bind NULL when their getter returns null.
        statement.bindLong(1, entity.getCategory());
        statement.bindLong(2, entity.getAreaId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getParentName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentName());
        }
        if (entity.getMode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMode());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCategoryName());
        }
        if (entity.getCheckIn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCheckIn());
        }
        if (entity.getCheckOut() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCheckOut());
        }
        // lat and lon are Double objects bound as REAL, while arino, pArino, pSwino and swino are
        // Integer objects bound as INTEGER. A null of either kind is stored as NULL rather than 0.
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
        if (entity.getMap() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMap());
        }
        if (entity.getAriname() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAriname());
        }
        if (entity.getArino() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getArino());
        }
        if (entity.getPAriname() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPAriname());
        }
        if (entity.getPArino() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPArino());
        }
        if (entity.getPSwiname() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPSwiname());
        }
        if (entity.getPSwino() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPSwino());
        }
        if (entity.getSwiname() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSwiname());
        }
        if (entity.getSwino() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getSwino());
        }
        statement.bindLong(21, entity.getExpireDate());
        statement.bindLong(22, entity.getInsertedTime());
        // The converter turns the oversea value into a JSON string. A null string is stored as
        // NULL and any other string as TEXT, so what lands in the column depends entirely on that
        // converter.
        final String _tmp23 = __getOverseasListEntityTypeConverter().overseasListModelToJson(entity.getOversea());
        if (_tmp23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp23);
        }
      }
    };
    this.__deletionAdapterOfRecentAreaEntity = new EntityDeletionOrUpdateAdapter<RecentAreaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on category, areaId and name; the other 20 columns of the passed entity
        // do not matter. An entity with a null name never matches, because equality with NULL is
        // never true in SQL.
        return "DELETE FROM `recentArea` WHERE `category` = ? AND `areaId` = ? AND `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentAreaEntity entity) {
        statement.bindLong(1, entity.getCategory());
        statement.bindLong(2, entity.getAreaId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    this.__updateAdapterOfRecentAreaEntity = new EntityDeletionOrUpdateAdapter<RecentAreaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The calling transaction is then never
        // marked successful, so the whole batch rolls back, not just the failing row.
        return "UPDATE OR ABORT `recentArea` SET `category` = ?,`areaId` = ?,`name` = ?,`type` = ?,`parentName` = ?,`mode` = ?,`categoryName` = ?,`checkIn` = ?,`checkOut` = ?,`lat` = ?,`lon` = ?,`map` = ?,`ariname` = ?,`arino` = ?,`pAriname` = ?,`pArino` = ?,`pSwiname` = ?,`pSwino` = ?,`swiname` = ?,`swino` = ?,`expireDate` = ?,`insertedTime` = ?,`oversea` = ? WHERE `category` = ? AND `areaId` = ? AND `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentAreaEntity entity) {
        statement.bindLong(1, entity.getCategory());
        statement.bindLong(2, entity.getAreaId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getParentName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentName());
        }
        if (entity.getMode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMode());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCategoryName());
        }
        if (entity.getCheckIn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCheckIn());
        }
        if (entity.getCheckOut() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCheckOut());
        }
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
        if (entity.getMap() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMap());
        }
        if (entity.getAriname() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAriname());
        }
        if (entity.getArino() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getArino());
        }
        if (entity.getPAriname() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPAriname());
        }
        if (entity.getPArino() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPArino());
        }
        if (entity.getPSwiname() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPSwiname());
        }
        if (entity.getPSwino() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPSwino());
        }
        if (entity.getSwiname() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSwiname());
        }
        if (entity.getSwino() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getSwino());
        }
        statement.bindLong(21, entity.getExpireDate());
        statement.bindLong(22, entity.getInsertedTime());
        final String _tmp23 = __getOverseasListEntityTypeConverter().overseasListModelToJson(entity.getOversea());
        if (_tmp23 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp23);
        }
        // Positions 24 to 26 repeat category, areaId and name from the same entity, so the row is
        // found by the values being written. Changing any of them redirects the update to another
        // row, or to none, rather than moving the old row.
        statement.bindLong(24, entity.getCategory());
        statement.bindLong(25, entity.getAreaId());
        if (entity.getName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears one category; rows of other categories remain, and the count of removed rows is
        // not returned.
        final String _query = "DELETE FROM recentArea WHERE category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpireData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses a strict less-than: with currentTime 1000, a row with expireDate 999 is deleted and
        // one with expireDate 1000 stays. expireDate and currentTime must be in the same unit for
        // the comparison to hold.
        final String _query = "DELETE FROM recentArea WHERE expireDate < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExceptLimitSize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The named categoryId appears twice, so it becomes two placeholders and is bound twice
        // below. The subquery keeps the newest LIMIT rows by rowid, and SQLite puts rows with
        // equal insertedTime in no defined order, so which tied row survives is not fixed.
        final String _query = "DELETE FROM recentArea WHERE category = ? AND rowid NOT IN (SELECT rowid FROM recentArea WHERE category = ? ORDER BY insertedTime DESC LIMIT ?)";
        return _query;
      }
    };
  }

  // The array is written in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row already inserted.
  @Override
  public Object insertOfCoroutines(final RecentAreaEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentAreaEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOfCoroutines(final RecentAreaEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple's changed-row count is discarded, so an entity matching no row is
          // skipped without notice.
          __updateAdapterOfRecentAreaEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOfCoroutines(final RecentAreaEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities whose category, areaId and name match no row, including any with a null name,
          // are skipped without error.
          __deletionAdapterOfRecentAreaEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the same adapter and conflict rule as insertOfCoroutines but takes a List. No trim
  // follows, so the category can hold more rows than any limit until deleteAllExceptLimitSize
  // runs.
  @Override
  public Object insertAll(final List<RecentAreaEntity> recentAreas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentAreaEntity.insert(recentAreas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final int categoryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This acquire is paired with the release in the outer finally, which runs whether the
        // delete, the commit or the rollback throws; without it the cached statement stays marked
        // in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // Binding happens before beginTransaction, so a failure here cannot leave a transaction
        // open.
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the strict less-than delete across every category at once, unlike the other shared
  // deletes, which are limited to one category.
  @Override
  public Object deleteExpireData(final long currentTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpireData.acquire();
        int _argIndex = 1;
        // currentTime is bound exactly as given; no clock is read here.
        _stmt.bindLong(_argIndex, currentTime);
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
          __preparedStmtOfDeleteExpireData.release(_stmt);
        }
      }
    }, $completion);
  }

  // With categoryId 2, limitSize 5 and seven rows inserted at times 1 to 7, the subquery keeps the
  // rowids of times 7 down to 3 and the statement deletes times 1 and 2. A limitSize of 0 deletes
  // every row of the category. A negative limitSize lets the subquery keep all rows, so nothing is
  // deleted.
  @Override
  public Object deleteAllExceptLimitSize(final int categoryId, final int limitSize, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExceptLimitSize.acquire();
        int _argIndex = 1;
        // Positions 1 and 2 both take categoryId: one feeds the outer DELETE filter and the other
        // the subquery.
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex++;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex++;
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
  public Object insertWithLimitSize(final RecentAreaEntity entity, final int categoryId, final int limitSize, final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's default body, so the insert and the trim commit or roll
    // back together: if the trim throws, the new row is undone as well. Inside it, the inner
    // CoroutinesRoom.execute calls find a transaction already open and run their callables within
    // it. Their own begin and end calls nest into that outer transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecentAreaDao.super.insertWithLimitSize(entity, categoryId, limitSize, __cont), $completion);
  }

  // categoryId and limitSize are bound once, so every emission re-runs with the same category and
  // limit; a different category needs a new Flow.
  @Override
  public Flow<List<RecentAreaEntity>> selectAllFlow(final int categoryId, final int limitSize) {
    final String _sql = "SELECT * FROM recentArea WHERE category = ? ORDER BY insertedTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex++;
    _statement.bindLong(_argIndex, limitSize);
    _argIndex++;
    // Listing recentArea registers the callable with Room's invalidation tracker. Any committed
    // write to the table, including expiry deletes and trims, then triggers a new query and
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recentArea"}, new Callable<List<RecentAreaEntity>>() {
      @Override
      public List<RecentAreaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run; getColumnIndexOrThrow throws if SELECT *
          // stops returning one of them.
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
          final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOut");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfAriname = CursorUtil.getColumnIndexOrThrow(_cursor, "ariname");
          final int _cursorIndexOfArino = CursorUtil.getColumnIndexOrThrow(_cursor, "arino");
          final int _cursorIndexOfPAriname = CursorUtil.getColumnIndexOrThrow(_cursor, "pAriname");
          final int _cursorIndexOfPArino = CursorUtil.getColumnIndexOrThrow(_cursor, "pArino");
          final int _cursorIndexOfPSwiname = CursorUtil.getColumnIndexOrThrow(_cursor, "pSwiname");
          final int _cursorIndexOfPSwino = CursorUtil.getColumnIndexOrThrow(_cursor, "pSwino");
          final int _cursorIndexOfSwiname = CursorUtil.getColumnIndexOrThrow(_cursor, "swiname");
          final int _cursorIndexOfSwino = CursorUtil.getColumnIndexOrThrow(_cursor, "swino");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedTime");
          final int _cursorIndexOfOversea = CursorUtil.getColumnIndexOrThrow(_cursor, "oversea");
          // getCount pre-sizes the list; an empty category or a limitSize of 0 gives an empty
          // list.
          final List<RecentAreaEntity> _result = new ArrayList<RecentAreaEntity>(_cursor.getCount());
          // Rows arrive newest first and the list keeps that order, so index 0 holds the latest
          // insertedTime.
          while (_cursor.moveToNext()) {
            final RecentAreaEntity _item;
            final int _tmpCategory;
            // category and areaId are read with getInt into primitives. Nullable columns are
            // checked with isNull first so NULL comes back as null instead of 0 or an empty value.
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpParentName;
            if (_cursor.isNull(_cursorIndexOfParentName)) {
              _tmpParentName = null;
            } else {
              _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCheckIn;
            if (_cursor.isNull(_cursorIndexOfCheckIn)) {
              _tmpCheckIn = null;
            } else {
              _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
            }
            final String _tmpCheckOut;
            if (_cursor.isNull(_cursorIndexOfCheckOut)) {
              _tmpCheckOut = null;
            } else {
              _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
            }
            // Double and Integer wrappers keep a stored NULL distinct from 0.0 and 0.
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
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmpAriname;
            if (_cursor.isNull(_cursorIndexOfAriname)) {
              _tmpAriname = null;
            } else {
              _tmpAriname = _cursor.getString(_cursorIndexOfAriname);
            }
            final Integer _tmpArino;
            if (_cursor.isNull(_cursorIndexOfArino)) {
              _tmpArino = null;
            } else {
              _tmpArino = _cursor.getInt(_cursorIndexOfArino);
            }
            final String _tmpPAriname;
            if (_cursor.isNull(_cursorIndexOfPAriname)) {
              _tmpPAriname = null;
            } else {
              _tmpPAriname = _cursor.getString(_cursorIndexOfPAriname);
            }
            final Integer _tmpPArino;
            if (_cursor.isNull(_cursorIndexOfPArino)) {
              _tmpPArino = null;
            } else {
              _tmpPArino = _cursor.getInt(_cursorIndexOfPArino);
            }
            final String _tmpPSwiname;
            if (_cursor.isNull(_cursorIndexOfPSwiname)) {
              _tmpPSwiname = null;
            } else {
              _tmpPSwiname = _cursor.getString(_cursorIndexOfPSwiname);
            }
            final Integer _tmpPSwino;
            if (_cursor.isNull(_cursorIndexOfPSwino)) {
              _tmpPSwino = null;
            } else {
              _tmpPSwino = _cursor.getInt(_cursorIndexOfPSwino);
            }
            final String _tmpSwiname;
            if (_cursor.isNull(_cursorIndexOfSwiname)) {
              _tmpSwiname = null;
            } else {
              _tmpSwiname = _cursor.getString(_cursorIndexOfSwiname);
            }
            final Integer _tmpSwino;
            if (_cursor.isNull(_cursorIndexOfSwino)) {
              _tmpSwino = null;
            } else {
              _tmpSwino = _cursor.getInt(_cursorIndexOfSwino);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final long _tmpInsertedTime;
            _tmpInsertedTime = _cursor.getLong(_cursorIndexOfInsertedTime);
            final RecentAreaEntity.OverseasListEntity _tmpOversea;
            final String _tmpOversea_json;
            if (_cursor.isNull(_cursorIndexOfOversea)) {
              _tmpOversea_json = null;
            } else {
              _tmpOversea_json = _cursor.getString(_cursorIndexOfOversea);
            }
            // The JSON, null included, goes through the same lazily fetched converter used on
            // write, so whatever it returns for null becomes the entity's oversea value.
            _tmpOversea = __getOverseasListEntityTypeConverter().jsonToOverseasListModel(_tmpOversea_json);
            // Constructor arguments follow the table's column order; expireDate and insertedTime
            // arrive as primitives and are never null here.
            _item = new RecentAreaEntity(_tmpCategory,_tmpAreaId,_tmpName,_tmpType,_tmpParentName,_tmpMode,_tmpCategoryName,_tmpCheckIn,_tmpCheckOut,_tmpLat,_tmpLon,_tmpMap,_tmpAriname,_tmpArino,_tmpPAriname,_tmpPArino,_tmpPSwiname,_tmpPSwino,_tmpSwiname,_tmpSwino,_tmpExpireDate,_tmpInsertedTime,_tmpOversea);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the bound statement stays alive for the next emission.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is finalized, since the Flow may
      // re-run the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot counterpart of selectAllFlow with the same SQL. Its statement is released in finally
  // after the single read, and an empty category yields an empty list.
  @Override
  public Object selectAllOnce(final int categoryId, final int limitSize, final Continuation<? super List<RecentAreaEntity>> $completion) {
    final String _sql = "SELECT * FROM recentArea WHERE category = ? ORDER BY insertedTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex++;
    _statement.bindLong(_argIndex, limitSize);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentAreaEntity>>() {
      @Override
      public List<RecentAreaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
          final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOut");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfAriname = CursorUtil.getColumnIndexOrThrow(_cursor, "ariname");
          final int _cursorIndexOfArino = CursorUtil.getColumnIndexOrThrow(_cursor, "arino");
          final int _cursorIndexOfPAriname = CursorUtil.getColumnIndexOrThrow(_cursor, "pAriname");
          final int _cursorIndexOfPArino = CursorUtil.getColumnIndexOrThrow(_cursor, "pArino");
          final int _cursorIndexOfPSwiname = CursorUtil.getColumnIndexOrThrow(_cursor, "pSwiname");
          final int _cursorIndexOfPSwino = CursorUtil.getColumnIndexOrThrow(_cursor, "pSwino");
          final int _cursorIndexOfSwiname = CursorUtil.getColumnIndexOrThrow(_cursor, "swiname");
          final int _cursorIndexOfSwino = CursorUtil.getColumnIndexOrThrow(_cursor, "swino");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedTime");
          final int _cursorIndexOfOversea = CursorUtil.getColumnIndexOrThrow(_cursor, "oversea");
          // The mapping below matches selectAllFlow's line for line; a change to the entity's
          // columns has to be made in both.
          final List<RecentAreaEntity> _result = new ArrayList<RecentAreaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentAreaEntity _item;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpParentName;
            if (_cursor.isNull(_cursorIndexOfParentName)) {
              _tmpParentName = null;
            } else {
              _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCheckIn;
            if (_cursor.isNull(_cursorIndexOfCheckIn)) {
              _tmpCheckIn = null;
            } else {
              _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
            }
            final String _tmpCheckOut;
            if (_cursor.isNull(_cursorIndexOfCheckOut)) {
              _tmpCheckOut = null;
            } else {
              _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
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
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmpAriname;
            if (_cursor.isNull(_cursorIndexOfAriname)) {
              _tmpAriname = null;
            } else {
              _tmpAriname = _cursor.getString(_cursorIndexOfAriname);
            }
            final Integer _tmpArino;
            if (_cursor.isNull(_cursorIndexOfArino)) {
              _tmpArino = null;
            } else {
              _tmpArino = _cursor.getInt(_cursorIndexOfArino);
            }
            final String _tmpPAriname;
            if (_cursor.isNull(_cursorIndexOfPAriname)) {
              _tmpPAriname = null;
            } else {
              _tmpPAriname = _cursor.getString(_cursorIndexOfPAriname);
            }
            final Integer _tmpPArino;
            if (_cursor.isNull(_cursorIndexOfPArino)) {
              _tmpPArino = null;
            } else {
              _tmpPArino = _cursor.getInt(_cursorIndexOfPArino);
            }
            final String _tmpPSwiname;
            if (_cursor.isNull(_cursorIndexOfPSwiname)) {
              _tmpPSwiname = null;
            } else {
              _tmpPSwiname = _cursor.getString(_cursorIndexOfPSwiname);
            }
            final Integer _tmpPSwino;
            if (_cursor.isNull(_cursorIndexOfPSwino)) {
              _tmpPSwino = null;
            } else {
              _tmpPSwino = _cursor.getInt(_cursorIndexOfPSwino);
            }
            final String _tmpSwiname;
            if (_cursor.isNull(_cursorIndexOfSwiname)) {
              _tmpSwiname = null;
            } else {
              _tmpSwiname = _cursor.getString(_cursorIndexOfSwiname);
            }
            final Integer _tmpSwino;
            if (_cursor.isNull(_cursorIndexOfSwino)) {
              _tmpSwino = null;
            } else {
              _tmpSwino = _cursor.getInt(_cursorIndexOfSwino);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final long _tmpInsertedTime;
            _tmpInsertedTime = _cursor.getLong(_cursorIndexOfInsertedTime);
            final RecentAreaEntity.OverseasListEntity _tmpOversea;
            final String _tmpOversea_json;
            if (_cursor.isNull(_cursorIndexOfOversea)) {
              _tmpOversea_json = null;
            } else {
              _tmpOversea_json = _cursor.getString(_cursorIndexOfOversea);
            }
            _tmpOversea = __getOverseasListEntityTypeConverter().jsonToOverseasListModel(_tmpOversea_json);
            _item = new RecentAreaEntity(_tmpCategory,_tmpAreaId,_tmpName,_tmpType,_tmpParentName,_tmpMode,_tmpCategoryName,_tmpCheckIn,_tmpCheckOut,_tmpLat,_tmpLon,_tmpMap,_tmpAriname,_tmpArino,_tmpPAriname,_tmpPArino,_tmpPSwiname,_tmpPSwino,_tmpSwiname,_tmpSwino,_tmpExpireDate,_tmpInsertedTime,_tmpOversea);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes and the statement returns to Room's pool in finally, even when the
          // mapping or the converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists OverseasListEntityTypeConverter as a dependency of this DAO; the instance itself is
  // obtained through getTypeConverter in the getter below.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(OverseasListEntityTypeConverter.class);
  }

  // Synchronized so that threads racing on first use perform one lookup and share the same
  // instance. Afterwards, each call simply returns the cached field.
  private synchronized OverseasListEntityTypeConverter __getOverseasListEntityTypeConverter() {
    if (__overseasListEntityTypeConverter == null) {
      __overseasListEntityTypeConverter = __db.getTypeConverter(OverseasListEntityTypeConverter.class);
    }
    return __overseasListEntityTypeConverter;
  }
}
