/*
 * Caches icon image entries in the ForeignIconImage table and looks up one image URL by group type
 * and code, using Room's coroutine helpers. insertAll writes a whole list through an
 * insert-or-replace adapter in one transaction. selectIconImageUrl runs a one-shot query whose
 * statement is released as soon as the cursor has been read. No type converters are involved, so
 * each column maps directly to a number or a string.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kr.solvavik.abouthere.common.data.model.local.ForeignIconImageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForeignIconImageDao_Impl implements ForeignIconImageDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ForeignIconImageEntity> insertionAdapter;

    public ForeignIconImageDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ForeignIconImageEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an idx of 0 into NULL, so when idx is an integer primary key SQLite
                // chooses a new key. Any other idx is written as given and, under OR REPLACE,
                // overwrites the row with the same key.
                return "INSERT OR REPLACE INTO `ForeignIconImage` (`idx`,`group_type`,`code`,`name`,`image_url`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement,
                          ForeignIconImageEntity value) {
                // idx and group_type are primitives and are bound straight away; only the three
                // text columns need a null check.
                supportSQLiteStatement.bindLong(1, value.getIdx());
                supportSQLiteStatement.bindLong(2, value.getGroupType());
                if (value.getCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, value.getCode());
                }
                if (value.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getName());
                }
                if (value.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, value.getImageUrl());
                }
            }
        };
    }

    // All elements are inserted in one transaction, so if any insert throws, none of the list is
    // kept. An empty list commits without writing anything.
    @Override
    public Object insertAll(final List<ForeignIconImageEntity> list,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns the image_url of the first matching row, or null when no row matches or the stored
    // URL is NULL. A null countryCode binds NULL, and code = NULL never matches, so the result is
    // then null.
    @Override
    public Object selectIconImageUrl(final int groupType, final String countryCode,
            final Continuation<? super String> $completion) {
        final String _sql = "SELECT image_url FROM ForeignIconImage WHERE group_type = ? AND code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupType);
        _argIndex = 2;
        if (countryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryCode);
        }
        // The cancellation signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
            @Override
            @Nullable
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is used only once, so it is released together with the cursor
                    // after the single read.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
