/*
 * Room implementation of WishDao, storing pairs of placeId and category in WishTable. Inserts use
 * an INSERT OR REPLACE adapter, and updates and entity deletes match rows by placeId. Single-id
 * deletes and delete-all reuse shared statements, while deleteByIds compiles a fresh statement
 * sized to its list. Each write runs through CoroutinesRoom.execute inside an explicit transaction
 * that rolls back if a step throws. Reads come both as one-shot suspend calls that can be
 * cancelled and as a Flow that re-queries when WishTable changes.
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
import kr.solvavik.abouthere.common.data.model.local.WishEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishDao_Impl implements WishDao {
  private final RoomDatabase __db;

  // Used by both the array insert and the list insert; with REPLACE, a placeId already stored gets
  // its category overwritten.
  private final EntityInsertionAdapter<WishEntity> __insertionAdapterOfWishEntity;

  private final EntityDeletionOrUpdateAdapter<WishEntity> __deletionAdapterOfWishEntity;

  // Binds placeId both as the new value and in WHERE, so only category actually changes; OR ABORT
  // makes a constraint failure abort the statement.
  private final EntityDeletionOrUpdateAdapter<WishEntity> __updateAdapterOfWishEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WishDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWishEntity = new EntityInsertionAdapter<WishEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WishTable` (`placeId`,`category`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WishEntity entity) {
        // Both columns are primitives, so no null checks are needed.
        statement.bindLong(1, entity.getPlaceId());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfWishEntity = new EntityDeletionOrUpdateAdapter<WishEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `WishTable` WHERE `placeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WishEntity entity) {
        statement.bindLong(1, entity.getPlaceId());
      }
    };
    this.__updateAdapterOfWishEntity = new EntityDeletionOrUpdateAdapter<WishEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `WishTable` SET `placeId` = ?,`category` = ? WHERE `placeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WishEntity entity) {
        statement.bindLong(1, entity.getPlaceId());
        statement.bindLong(2, entity.getCategory());
        // The third placeholder is the WHERE key. For example, WishEntity(5, 2) sets category 2 on
        // the row whose placeId is 5, and a placeId with no row updates nothing.
        statement.bindLong(3, entity.getPlaceId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WishTable WHERE placeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WishTable";
        return _query;
      }
    };
  }

  @Override
  public Object insertOfCoroutines(final WishEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each element of the array in turn inside one transaction, so a failure partway
          // through leaves none of them written.
          __insertionAdapterOfWishEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOfCoroutines(final WishEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity; an entity with no matching row changes
          // nothing and raises no error.
          __updateAdapterOfWishEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOfCoroutines(final WishEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity's row by placeId; the category of the passed entity plays no part.
          __deletionAdapterOfWishEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<WishEntity> wishList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same adapter as the array insert, so list elements replace any rows with the
          // same placeId.
          __insertionAdapterOfWishEntity.insert(wishList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAll(final Continuation<? super List<WishEntity>> $completion) {
    final String _sql = "SELECT * FROM WishTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read that does not run in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WishEntity>>() {
      @Override
      public List<WishEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by name before the rows are read.
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // An empty table gives an empty list.
          final List<WishEntity> _result = new ArrayList<WishEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WishEntity _item;
            final long _tmpPlaceId;
            _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item = new WishEntity(_tmpPlaceId,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot read, so the query is released right after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<WishEntity>> selectAllOfFlow() {
    final String _sql = "SELECT * FROM WishTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Re-run on each invalidation of WishTable; the query stays acquired until the Callable is
    // finalized, because it is reused across emissions.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WishTable"}, new Callable<List<WishEntity>>() {
      @Override
      public List<WishEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final List<WishEntity> _result = new ArrayList<WishEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WishEntity _item;
            final long _tmpPlaceId;
            _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item = new WishEntity(_tmpPlaceId,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object selectById(final long placeId, final Continuation<? super WishEntity> $completion) {
    final String _sql = "SELECT * FROM WishTable WHERE placeId = ?";
    // Has one bind slot, filled with placeId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WishEntity>() {
      @Override
      public WishEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final WishEntity _result;
          // Only the first row is read; when nothing matches, the suspend call returns null.
          if (_cursor.moveToFirst()) {
            final WishEntity _item;
            final long _tmpPlaceId;
            _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item = new WishEntity(_tmpPlaceId,_tmpCategory);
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

  @Override
  public Object deleteById(final long placeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is reused between calls, rebound with the new placeId each time and
        // released in the outer finally.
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
  public Object deleteByIds(final List<Long> placeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list is built to the list's size; for example, ids [3, 7, 9] give "IN (?,?,?)".
        // Because the statement differs per call, it is compiled here rather than shared.
        _stringBuilder.append("DELETE FROM WishTable WHERE placeId IN (");
        final int _inputSize = placeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : placeIds) {
          // A null id binds NULL, which matches no row in an IN test.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns are plain integers.
    return Collections.emptyList();
  }
}
