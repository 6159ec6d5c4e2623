/*
 * Stores and reads RecentEntity rows in the RecentTable SQLite table through a Room database. Each
 * operation is a suspending call run by CoroutinesRoom, and one Flow queries again whenever the
 * table changes. Writes go through entity adapters (insert, update, and delete by the productId
 * and serviceType pair) or through two shared prepared statements for bulk and keyed deletes, each
 * wrapped in its own transaction. Reads bind their arguments into a RoomSQLiteQuery and walk a
 * cursor using column indexes looked up by name. They rebuild each entity with the constructor,
 * then setStyle and setDate. All members share the one RoomDatabase passed to the constructor.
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
import kr.solvavik.abouthere.common.data.model.local.RecentEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDao_Impl implements RecentDao {
  // Database that every statement, transaction and query here runs against; set once in the
  // constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insertOfCoroutines.
  private final EntityInsertionAdapter<RecentEntity> __insertionAdapterOfRecentEntity;

  // Deletes a row matched by productId and serviceType; used by deleteOfCoroutines.
  private final EntityDeletionOrUpdateAdapter<RecentEntity> __deletionAdapterOfRecentEntity;

  // Rewrites every column of the row matched by productId and serviceType; used by
  // updateOfCoroutines.
  private final EntityDeletionOrUpdateAdapter<RecentEntity> __updateAdapterOfRecentEntity;

  // Reusable statement that empties RecentTable; acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable two-parameter delete keyed by productId and serviceType, bound afresh on each
  // deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only wires the adapters and shared statements to the given database; no query is run here.
  public RecentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentEntity = new EntityInsertionAdapter<RecentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an insert whose key collides with an existing row removes that row and
        // writes the new one, so re-adding a recent item overwrites it instead of failing. The
        // twelve placeholders follow the column list order that bind fills below.
        return "INSERT OR REPLACE INTO `RecentTable` (`productId`,`serviceType`,`categoryCode`,`title`,`address`,`thumbnail`,`isB2BProduct`,`isEliteProduct`,`brandName`,`scheme`,`style`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 12 must match the column order in the INSERT; nullable fields get bindNull
      // so the column stores SQL NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentEntity entity) {
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getServiceType());
        // categoryCode is a nullable Integer; unboxing it without this check would throw a
        // NullPointerException.
        if (entity.getCategoryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCategoryCode());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnail());
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers below turn them back with a nonzero test.
        final int _tmp7 = entity.isB2BProduct() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        final int _tmp8 = entity.isEliteProduct() ? 1 : 0;
        statement.bindLong(8, _tmp8);
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getScheme() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getScheme());
        }
        // style and date are written here even though the reading code does not pass them to the
        // constructor; they are restored later through setters.
        statement.bindLong(11, entity.getStyle());
        statement.bindLong(12, entity.getDate());
      }
    };
    this.__deletionAdapterOfRecentEntity = new EntityDeletionOrUpdateAdapter<RecentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are bound, so the other fields of the passed entity do not
        // affect which row is deleted.
        return "DELETE FROM `RecentTable` WHERE `productId` = ? AND `serviceType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentEntity entity) {
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getServiceType());
      }
    };
    this.__updateAdapterOfRecentEntity = new EntityDeletionOrUpdateAdapter<RecentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders: twelve SET values, then the two WHERE keys. OR ABORT makes a
        // constraint violation fail the statement with an exception rather than silently skipping
        // the row.
        return "UPDATE OR ABORT `RecentTable` SET `productId` = ?,`serviceType` = ?,`categoryCode` = ?,`title` = ?,`address` = ?,`thumbnail` = ?,`isB2BProduct` = ?,`isEliteProduct` = ?,`brandName` = ?,`scheme` = ?,`style` = ?,`date` = ? WHERE `productId` = ? AND `serviceType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentEntity entity) {
        // Positions 1 to 12 mirror the insert binding, so both writers store values identically.
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getServiceType());
        if (entity.getCategoryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCategoryCode());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnail());
        }
        final int _tmp7 = entity.isB2BProduct() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        final int _tmp8 = entity.isEliteProduct() ? 1 : 0;
        statement.bindLong(8, _tmp8);
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getScheme() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getScheme());
        }
        statement.bindLong(11, entity.getStyle());
        statement.bindLong(12, entity.getDate());
        // The WHERE keys come from the same entity as the SET values, so an update can only target
        // the row that already has this productId and serviceType. For example, an entity with
        // productId 7 and serviceType 3 binds 7 and 3 at positions 13 and 14 and touches only that
        // row; if none exists, nothing changes.
        statement.bindLong(13, entity.getProductId());
        statement.bindLong(14, entity.getServiceType());
      }
    };
    // Deletes every row and takes no parameters, so the acquired statement needs no binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentTable";
        return _query;
      }
    };
    // Same key pair as the deletion adapter, but it takes raw ids instead of an entity.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentTable WHERE productId = ? AND serviceType = ?";
        return _query;
      }
    };
  }

  // Inserts the whole array as one unit of work; the true flag asks CoroutinesRoom to run the
  // block as a transaction on the database's transaction executor.
  @Override
  public Object insertOfCoroutines(final RecentEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Wrapping the batch in one transaction means either all entities are written or, if any
        // insert throws, none are.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentEntity.insert(obj);
          // Must come after the insert succeeds and before endTransaction; skipping it would make
          // endTransaction roll everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when insert throws, so the transaction is always closed; if
          // setTransactionSuccessful was not reached, the changes are rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each entity in the array within one transaction; an entity with no matching row is
  // passed over without error.
  @Override
  public Object updateOfCoroutines(final RecentEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the update once per entity; its affected-row count
          // is not returned to the caller here.
          __updateAdapterOfRecentEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each entity's row inside one transaction; an entity whose key pair matches no row
  // simply deletes nothing.
  @Override
  public Object deleteOfCoroutines(final RecentEntity[] obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same commit order as the insert and update paths: an exception here skips
          // setTransactionSuccessful, so every delete in the batch is undone.
          __deletionAdapterOfRecentEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the newest entity for one service type, or null when that type has no rows.
  @Override
  public Object selectFirstEntityByType(final int serviceType, final Continuation<? super RecentEntity> $completion) {
    // IN with a single placeholder acts like equality. Example: rows (productId 1, type 2, date
    // 100), (2, 2, 300) and (3, 1, 500); type 2 yields productId 2, because 300 is the highest
    // date among type-2 rows and LIMIT 1 keeps only that one.
    final String _sql = "SELECT * FROM RecentTable WHERE serviceType IN (?) ORDER BY date DESC LIMIT 1";
    // Acquires a pooled query object sized for one argument; it must be released in the finally
    // block below, after the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceType);
    _argIndex++;
    // Lets a cancelled coroutine abort the read; false means this read is not wrapped in a
    // transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentEntity>() {
      @Override
      public RecentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, and getColumnIndexOrThrow fails at once if
          // the table lacks a column the entity needs.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfIsB2BProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isB2BProduct");
          final int _cursorIndexOfIsEliteProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isEliteProduct");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RecentEntity _result;
          // moveToFirst returns false on an empty result, which is the only path to a null result.
          if (_cursor.moveToFirst()) {
            final RecentEntity _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpServiceType;
            _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            final Integer _tmpCategoryCode;
            // Nullable columns are checked with isNull first, because reading a NULL column with
            // getInt could yield 0 and turn a missing category into a real code.
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final boolean _tmpIsB2BProduct;
            final int _tmpIsB2BProduct_int;
            _tmpIsB2BProduct_int = _cursor.getInt(_cursorIndexOfIsB2BProduct);
            // Any nonzero stored value reads back as true, so a row written with 1 by the adapters
            // returns true.
            _tmpIsB2BProduct = _tmpIsB2BProduct_int != 0;
            final boolean _tmpIsEliteProduct;
            final int _tmpIsEliteProduct_int;
            _tmpIsEliteProduct_int = _cursor.getInt(_cursorIndexOfIsEliteProduct);
            _tmpIsEliteProduct = _tmpIsEliteProduct_int != 0;
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            // The constructor takes ten fields; style and date are not among them, so they are
            // copied in by the two setters that follow.
            _item = new RecentEntity(_tmpProductId,_tmpServiceType,_tmpCategoryCode,_tmpTitle,_tmpAddress,_tmpThumbnail,_tmpIsB2BProduct,_tmpIsEliteProduct,_tmpBrandName,_tmpScheme);
            // Without these setters, the returned entity would carry whatever defaults the
            // constructor gives style and date rather than the stored values.
            _item.setStyle(_tmpStyle);
            _item.setDate(_tmpDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled query is released, so the query goes back only
          // once nothing reads it; this happens on success and on exception.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the newest entity of the given type, then emits again whenever RecentTable changes; null
  // is emitted while that type has no rows.
  @Override
  public Flow<RecentEntity> selectFirstFlowByType(final int serviceType) {
    final String _sql = "SELECT * FROM RecentTable WHERE serviceType IN (?) ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceType);
    _argIndex++;
    // The table name array is what Room observes for invalidation; any write to RecentTable makes
    // the callable run again with the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecentTable"}, new Callable<RecentEntity>() {
      @Override
      public RecentEntity call() throws Exception {
        // Each emission opens a new cursor from the one statement, so only the cursor is closed
        // per run and the statement is kept alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfIsB2BProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isB2BProduct");
          final int _cursorIndexOfIsEliteProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isEliteProduct");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RecentEntity _result;
          if (_cursor.moveToFirst()) {
            final RecentEntity _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpServiceType;
            _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            final Integer _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final boolean _tmpIsB2BProduct;
            final int _tmpIsB2BProduct_int;
            _tmpIsB2BProduct_int = _cursor.getInt(_cursorIndexOfIsB2BProduct);
            _tmpIsB2BProduct = _tmpIsB2BProduct_int != 0;
            final boolean _tmpIsEliteProduct;
            final int _tmpIsEliteProduct_int;
            _tmpIsEliteProduct_int = _cursor.getInt(_cursorIndexOfIsEliteProduct);
            _tmpIsEliteProduct = _tmpIsEliteProduct_int != 0;
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new RecentEntity(_tmpProductId,_tmpServiceType,_tmpCategoryCode,_tmpTitle,_tmpAddress,_tmpThumbnail,_tmpIsB2BProduct,_tmpIsEliteProduct,_tmpBrandName,_tmpScheme);
            _item.setStyle(_tmpStyle);
            _item.setDate(_tmpDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the statement is reused across emissions, it is returned to the pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Resolves to at most limit entities, newest date first; an empty table gives an empty list, not
  // null.
  @Override
  public Object selectAllLimit(final int limit, final Continuation<? super List<RecentEntity>> $completion) {
    // Example: dates 500, 300 and 100 with limit 2 yield the 500 and 300 rows. A limit of 0 yields
    // an empty list, and in SQLite a negative LIMIT means no upper bound, so every row is
    // returned.
    final String _sql = "SELECT * FROM RecentTable ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfIsB2BProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isB2BProduct");
          final int _cursorIndexOfIsEliteProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isEliteProduct");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Presizing with the row count avoids growing the list while reading.
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row including the
          // first, and the loop body never runs on an empty cursor.
          while (_cursor.moveToNext()) {
            final RecentEntity _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpServiceType;
            _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            final Integer _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final boolean _tmpIsB2BProduct;
            final int _tmpIsB2BProduct_int;
            _tmpIsB2BProduct_int = _cursor.getInt(_cursorIndexOfIsB2BProduct);
            _tmpIsB2BProduct = _tmpIsB2BProduct_int != 0;
            final boolean _tmpIsEliteProduct;
            final int _tmpIsEliteProduct_int;
            _tmpIsEliteProduct_int = _cursor.getInt(_cursorIndexOfIsEliteProduct);
            _tmpIsEliteProduct = _tmpIsEliteProduct_int != 0;
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new RecentEntity(_tmpProductId,_tmpServiceType,_tmpCategoryCode,_tmpTitle,_tmpAddress,_tmpThumbnail,_tmpIsB2BProduct,_tmpIsEliteProduct,_tmpBrandName,_tmpScheme);
            _item.setStyle(_tmpStyle);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only here, after the list is fully built from the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes every RecentTable row in a transaction; resolves with Unit once committed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared statement, which must be given back through release even if
        // the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        try {
          // The transaction starts inside the outer try, so the statement is released even if
          // beginTransaction itself throws.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next deleteAll reuse the same compiled statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the single row whose productId equals id and whose serviceType matches; resolves
  // without error when no such row exists.
  @Override
  public Object deleteById(final int id, final int serviceType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens; the order, id first and serviceType
        // second, must match the two placeholders in the DELETE.
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        _stmt.bindLong(_argIndex, serviceType);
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

  // This DAO declares no type converters: every column maps to an int, long, Integer, String or a
  // boolean stored as 0 or 1.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
