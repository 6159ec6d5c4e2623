/*
 * Stores and reads wished places, each a SpaceWish row holding only a placeId, on top of a Room
 * database. The constructor builds reusable insert, delete and update adapters plus two shared
 * delete statements. Every method then hands its work to CoroutinesRoom, so callers suspend while
 * writes run inside a database transaction and reads run on a cursor that is closed afterwards.
 * Reads turn each row's placeId column into a new SpaceWishEntity. selectAllOfFlow instead returns
 * a Flow that re-runs its query whenever the SpaceWish table changes, so writes made through the
 * other methods reach its collectors.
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
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpaceWishDao_Impl implements SpaceWishDao {
  // Database used by every adapter and statement below; all transactions and queries run through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpaceWishEntity> __insertionAdapterOfSpaceWishEntity;

  private final EntityDeletionOrUpdateAdapter<SpaceWishEntity> __deletionAdapterOfSpaceWishEntity;

  private final EntityDeletionOrUpdateAdapter<SpaceWishEntity> __updateAdapterOfSpaceWishEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpaceWishDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose placeId clashes with a unique or primary key replaces
    // the old row instead of making the insert fail, so, given such a key, wishing the same place
    // twice leaves one row.
    this.__insertionAdapterOfSpaceWishEntity = new EntityInsertionAdapter<SpaceWishEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SpaceWish` (`placeId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpaceWishEntity entity) {
        // Binds the single placeholder, index 1, to the entity's placeId.
        statement.bindLong(1, entity.getPlaceId());
      }
    };
    // Deletes match by placeId alone; an entity with no matching row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfSpaceWishEntity = new EntityDeletionOrUpdateAdapter<SpaceWishEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SpaceWish` WHERE `placeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpaceWishEntity entity) {
        statement.bindLong(1, entity.getPlaceId());
      }
    };
    this.__updateAdapterOfSpaceWishEntity = new EntityDeletionOrUpdateAdapter<SpaceWishEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SpaceWish` SET `placeId` = ? WHERE `placeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpaceWishEntity entity) {
        // The same placeId fills both placeholders, so the row is found and rewritten by its own
        // id; UPDATE OR ABORT makes a constraint clash stop the statement with an error.
        statement.bindLong(1, entity.getPlaceId());
        statement.bindLong(2, entity.getPlaceId());
      }
    };
    // Shared statements are compiled once and handed out by acquire; each caller must release them
    // when finished so the next call can reuse them.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SpaceWish WHERE placeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SpaceWish";
        return _query;
      }
    };
  }

  // Inserts every entity in the array in one transaction; if any insert throws,
  // setTransactionSuccessful is never reached and endTransaction rolls the whole batch back, e.g.
  // three entities where the second fails leaves none of them stored.
  @Override
  public Object insertOfCoroutines(final SpaceWishEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSpaceWishEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the update adapter once per entity inside one transaction, so the array is applied
  // all-or-nothing.
  @Override
  public Object updateOfCoroutines(final SpaceWishEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSpaceWishEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each entity's row by placeId under the same all-or-nothing transaction pattern as the
  // insert and update methods.
  @Override
  public Object deleteOfCoroutines(final SpaceWishEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSpaceWishEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of the insert: same INSERT OR REPLACE adapter and transaction, taking a List instead
  // of an array.
  @Override
  public Object insertAll(final List<SpaceWishEntity> wishList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSpaceWishEntity.insert(wishList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads every row once; the false flag marks the read as non-transactional, and the cancellation
  // signal lets the query stop if the calling coroutine is cancelled.
  @Override
  public Object selectAll(final Continuation<? super List<SpaceWishEntity>> $completion) {
    final String _sql = "SELECT * FROM SpaceWish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SpaceWishEntity>>() {
      @Override
      public List<SpaceWishEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          // Sizing the list from the cursor's row count avoids regrowth; an empty table yields an
          // empty list, never null.
          final List<SpaceWishEntity> _result = new ArrayList<SpaceWishEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpaceWishEntity _item;
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            _item = new SpaceWishEntity(_tmpPlaceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are freed here because this one-shot read runs
          // the query only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query when collected and again each time the SpaceWish table
  // named below is invalidated by a write.
  @Override
  public Flow<List<SpaceWishEntity>> selectAllOfFlow() {
    final String _sql = "SELECT * FROM SpaceWish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SpaceWish"}, new Callable<List<SpaceWishEntity>>() {
      @Override
      public List<SpaceWishEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final List<SpaceWishEntity> _result = new ArrayList<SpaceWishEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpaceWishEntity _item;
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            _item = new SpaceWishEntity(_tmpPlaceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive for later re-runs.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, since the Flow
      // may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one wish by placeId and resumes with null when no row matches.
  @Override
  public Object selectById(final int placeId, final Continuation<? super SpaceWishEntity> $completion) {
    final String _sql = "SELECT * FROM SpaceWish WHERE placeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SpaceWishEntity>() {
      @Override
      public SpaceWishEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final SpaceWishEntity _result;
          // moveToFirst reads at most one row; if several rows shared the id, only the first would
          // be returned.
          if (_cursor.moveToFirst()) {
            final SpaceWishEntity _item;
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            _item = new SpaceWishEntity(_tmpPlaceId);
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

  // The id is bound before the transaction opens; the outer finally releases the shared statement
  // even if the delete or the transaction throws.
  @Override
  public Object deleteById(final int placeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, placeId);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table with one statement under a transaction, reusing the shared DELETE FROM
  // SpaceWish statement.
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

  // Builds the IN clause at call time because its placeholder count depends on the list: for ids
  // [4, 9, 12] the SQL becomes DELETE FROM SpaceWish WHERE placeId IN (?,?,?) with 4, 9 and 12
  // bound in order.
  @Override
  public Object deleteByIds(final List<Integer> placeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM SpaceWish WHERE placeId IN (");
        final int _inputSize = placeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, which matches no placeId under IN, so it deletes
        // nothing.
        for (Integer _item : placeIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because the single stored column is a plain integer, so no type
  // converters are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
