/*
 * Room data access for review drafts in ReviewTemporaryTable, looked up and deleted by order
 * number. insert writes rows with INSERT OR REPLACE, so a row that conflicts on a key replaces the
 * existing one instead of failing. delete removes the row for an order, and select reads it back
 * or returns null. All three are suspend calls run through CoroutinesRoom, and both writes sit
 * inside an explicit transaction. The detail-ratings map is stored as JSON text through
 * MapTypeConverter, which is fetched from the database the first time a row is written or read.
 */
package kr.solvavik.abouthere.review.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity;
import kr.solvavik.abouthere.review.local.converter.MapTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewTemporaryDao_Impl implements ReviewTemporaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReviewTemporaryEntity> __insertionAdapterOfReviewTemporaryEntity;

  // One compiled DELETE is shared across calls; every acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Null until __mapTypeConverter() first fills it from the database.
  private MapTypeConverter __mapTypeConverter;

  public ReviewTemporaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewTemporaryEntity = new EntityInsertionAdapter<ReviewTemporaryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 4 below. Reordering either side stores
        // values in the wrong columns without raising an error.
        return "INSERT OR REPLACE INTO `ReviewTemporaryTable` (`order_number`,`rating`,`detail_ratings`,`text_content`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewTemporaryEntity entity) {
        statement.bindString(1, entity.getOrderNumber());
        statement.bindDouble(2, entity.getRating());
        // When the converter returns null for the map, column 3 is stored as SQL NULL rather than
        // as text.
        final String _tmp = __mapTypeConverter().mapToJson(entity.getDetailRatings());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getTextContent());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReviewTemporaryTable WHERE order_number = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ReviewTemporaryEntity[] obj,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run this as a transactional write. The explicit begin and end
    // below wrap the whole array, so a failing row rolls back every row in the call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReviewTemporaryEntity.insert(obj);
          // Without this mark, endTransaction rolls back, so an exception thrown by insert leaves
          // the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String orderNumber, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before binding, and the outer finally releases it even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, orderNumber);
        try {
          __db.beginTransaction();
          try {
            // Deleting an order that has no draft affects zero rows and is not an error.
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

  @Override
  public Object select(final String orderNumber,
      final Continuation<? super ReviewTemporaryEntity> $completion) {
    // The query is built and bound on the calling thread; only the cursor work runs inside the
    // callable.
    final String _sql = "SELECT * FROM ReviewTemporaryTable WHERE order_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside a transaction. The cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReviewTemporaryEntity>() {
      @Override
      @Nullable
      public ReviewTemporaryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDetailRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_ratings");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final ReviewTemporaryEntity _result;
          // Only the first matching row is read. With no match, null is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            final Map<String, Float> _tmpDetailRatings;
            final String _tmp;
            // A NULL column reaches the converter as null. If the converter then yields null, the
            // read fails with IllegalStateException, because the entity needs a non-null map.
            if (_cursor.isNull(_cursorIndexOfDetailRatings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDetailRatings);
            }
            final Map<String, Float> _tmp_1 = __mapTypeConverter().jsonToMap(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Float>', but it was NULL.");
            } else {
              _tmpDetailRatings = _tmp_1;
            }
            final String _tmpTextContent;
            _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            _result = new ReviewTemporaryEntity(_tmpOrderNumber,_tmpRating,_tmpDetailRatings,_tmpTextContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released here, whether mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // MapTypeConverter is the one converter class this DAO looks up through the database.
    return Arrays.<Class<?>>asList(MapTypeConverter.class);
  }

  // synchronized, so first uses arriving together from insert and select look the converter up
  // once and then share that instance.
  private synchronized MapTypeConverter __mapTypeConverter() {
    if (__mapTypeConverter == null) {
      __mapTypeConverter = __db.getTypeConverter(MapTypeConverter.class);
    }
    return __mapTypeConverter;
  }
}
