/*
 * Implements the image DAO on top of a Room database, storing rows of the `Image` table that carry
 * an index, a URL, a numeric image type and a creation time. The constructor prepares one
 * insertion adapter, two entity delete/update adapters and two reusable SQL statements, all bound
 * to the same database. Each suspend-style method hands a Callable to CoroutinesRoom.execute
 * together with the caller's Continuation. Writes run inside an explicit begin/commit/end
 * transaction, while the two queries bind their arguments first and then map cursor rows into
 * ImageEntity objects.
 */
package kr.solvavik.abouthere.common.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kr.solvavik.abouthere.common.data.model.local.ImageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
    // Shared by every adapter and statement below; each write method opens and ends its own
    // transaction on it, and both queries read through it.
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ImageEntity> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<ImageEntity> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<ImageEntity> updateAdapter;

    public final SharedSQLiteStatement deleteByTypeStatement;

    public final SharedSQLiteStatement deleteByUrlAndTypeStatement;

    public ImageDao_Impl(@NonNull RoomDatabase database) {
        this.database = database;
        // Builds one INSERT statement and rebinds it per entity, so a batch of N entities runs the
        // same statement N times.
        this.insertAdapter = new EntityInsertionAdapter<ImageEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an idx of 0 as NULL instead of 0, so a new entity with idx 0
                // does not claim key 0; OR REPLACE makes an entity whose key already exists
                // overwrite that row rather than fail.
                return "INSERT OR REPLACE INTO `Image` (`idx`,`imageUrl`,`imageType`,`createdTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                statement.bindLong(1, entity.getIdx());
                // imageUrl is nullable; a null URL is stored as SQL NULL because bindString cannot
                // take null.
                if (entity.getImageUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getImageUrl());
                }
                statement.bindLong(3, entity.getImageType());
                statement.bindLong(4, entity.getCreatedTime());
            }
        };
        // Matches on idx alone, so only the key of each entity matters here; an entity whose idx
        // has no row deletes nothing and raises no error.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ImageEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Image` WHERE `idx` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                statement.bindLong(1, entity.getIdx());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ImageEntity>(database) {
            @Override
            public String createQuery() {
                // Every column is rewritten and the row is found by its old idx; OR ABORT makes a
                // constraint conflict throw, which aborts the whole batch because the caller never
                // marks the transaction successful.
                return "UPDATE OR ABORT `Image` SET `idx` = ?,`imageUrl` = ?,`imageType` = ?,`createdTime` = ? WHERE `idx` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                statement.bindLong(1, entity.getIdx());
                if (entity.getImageUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getImageUrl());
                }
                statement.bindLong(3, entity.getImageType());
                statement.bindLong(4, entity.getCreatedTime());
                // The fifth placeholder is the WHERE key, bound to the same idx as the first, so
                // the key itself never changes; for an entity with idx 5 the statement updates row
                // 5 only.
                statement.bindLong(5, entity.getIdx());
            }
        };
        // Each shared statement is compiled once and lent out by acquire; callers must release it
        // afterwards so the next call can reuse it.
        this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Image WHERE imageType = ?";
                return _query;
            }
        };
        this.deleteByUrlAndTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Image WHERE imageUrl = ? AND imageType = ?";
                return _query;
            }
        };
    }

    @Override
    public Object deleteAll(final int imageType, final Continuation<? super Unit> continuation) {
        // The second argument true asks Room to run the callable as a write transaction; the
        // method returns whatever CoroutinesRoom.execute returns for the given continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The argument is bound before the transaction starts; the outer finally returns
                // the statement to its owner even if the delete throws.
                final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, imageType);
                try {
                    // Without setTransactionSuccessful before endTransaction the delete is rolled
                    // back, so an exception from executeUpdateDelete leaves the table unchanged.
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByTypeStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteImageDataByUrl(final String url, final int imageType,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByUrlAndTypeStatement.acquire();
                int _argIndex = 1;
                // A null url is bound as NULL, and `imageUrl = NULL` is never true in SQL, so a
                // null url deletes no rows.
                if (url == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, url);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, imageType);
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
                    deleteByUrlAndTypeStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getImageData(final int imageType, final Continuation<? super List<ImageEntity>> continuation) {
        final String _sql = "SELECT * FROM Image WHERE imageType = ?";
        // Borrows a pooled query sized for one argument; it is handed back by release in the
        // finally inside the callable, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, imageType);
        // The signal lets cancelling the coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ImageEntity>>() {
            @Override
            @NonNull
            public List<ImageEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name because the query uses SELECT *; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    // The list is sized from the row count, and a type with no rows yields an
                    // empty list, never null.
                    final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ImageEntity _item;
                        final int _tmpIdx;
                        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
                        final String _tmpImageUrl;
                        // The isNull check keeps a stored NULL URL as null in the entity.
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final int _tmpImageType;
                        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item = new ImageEntity(_tmpIdx,_tmpImageUrl,_tmpImageType,_tmpCreatedTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getImageDataByUrl(final String url, final int imageType,
            final Continuation<? super ImageEntity> continuation) {
        final String _sql = "SELECT * FROM Image WHERE imageUrl = ? AND imageType = ?";
        // Two placeholders: 1 is the URL, 2 is the image type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // As with the delete, a null url binds NULL, so it matches nothing and the method yields
        // null.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, imageType);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ImageEntity>() {
            @Override
            @Nullable
            public ImageEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final ImageEntity _result;
                    // Only the first row is read; if several rows share the URL and type, the rest
                    // are ignored, and no row gives a null result.
                    if(_cursor.moveToFirst()) {
                        final int _tmpIdx;
                        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final int _tmpImageType;
                        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _result = new ImageEntity(_tmpIdx,_tmpImageUrl,_tmpImageType,_tmpCreatedTime);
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

    @Override
    public Object deleteOfCoroutines(final ImageEntity[] entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple runs the delete once per entity in the array; all of them
                    // share one transaction, so an exception partway through rolls back the
                    // deletions already made.
                    deleteAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOfCoroutines(final ImageEntity[] entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each entity goes through the INSERT OR REPLACE statement; the batch commits
                    // together or not at all.
                    insertAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateOfCoroutines(final ImageEntity[] entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Updates every entity in array order inside one transaction; entities whose
                    // idx has no row change nothing.
                    updateAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
