/*
 * Room DAO for the couponOn table, where each row pairs a service type, stored by enum name, with
 * an on/off flag stored as 0 or 1. Writes go through three entity adapters and one shared
 * delete-all statement, each run in a transaction through CoroutinesRoom. The adapters insert or
 * replace, delete by serviceType, and update keyed by serviceType. getCouponOnEntity reads the
 * first row for a service type, or null. The two private converters at the end are the only
 * translation between ServiceType and the stored text.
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
import kr.solvavik.abouthere.common.data.model.local.CouponEntity;
import kr.solvavik.abouthere.core.base.model.ServiceType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl implements CouponDao {
  private final RoomDatabase __db;

  // The adapters compile their statements once per DAO and reuse them across calls.
  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  private final EntityDeletionOrUpdateAdapter<CouponEntity> __deletionAdapterOfCouponEntity;

  private final EntityDeletionOrUpdateAdapter<CouponEntity> __updateAdapterOfCouponEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllCouponData;

  public CouponDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: a new row that clashes with an existing one on a unique or primary key replaces
    // it instead of failing.
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `couponOn` (`serviceType`,`isCouponOn`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponEntity entity) {
        if (entity.getServiceType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, __ServiceType_enumToString(entity.getServiceType()));
        }
        // The flag is stored as 1 or 0, and getCouponOnEntity reads any non-zero value back as
        // true.
        final int _tmp2 = entity.isCouponOn() ? 1 : 0;
        statement.bindLong(2, _tmp2);
      }
    };
    this.__deletionAdapterOfCouponEntity = new EntityDeletionOrUpdateAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on serviceType alone; the flag of the passed entity plays no part.
        return "DELETE FROM `couponOn` WHERE `serviceType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponEntity entity) {
        if (entity.getServiceType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, __ServiceType_enumToString(entity.getServiceType()));
        }
      }
    };
    this.__updateAdapterOfCouponEntity = new EntityDeletionOrUpdateAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement with an error on a constraint clash. serviceType is bound
        // both as the new value and as the match, so the key never changes and only isCouponOn is
        // updated.
        return "UPDATE OR ABORT `couponOn` SET `serviceType` = ?,`isCouponOn` = ? WHERE `serviceType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponEntity entity) {
        if (entity.getServiceType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, __ServiceType_enumToString(entity.getServiceType()));
        }
        final int _tmp2 = entity.isCouponOn() ? 1 : 0;
        statement.bindLong(2, _tmp2);
        if (entity.getServiceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ServiceType_enumToString(entity.getServiceType()));
        }
      }
    };
    // One compiled statement shared by every clearAllCouponData call; each acquire must be paired
    // with a release.
    this.__preparedStmtOfClearAllCouponData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM couponOn";
        return _query;
      }
    };
  }

  @Override
  public Object insertOfCoroutines(final CouponEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs before endTransaction. An
        // exception from insert skips it, so endTransaction rolls back and none of the array is
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCouponEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOfCoroutines(final CouponEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated in turn inside the one transaction; an entity with no matching
          // row changes nothing.
          __updateAdapterOfCouponEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOfCoroutines(final CouponEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCouponEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCouponOnEntity(final ServiceType serviceType, final Continuation<? super CouponEntity> $completion) {
    final String _sql = "SELECT * FROM couponOn WHERE serviceType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null service type binds NULL, and "serviceType = NULL" is never true in SQL, so that
    // lookup always gives null.
    if (serviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ServiceType_enumToString(serviceType));
    }
    _argIndex++;
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CouponEntity>() {
      @Override
      public CouponEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfIsCouponOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponOn");
          final CouponEntity _result;
          // Only the first row is read; with no row the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final CouponEntity _item;
            final ServiceType _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              // valueOf throws IllegalArgumentException for a stored name that matches no
              // ServiceType constant.
              _tmpServiceType = __ServiceType_stringToEnum(_cursor.getString(_cursorIndexOfServiceType));
            }
            final boolean _tmpIsCouponOn;
            final int _tmpIsCouponOn_int;
            _tmpIsCouponOn_int = _cursor.getInt(_cursorIndexOfIsCouponOn);
            _tmpIsCouponOn = _tmpIsCouponOn_int != 0;
            _item = new CouponEntity(_tmpServiceType,_tmpIsCouponOn);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit, including errors.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object setCouponOnData(final CouponEntity couponEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same insert-or-replace path as insertOfCoroutines, for one entity.
          __insertionAdapterOfCouponEntity.insert(couponEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllCouponData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the shared slot even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllCouponData.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            // Removes every row of couponOn, for all service types at once.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllCouponData.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; ServiceType goes through the private name converters below.
    return Collections.emptyList();
  }

  // Stored text is the constant's name, so renaming a ServiceType constant makes existing rows
  // unreadable through __ServiceType_stringToEnum.
  private String __ServiceType_enumToString(@NonNull final ServiceType _value) {
    return _value.name();
  }

  private ServiceType __ServiceType_stringToEnum(@NonNull final String _value) {
    return ServiceType.valueOf(_value);
  }
}
