/*
 * Implements the review database with Room's open-helper machinery for a single table,
 * ReviewTemporaryTable, keyed by order number and holding a rating, detail ratings and text
 * content. createOpenHelper wires a schema-version-3 delegate that creates, drops, validates and
 * opens the table and forwards lifecycle events to registered callbacks. createInvalidationTracker
 * watches the same table, and getAutoMigrations supplies the step from version 2 to 3. The DAO is
 * created lazily, once, and then shared; clearAllTables empties the table inside a transaction and
 * then compacts the database file.
 */
package kr.solvavik.abouthere.review.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao;
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao_Impl;

public final class ReviewDB_Impl extends ReviewDB {
	/**
	 * Volatile so that the unlocked first check in reviewTemporaryDao sees a DAO fully published
	 * by another thread.
	 */
	public volatile ReviewTemporaryDao _reviewTemporaryDao;

	@Override
	@NonNull
	public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
		// The 3 given to the delegate is the schema version; the first hash after the delegate is
		// the same identity hash that createAllTables writes into room_master_table.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
				new RoomOpenHelper.Delegate(3) {
					@Override
					public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
						// order_number is the primary key, so the table holds at most one row per
						// order number; all four columns are NOT NULL.
						db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewTemporaryTable` (`order_number` TEXT NOT NULL, `rating` REAL NOT NULL, `detail_ratings` TEXT NOT NULL, `text_content` TEXT NOT NULL, PRIMARY KEY(`order_number`))");
						db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
						// Records the identity hash in a single row with id 42; INSERT OR REPLACE
						// keeps it to one row when the tables are created again.
						db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01b9fbdd93af9792a041e9ab8136f1d3')");
					}

					@Override
					public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
						// Only the review table is dropped; registered callbacks are then told
						// that the migration was destructive.
						db.execSQL("DROP TABLE IF EXISTS `ReviewTemporaryTable`");
						// mCallbacks may be null when no callbacks were registered, hence the null
						// check in each hook.
						final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
						if (_callbacks != null) {
							for (RoomDatabase.Callback _callback : _callbacks) {
								_callback.onDestructiveMigration(db);
							}
						}
					}

					@Override
					public void onCreate(@NonNull final SupportSQLiteDatabase db) {
						final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
						if (_callbacks != null) {
							for (RoomDatabase.Callback _callback : _callbacks) {
								_callback.onCreate(db);
							}
						}
					}

					@Override
					public void onOpen(@NonNull final SupportSQLiteDatabase db) {
						// The database reference is stored before the tracker is initialized and
						// before callbacks run, so callbacks see an open, tracked database.
						mDatabase = db;
						internalInitInvalidationTracker(db);
						final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
						if (_callbacks != null) {
							for (RoomDatabase.Callback _callback : _callbacks) {
								_callback.onOpen(db);
							}
						}
					}

					@Override
					public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
						// Removes full-text-search sync triggers before a migration runs.
						DBUtil.dropFtsSyncTriggers(db);
					}

					// Empty: nothing needs to be restored after a migration.
					@Override
					public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
					}

					@Override
					@NonNull
					public RoomOpenHelper.ValidationResult onValidateSchema(
							@NonNull final SupportSQLiteDatabase db) {
						// The expected columns mirror createAllTables: order_number has
						// primary-key position 1 and the other columns 0, meaning they are not
						// part of the key; all are non-null.
						final HashMap<String, TableInfo.Column> _columnsReviewTemporaryTable = new HashMap<String, TableInfo.Column>(4);
						_columnsReviewTemporaryTable.put("order_number", new TableInfo.Column("order_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsReviewTemporaryTable.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsReviewTemporaryTable.put("detail_ratings", new TableInfo.Column("detail_ratings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsReviewTemporaryTable.put("text_content", new TableInfo.Column("text_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						final HashSet<TableInfo.ForeignKey> _foreignKeysReviewTemporaryTable = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indicesReviewTemporaryTable = new HashSet<TableInfo.Index>(0);
						final TableInfo _infoReviewTemporaryTable = new TableInfo("ReviewTemporaryTable", _columnsReviewTemporaryTable, _foreignKeysReviewTemporaryTable, _indicesReviewTemporaryTable);
						// Reads the table layout actually present in the database; any difference
						// in columns, foreign keys or indices fails validation with a message
						// showing the expected and the found layout.
						final TableInfo _existingReviewTemporaryTable = TableInfo.read(db, "ReviewTemporaryTable");
						if (!_infoReviewTemporaryTable.equals(_existingReviewTemporaryTable)) {
							return new RoomOpenHelper.ValidationResult(false, "ReviewTemporaryTable(kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity).\n"
									+ " Expected:\n" + _infoReviewTemporaryTable + "\n"
									+ " Found:\n" + _existingReviewTemporaryTable);
						}
						return new RoomOpenHelper.ValidationResult(true, null);
					}
				}, "01b9fbdd93af9792a041e9ab8136f1d3", "28469d5a9d4477b3cfa7702cc6c22af5");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openCallback)
				.build();
		// The sqliteOpenHelperFactory from the configuration decides the concrete helper, using
		// the database name and the callback built above.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	@NonNull
	public InvalidationTracker createInvalidationTracker() {
		// Both maps are empty: no FTS shadow tables and no views depend on the tracked table.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReviewTemporaryTable");
	}

	@Override
	public void clearAllTables() {
		// Clearing runs blocking SQL, so calls from the main thread are refused.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// The transaction is begun through the database object rather than on _db directly, so
			// the transaction goes through the RoomDatabase methods.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `ReviewTemporaryTable`");
			super.setTransactionSuccessful();
		} finally {
			// The finally block always ends the transaction; if setTransactionSuccessful was not
			// reached, the delete is rolled back.
			super.endTransaction();
			// A full WAL checkpoint moves logged changes into the main file before VACUUM; the
			// cursor is closed at once since only the side effect is wanted.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
			// is still open.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	@NonNull
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// Converters needed by the DAO are reported per DAO class so that Room can check they were
		// supplied.
		_typeConvertersMap.put(ReviewTemporaryDao.class, ReviewTemporaryDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	@NonNull
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// The returned set is empty: no auto-migration specs are required.
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	@NonNull
	public List<Migration> getAutoMigrations(
			@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
		final List<Migration> _autoMigrations = new ArrayList<Migration>();
		// The only automatic migration is from version 2 to 3; other starting versions are not
		// covered by this list.
		_autoMigrations.add(new ReviewDB_AutoMigration_2_3_Impl());
		return _autoMigrations;
	}

	@Override
	public ReviewTemporaryDao reviewTemporaryDao() {
		// Double-checked locking: once the DAO exists, it is returned without taking the lock.
		if (_reviewTemporaryDao != null) {
			return _reviewTemporaryDao;
		} else {
			synchronized(this) {
				// Checked again under the lock so that two threads racing past the first check
				// create only one DAO.
				if(_reviewTemporaryDao == null) {
					_reviewTemporaryDao = new ReviewTemporaryDao_Impl(this);
				}
				return _reviewTemporaryDao;
			}
		}
	}
}
