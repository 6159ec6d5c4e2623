/*
 * Stores and reads recent domestic search entries in the domesticRecentSearch table through Room.
 * The insert and delete calls run as suspend calls on Room's transaction executor, each inside its
 * own transaction. On insert, an entity is flattened into twelve positional columns, with the
 * schedule turned into JSON by a converter that is fetched lazily from the database; on read, it
 * is rebuilt column by column. Reads come back as a Flow that re-queries whenever the table
 * changes, newest insertedTime first. Pruning to a size limit keeps only rows whose title is among
 * the most recent ones, and the combined insert-and-prune call runs the interface's own logic as
 * one transaction.
 */
package kr.solvavik.abouthere.common.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity;
import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity;
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter;

/**
 * Holds one compiled statement or adapter per write query, all tied to the same database, so
 * repeated calls reuse them instead of compiling the SQL again.
 */
public final class DomesticRecentSearchDao_Impl implements DomesticRecentSearchDao {
    public final RoomDatabase database;

    /**
     * Writes an entity with INSERT OR REPLACE. A row that clashes with an existing primary key or
     * unique constraint is removed and the new one inserted, rather than the insert failing.
     */
    public final EntityInsertionAdapter<DomesticRecentSearchEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteByTitleStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteExceptLimitStatement;

    /**
     * Cached converter instance, filled on first use by __getScheduleConverter and shared by the
     * insert binder and the Flow reader.
     */
    public ScheduleTypeConverter __scheduleTypeConverter;

    public DomesticRecentSearchDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DomesticRecentSearchEntity>(database) {
            @Override
            public String createQuery() {
                // The twelve placeholders follow the column list order, and bind below must use
                // the same 1-based positions, so adding a column means changing both places.
                return "INSERT OR REPLACE INTO `domesticRecentSearch` (`title`,`schedule`,`person`,`displayText`,`description`,`atcType`,`searchType`,`intentId`,`lat`,`lon`,`distance`,`insertedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement,
                          DomesticRecentSearchEntity value) {
                // Nullable fields are checked first and bound with bindNull. For lat, lon and
                // distance this also avoids unboxing a null into bindDouble or bindLong.
                if (value.getTitle() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, value.getTitle());
                }
                // The schedule is stored as text: the converter turns it into JSON, and a null
                // result is written as SQL NULL.
                final String _tmp = __getScheduleConverter().scheduleToJson(value.getSchedule());
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, _tmp);
                }
                // person and insertedTime come in as primitives and are bound with bindLong
                // without any null check.
                supportSQLiteStatement.bindLong(3, value.getPerson());
                if (value.getDisplayText() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getDisplayText());
                }
                if (value.getDescription() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, value.getDescription());
                }
                if (value.getAtcType() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, value.getAtcType());
                }
                if (value.getSearchType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, value.getSearchType());
                }
                if (value.getIntentId() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, value.getIntentId());
                }
                if (value.getLat() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindDouble(9, value.getLat());
                }
                if (value.getLon() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindDouble(10, value.getLon());
                }
                if (value.getDistance() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    // distance is an Integer widened to long for binding; the reader turns it back
                    // with getInt.
                    supportSQLiteStatement.bindLong(11, value.getDistance());
                }
                supportSQLiteStatement.bindLong(12, value.getInsertedTime());
            }
        };
        // Shared statements are compiled once and handed out by acquire. Every caller must release
        // them in a finally block so the next caller can reuse the compiled form.
        this.deleteByTitleStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM domesticRecentSearch WHERE title = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM domesticRecentSearch";
                return _query;
            }
        };
        this.deleteExceptLimitStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                // Keeps the limitSize rows with the newest insertedTime, matched by title, and
                // deletes the rest. Example with five rows and a limit of 3: the subquery yields
                // the three newest titles and the two oldest rows are removed. Rows that share a
                // title with a kept row survive as well. A limit of 0 empties the subquery, so
                // every row goes, and SQLite treats a negative LIMIT as no limit, so nothing is
                // deleted.
                final String _query = "DELETE FROM domesticRecentSearch WHERE title NOT IN (SELECT title FROM domesticRecentSearch ORDER BY insertedTime DESC LIMIT ?)";
                return _query;
            }
        };
    }

    /**
     * Returns Object because this is the Java form of a Kotlin suspend function: the value is Unit
     * or the coroutine suspension marker. The true flag makes Room run the callable on its
     * transaction executor. The begin, setTransactionSuccessful, end order commits only if insert
     * returns normally; an exception skips setTransactionSuccessful, so endTransaction rolls back.
     */
    @Override
    public Object insert(final DomesticRecentSearchEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Binds the title before the transaction opens. A null title is bound as NULL, and since title
     * = NULL is never true in SQL, such a call deletes nothing.
     */
    @Override
    public Object delete(final String title, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByTitleStatement.acquire();
                int _argIndex = 1;

                if (title == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, title);
                }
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
                    // Released in the outer finally so the statement returns for reuse even when
                    // the delete or the transaction throws.
                    deleteByTitleStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes every row with one statement, following the same acquire, transaction and release
     * order as delete.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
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
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllExceptLimitSize(final int limitSize,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteExceptLimitStatement.acquire();
                int _argIndex = 1;
                // limitSize goes into the subquery's LIMIT as a long; the query above shows how 0
                // and negative values behave.
                _stmt.bindLong(_argIndex, limitSize);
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
                    deleteExceptLimitStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Whatever the default method does, its reads and writes share one transaction, so a failure
     * partway through leaves the table as it was before the call.
     */
    @Override
    public Object insertSearchHistoryWithLimitSize(final DomesticRecentSearchEntity entity,
            final int limitSize, final Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a single transaction
        return RoomDatabaseKt.withTransaction(database,
                (__cont) -> DomesticRecentSearchDao.super.insertSearchHistoryWithLimitSize(entity, limitSize, __cont),
                $completion);
    }

    @Override
    public Flow<List<DomesticRecentSearchEntity>> selectAll() {
        // Newest entries come first because rows are ordered by insertedTime descending; rows with
        // equal times have no fixed order.
        final String _sql = "SELECT * FROM domesticRecentSearch ORDER BY insertedTime DESC";
        // The query is acquired once, with no arguments, and reused for every re-run of the Flow.
        // That is why it is released only in the callable's finalize and not after each read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow watches the named table and runs the callable again after each change to it,
        // emitting a fresh list. false means these reads run outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"domesticRecentSearch"}, new Callable<List<DomesticRecentSearchEntity>>() {
            @Override
            @NonNull
            public List<DomesticRecentSearchEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name, so the order of SELECT * does not
                    // matter; a missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
                    final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
                    final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfAtcType = CursorUtil.getColumnIndexOrThrow(_cursor, "atcType");
                    final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
                    final int _cursorIndexOfIntentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intentId");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                    final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedTime");
                    // Sized to the row count so the list does not have to grow while it fills.
                    final List<DomesticRecentSearchEntity> _result = new ArrayList<DomesticRecentSearchEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DomesticRecentSearchEntity _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final ScheduleEntity _tmpSchedule;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchedule)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchedule);
                        }
                        // The raw JSON, or null for a NULL column, goes through the same converter
                        // used on insert to rebuild the schedule.
                        _tmpSchedule = __getScheduleConverter().jsonToSchedule(_tmp);
                        final int _tmpPerson;
                        // person and insertedTime are read without a null check, matching the
                        // primitive values bound on insert.
                        _tmpPerson = _cursor.getInt(_cursorIndexOfPerson);
                        final String _tmpDisplayText;
                        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
                            _tmpDisplayText = null;
                        } else {
                            _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpAtcType;
                        if (_cursor.isNull(_cursorIndexOfAtcType)) {
                            _tmpAtcType = null;
                        } else {
                            _tmpAtcType = _cursor.getString(_cursorIndexOfAtcType);
                        }
                        final String _tmpSearchType;
                        if (_cursor.isNull(_cursorIndexOfSearchType)) {
                            _tmpSearchType = null;
                        } else {
                            _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
                        }
                        final String _tmpIntentId;
                        if (_cursor.isNull(_cursorIndexOfIntentId)) {
                            _tmpIntentId = null;
                        } else {
                            _tmpIntentId = _cursor.getString(_cursorIndexOfIntentId);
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
                        final Integer _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                        final long _tmpInsertedTime;
                        _tmpInsertedTime = _cursor.getLong(_cursorIndexOfInsertedTime);
                        // The values here mirror, in the same order, the twelve columns that the
                        // insert binder writes.
                        _item = new DomesticRecentSearchEntity(_tmpTitle,_tmpSchedule,_tmpPerson,_tmpDisplayText,_tmpDescription,_tmpAtcType,_tmpSearchType,_tmpIntentId,_tmpLat,_tmpLon,_tmpDistance,_tmpInsertedTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, while the query object stays alive for
                    // the next emission.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronized so concurrent binds and reads share one cached instance. The database is asked
     * for its ScheduleTypeConverter only once, and later calls return the cached field.
     */
    public final synchronized ScheduleTypeConverter __getScheduleConverter() {
        if (__scheduleTypeConverter == null) {
            __scheduleTypeConverter = database.getTypeConverter(ScheduleTypeConverter.class);
        }
        return __scheduleTypeConverter;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(ScheduleTypeConverter.class);
    }
}
