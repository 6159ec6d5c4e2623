/*
 * Implements the large-object DAO for the `LargeObjectTable` table, where each row holds a long
 * index, a nullable JSON string and a nullable byte blob. The constructor prepares one insert
 * adapter and two reusable delete statements, and every method passes a Callable to
 * CoroutinesRoom.execute with the caller's Continuation. Writes wrap their statement in a
 * begin/commit/end transaction, and the single query reads at most one row by index.
 */
package kr.solvavik.abouthere.common.local.dao;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LargeObjectDao_Impl implements LargeObjectDao {
    // Every adapter, statement and query in this DAO runs against this one database.
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LargeObjectEntity> insertAdapter;

    public final SharedSQLiteStatement deleteByIdxStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public LargeObjectDao_Impl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<LargeObjectEntity>(database) {
            @Override
            public String createQuery() {
                // Unlike the image insert there is no nullif, so idx is stored exactly as given,
                // including 0; OR REPLACE overwrites any row that already has that idx.
                return "INSERT OR REPLACE INTO `LargeObjectTable` (`idx`,`json`,`encrypt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LargeObjectEntity entity) {
                statement.bindLong(1, entity.getIdx());
                if (entity.getJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getJson());
                }
                // A null encrypt value is stored as SQL NULL; otherwise the byte array is bound as
                // a blob.
                if (entity.getEncrypt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, entity.getEncrypt());
                }
            }
        };
        // Compiled once and reused; each caller binds idx, runs it, and releases it in a finally.
        this.deleteByIdxStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM LargeObjectTable WHERE idx = ?";
                return _query;
            }
        };
        // Takes no arguments, so deleteAll binds nothing before running it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM LargeObjectTable";
                return _query;
            }
        };
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    // If the delete throws, endTransaction runs without a successful mark and the
                    // table is left as it was.
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIdx(final long idx, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByIdxStatement.acquire();
                int _argIndex = 1;
                // The long idx is bound in full; an idx with no row deletes nothing.
                _stmt.bindLong(_argIndex, idx);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByIdxStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final LargeObjectEntity[] objects,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // All objects are written in one transaction, so a failure on any of them
                    // rolls back the whole batch.
                    insertAdapter.insert(objects);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object selectByIdx(final long idx,
            final Continuation<? super LargeObjectEntity> continuation) {
        final String _sql = "SELECT * FROM LargeObjectTable WHERE idx = ?";
        // The pooled query is borrowed here and returned by release only after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idx);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The cancellation signal lets cancelling the coroutine stop the query; false runs it
        // outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<LargeObjectEntity>() {
            @Override
            @Nullable
            public LargeObjectEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
                    final LargeObjectEntity _result;
                    // idx is matched exactly, so at most one row is expected; with no match the
                    // result is null.
                    if(_cursor.moveToFirst()) {
                        final long _tmpIdx;
                        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                        final String _tmpJson;
                        if (_cursor.isNull(_cursorIndexOfJson)) {
                            _tmpJson = null;
                        } else {
                            _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        }
                        // The constructor takes only idx and json, so encrypt is filled in
                        // afterwards by the setter, and a NULL blob leaves the entity's encrypt
                        // set to null.
                        _result = new LargeObjectEntity(_tmpIdx,_tmpJson);
                        final byte[] _tmpEncrypt;
                        if (_cursor.isNull(_cursorIndexOfEncrypt)) {
                            _tmpEncrypt = null;
                        } else {
                            _tmpEncrypt = _cursor.getBlob(_cursorIndexOfEncrypt);
                        }
                        _result.setEncrypt(_tmpEncrypt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
