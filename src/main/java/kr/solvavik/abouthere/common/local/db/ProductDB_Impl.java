/*
 * Builds and opens the local SQLite store through Room and hands out the data-access objects that
 * read and write it. createOpenHelper wraps a delegate in a RoomOpenHelper and gets an open helper
 * from the configured factory. On first open, the stored version and identity hash decide whether
 * the delegate creates, drops and recreates, or validates the 14 tables. onOpen then records the
 * connection and starts the invalidation tracker that createInvalidationTracker set up for those
 * same tables. clearAllTables empties all 14 tables in one transaction and then compacts the file.
 * Each DAO getter builds its object on first call behind a check-lock-check on this instance.
 */
package kr.solvavik.abouthere.common.local.db;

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

import kr.solvavik.abouthere.common.local.dao.CalendarDao;
import kr.solvavik.abouthere.common.local.dao.CalendarDao_Impl;
import kr.solvavik.abouthere.common.local.dao.CouponDao;
import kr.solvavik.abouthere.common.local.dao.CouponDao_Impl;
import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao;
import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao_Impl;
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao;
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao_Impl;
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao;
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao_Impl;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao_Impl;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao_Impl;
import kr.solvavik.abouthere.common.local.dao.ImageDao;
import kr.solvavik.abouthere.common.local.dao.ImageDao_Impl;
import kr.solvavik.abouthere.common.local.dao.LocationDao;
import kr.solvavik.abouthere.common.local.dao.LocationDao_Impl;
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao;
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao_Impl;
import kr.solvavik.abouthere.common.local.dao.RecentDao;
import kr.solvavik.abouthere.common.local.dao.RecentDao_Impl;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao_Impl;
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao;
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao_Impl;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.common.local.dao.WishDao_Impl;

/**
 * Room database implementation for ProductDB. It holds the schema at version 32 and the migration
 * and validation hooks, and it lazily creates one instance of each DAO. Any change to an entity
 * has to be matched by the CREATE statements, the validation maps, the drop and delete lists and
 * the invalidation-tracker table list. If they drift apart, either validation fails on open or one
 * table is missed by clearing or observers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDB_Impl extends ProductDB {

  // Each DAO cache is volatile so a thread that reads it outside the lock in a getter sees a fully
  // built object or null, never a half-built one. All 14 fields start null and are written at most
  // once, under the synchronized block of their getter.
  public volatile RecentDao recentDao;

  public volatile LocationDao locationDao;

  public volatile WishDao wishDao;

  public volatile ImageDao imageDao;

  public volatile ForeignRecentSearchDao foreignRecentSearchDao;

  public volatile ForeignWishDao foreignWishDao;

  public volatile ForeignIconImageDao foreignIconImageDao;

  public volatile CalendarDao calendarDao;

  public volatile SpaceWishDao spaceWishDao;

  public volatile DomesticRecentSearchDao domesticRecentSearchDao;

  public volatile TicketRecentSearchDao ticketRecentSearchDao;

  public volatile CouponDao couponDao;

  public volatile RecentAreaDao recentAreaDao;

  public volatile DomesticCategoryRecentSearchDao domesticCategoryRecentSearchDao;

  // Returns the open helper Room uses for every connection. The helper only wires callbacks here;
  // the database file is opened, and the delegate methods below run, when the helper is first
  // asked for a readable or writable database.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 32 passed to the delegate is the schema version written to the database. On open, a
    // stored version below 32 runs migrations, and then onValidateSchema checks the result against
    // the tables described below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      // Runs when SQLite reports a brand-new database, and again after dropAllTables during a
      // destructive rebuild. IF NOT EXISTS keeps a rerun from failing on a table that is already
      // there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The (productId, serviceType) primary key means a second insert with the same pair clashes
        // with the existing row instead of adding a duplicate. What happens then depends on the
        // conflict strategy of the DAO.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTable` (`productId` INTEGER NOT NULL, `serviceType` INTEGER NOT NULL, `categoryCode` INTEGER, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `isB2BProduct` INTEGER NOT NULL, `isEliteProduct` INTEGER NOT NULL, `brandName` TEXT, `scheme` TEXT, `style` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`productId`, `serviceType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTable` (`page` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` BLOB, `lon` BLOB, `date` INTEGER NOT NULL, PRIMARY KEY(`page`, `address`))");
        // WishTable is keyed by placeId alone, so a place holds a single category value. Storing
        // the same placeId under a second category hits the key instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WishTable` (`placeId` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`placeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `imageType` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FOREIGN_RECENT_SEARCH` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destination` TEXT NOT NULL, `propertyId` INTEGER, `cityId` INTEGER, `attractionId` TEXT, `destination_type` INTEGER NOT NULL, `check_in` INTEGER NOT NULL, `check_out` INTEGER NOT NULL, `consecutive_days` INTEGER NOT NULL, `adult_count` INTEGER NOT NULL, `kids_info` TEXT NOT NULL, `room_count` INTEGER NOT NULL, `lat` REAL, `lon` REAL, `history_info` TEXT NOT NULL)");
        // ForeignWish has a single key column, so a row only records that a placeId is present.
        // Inserting the same placeId again clashes with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ForeignWish` (`placeId` INTEGER NOT NULL, PRIMARY KEY(`placeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ForeignIconImage` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_type` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Calendar` (`serviceType` TEXT NOT NULL, `page` TEXT NOT NULL, `schedule` TEXT, `person` INTEGER, PRIMARY KEY(`serviceType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpaceWish` (`placeId` INTEGER NOT NULL, PRIMARY KEY(`placeId`))");
        // Keyed by title only, so searching the same title again clashes with the earlier row,
        // whatever its schedule or person count. insertedTime is NOT NULL and has no default, so
        // every insert must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `domesticRecentSearch` (`title` TEXT NOT NULL, `schedule` TEXT NOT NULL, `person` INTEGER NOT NULL, `displayText` TEXT, `description` TEXT NOT NULL, `atcType` TEXT, `searchType` TEXT, `intentId` TEXT, `lat` REAL, `lon` REAL, `distance` INTEGER, `insertedTime` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        // Same title-only key as domesticRecentSearch, but with no person, lat, lon or distance
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticketRecentSearch` (`title` TEXT NOT NULL, `schedule` TEXT NOT NULL, `displayText` TEXT, `atcType` TEXT, `searchType` TEXT, `intentId` TEXT, `description` TEXT NOT NULL, `insertedTime` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        // One flag row per service type; isCouponOn is stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `couponOn` (`serviceType` TEXT NOT NULL, `isCouponOn` INTEGER NOT NULL, PRIMARY KEY(`serviceType`))");
        // The key is declared (areaId, name, category), and that order sets the key positions in
        // validation: areaId 1, name 2, category 3, even though category comes first in the column
        // list. insertedTime has DEFAULT 0, so an insert that leaves it out stores 0 instead of
        // breaking NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recentArea` (`category` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT, `parentName` TEXT, `mode` TEXT, `categoryName` TEXT, `checkIn` TEXT, `checkOut` TEXT, `lat` REAL, `lon` REAL, `map` TEXT, `ariname` TEXT, `arino` INTEGER, `pAriname` TEXT, `pArino` INTEGER, `pSwiname` TEXT, `pSwino` INTEGER, `swiname` TEXT, `swino` INTEGER, `expireDate` INTEGER NOT NULL, `insertedTime` INTEGER NOT NULL DEFAULT 0, `oversea` TEXT, PRIMARY KEY(`areaId`, `name`, `category`))");
        // The key is title alone, not (title, categoryId), so one title saved under two categoryId
        // values clashes with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DomesticCategoryRecentSearch` (`title` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `schedule` TEXT NOT NULL, `person` INTEGER NOT NULL, `displayText` TEXT, `description` TEXT NOT NULL, `atcType` TEXT, `searchType` TEXT, `intentId` TEXT, `lat` REAL, `lon` REAL, `distance` INTEGER, `insertedTime` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        // Room's bookkeeping table. It holds the identity hash that later opens compare against
        // the hash passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE means rerunning this line overwrites the one
        // bookkeeping row. The hash text must equal the identity hash passed where the delegate is
        // closed, or later opens report a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c2255434dcf92cd24c79fe4e18d8d4b')");
      }

      // Used when Room rebuilds the database destructively, after which createAllTables runs
      // again. room_master_table is not dropped here; the INSERT OR REPLACE in createAllTables
      // rewrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `RecentTable`");
        db.execSQL("DROP TABLE IF EXISTS `LocationTable`");
        db.execSQL("DROP TABLE IF EXISTS `WishTable`");
        db.execSQL("DROP TABLE IF EXISTS `Image`");
        db.execSQL("DROP TABLE IF EXISTS `FOREIGN_RECENT_SEARCH`");
        db.execSQL("DROP TABLE IF EXISTS `ForeignWish`");
        db.execSQL("DROP TABLE IF EXISTS `ForeignIconImage`");
        db.execSQL("DROP TABLE IF EXISTS `Calendar`");
        db.execSQL("DROP TABLE IF EXISTS `SpaceWish`");
        db.execSQL("DROP TABLE IF EXISTS `domesticRecentSearch`");
        db.execSQL("DROP TABLE IF EXISTS `ticketRecentSearch`");
        db.execSQL("DROP TABLE IF EXISTS `couponOn`");
        db.execSQL("DROP TABLE IF EXISTS `recentArea`");
        db.execSQL("DROP TABLE IF EXISTS `DomesticCategoryRecentSearch`");
        // mCallbacks comes from the builder's callbacks and may be null when none were added,
        // hence the guard. Each callback's onDestructiveMigration runs after the tables are gone,
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only on the path where the tables were just created. Callbacks get the fresh, empty
      // database, for example to insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished and been validated.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up, and user callbacks run last. This
        // lets onOpen callbacks query through this database with invalidation tracking already in
        // place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migrations run. None of the tables created above
      // is an FTS table, so there are none of those triggers from this schema to remove.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after migrating, because this schema has no FTS tables or views to
      // re-sync.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table in turn against the layout the entities expect and stops at the first
      // table that differs. Room runs this after creating or migrating, and a false result makes
      // the open throw an IllegalStateException carrying the message built below.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column takes the name, declared type, NOT NULL flag, position in the primary key (0
        // when not a key column), default text and origin. productId is 1 and serviceType is 2
        // because PRIMARY KEY(productId, serviceType) lists them in that order. The capacity, 12,
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsRecentTable = new HashMap<String, TableInfo.Column>(12);
        _columnsRecentTable.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryCode is the first nullable column (notNull false), matching its lack of NOT NULL
        // in the CREATE statement. brandName and scheme follow the same rule.
        _columnsRecentTable.put("categoryCode", new TableInfo.Column("categoryCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("isB2BProduct", new TableInfo.Column("isB2BProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("isEliteProduct", new TableInfo.Column("isEliteProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("style", new TableInfo.Column("style", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because RecentTable declares no foreign keys or indices. An index
        // added to the CREATE statement without a matching entry here would make the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTable = new TableInfo("RecentTable", _columnsRecentTable, _foreignKeysRecentTable, _indicesRecentTable);
        final TableInfo _existingRecentTable = TableInfo.read(db, "RecentTable");
        // equals compares the table name, columns, foreign keys and indices. On failure the
        // message shows the table, the entity class, and both layouts, which makes the differing
        // column easy to spot.
        if (!_infoRecentTable.equals(_existingRecentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentTable(kr.solvavik.abouthere.common.data.model.local.RecentEntity).\n"
                  + " Expected:\n" + _infoRecentTable + "\n"
                  + " Found:\n" + _existingRecentTable);
        }
        // Key positions here are page 1 and address 2, from PRIMARY KEY(page, address). lat and
        // lon are checked as nullable BLOB columns.
        final HashMap<String, TableInfo.Column> _columnsLocationTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLocationTable.put("page", new TableInfo.Column("page", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("address", new TableInfo.Column("address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("lat", new TableInfo.Column("lat", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("lon", new TableInfo.Column("lon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTable = new TableInfo("LocationTable", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
        final TableInfo _existingLocationTable = TableInfo.read(db, "LocationTable");
        if (!_infoLocationTable.equals(_existingLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationTable(kr.solvavik.abouthere.common.data.model.local.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationTable + "\n"
                  + " Found:\n" + _existingLocationTable);
        }
        // placeId is key position 1 and category is 0, so category takes no part in the key.
        final HashMap<String, TableInfo.Column> _columnsWishTable = new HashMap<String, TableInfo.Column>(2);
        _columnsWishTable.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishTable = new TableInfo("WishTable", _columnsWishTable, _foreignKeysWishTable, _indicesWishTable);
        final TableInfo _existingWishTable = TableInfo.read(db, "WishTable");
        if (!_infoWishTable.equals(_existingWishTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WishTable(kr.solvavik.abouthere.common.data.model.local.WishEntity).\n"
                  + " Expected:\n" + _infoWishTable + "\n"
                  + " Found:\n" + _existingWishTable);
        }
        // idx has key position 1, but the Column record has no field for AUTOINCREMENT. The
        // comparison therefore treats a plain INTEGER key and an autoincrementing one alike.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(4);
        _columnsImage.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("imageType", new TableInfo.Column("imageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("Image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(db, "Image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "Image(kr.solvavik.abouthere.common.data.model.local.ImageEntity).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // The 15 columns of FOREIGN_RECENT_SEARCH. propertyId, cityId, attractionId, lat and lon
        // are the nullable ones, and idx alone forms the key.
        final HashMap<String, TableInfo.Column> _columnsForeignRecentSearchEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsForeignRecentSearchEntity.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("propertyId", new TableInfo.Column("propertyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("attractionId", new TableInfo.Column("attractionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("destination_type", new TableInfo.Column("destination_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("check_in", new TableInfo.Column("check_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("check_out", new TableInfo.Column("check_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("consecutive_days", new TableInfo.Column("consecutive_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("adult_count", new TableInfo.Column("adult_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("kids_info", new TableInfo.Column("kids_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("room_count", new TableInfo.Column("room_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignRecentSearchEntity.put("history_info", new TableInfo.Column("history_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForeignRecentSearchEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForeignRecentSearchEntity = new HashSet<TableInfo.Index>(0);
        // The table name passed here is the upper-case FOREIGN_RECENT_SEARCH, even though the
        // local variables are named after the entity. The name must match the CREATE statement
        // exactly for read and equals to line up.
        final TableInfo _infoForeignRecentSearchEntity = new TableInfo("FOREIGN_RECENT_SEARCH", _columnsForeignRecentSearchEntity, _foreignKeysForeignRecentSearchEntity, _indicesForeignRecentSearchEntity);
        final TableInfo _existingForeignRecentSearchEntity = TableInfo.read(db, "FOREIGN_RECENT_SEARCH");
        if (!_infoForeignRecentSearchEntity.equals(_existingForeignRecentSearchEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FOREIGN_RECENT_SEARCH(kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity).\n"
                  + " Expected:\n" + _infoForeignRecentSearchEntity + "\n"
                  + " Found:\n" + _existingForeignRecentSearchEntity);
        }
        // ForeignWish expects exactly one column. An extra column on disk, even a nullable one,
        // fails the map comparison.
        final HashMap<String, TableInfo.Column> _columnsForeignWish = new HashMap<String, TableInfo.Column>(1);
        _columnsForeignWish.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForeignWish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForeignWish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForeignWish = new TableInfo("ForeignWish", _columnsForeignWish, _foreignKeysForeignWish, _indicesForeignWish);
        final TableInfo _existingForeignWish = TableInfo.read(db, "ForeignWish");
        if (!_infoForeignWish.equals(_existingForeignWish)) {
          return new RoomOpenHelper.ValidationResult(false, "ForeignWish(kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity).\n"
                  + " Expected:\n" + _infoForeignWish + "\n"
                  + " Found:\n" + _existingForeignWish);
        }
        // ForeignIconImage has every column NOT NULL except that idx, position 1, is the generated
        // key.
        final HashMap<String, TableInfo.Column> _columnsForeignIconImageEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsForeignIconImageEntity.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignIconImageEntity.put("group_type", new TableInfo.Column("group_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignIconImageEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignIconImageEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForeignIconImageEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForeignIconImageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForeignIconImageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForeignIconImageEntity = new TableInfo("ForeignIconImage", _columnsForeignIconImageEntity, _foreignKeysForeignIconImageEntity, _indicesForeignIconImageEntity);
        final TableInfo _existingForeignIconImageEntity = TableInfo.read(db, "ForeignIconImage");
        if (!_infoForeignIconImageEntity.equals(_existingForeignIconImageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ForeignIconImage(kr.solvavik.abouthere.common.data.model.local.ForeignIconImageEntity).\n"
                  + " Expected:\n" + _infoForeignIconImageEntity + "\n"
                  + " Found:\n" + _existingForeignIconImageEntity);
        }
        // Only serviceType is in the key, so page must be non-null but is not unique.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendar.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("person", new TableInfo.Column("person", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("Calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        final TableInfo _existingCalendar = TableInfo.read(db, "Calendar");
        if (!_infoCalendar.equals(_existingCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "Calendar(kr.solvavik.abouthere.common.data.model.local.CalendarEntity).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        // SpaceWish has the same single-column layout as ForeignWish but a different table name,
        // so each is checked on its own.
        final HashMap<String, TableInfo.Column> _columnsSpaceWish = new HashMap<String, TableInfo.Column>(1);
        _columnsSpaceWish.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpaceWish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpaceWish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpaceWish = new TableInfo("SpaceWish", _columnsSpaceWish, _foreignKeysSpaceWish, _indicesSpaceWish);
        final TableInfo _existingSpaceWish = TableInfo.read(db, "SpaceWish");
        if (!_infoSpaceWish.equals(_existingSpaceWish)) {
          return new RoomOpenHelper.ValidationResult(false, "SpaceWish(kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity).\n"
                  + " Expected:\n" + _infoSpaceWish + "\n"
                  + " Found:\n" + _existingSpaceWish);
        }
        // The 12 columns of domesticRecentSearch. title is the key, and displayText, atcType,
        // searchType, intentId, lat, lon and distance may be null.
        final HashMap<String, TableInfo.Column> _columnsDomesticRecentSearch = new HashMap<String, TableInfo.Column>(12);
        _columnsDomesticRecentSearch.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("person", new TableInfo.Column("person", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("atcType", new TableInfo.Column("atcType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("intentId", new TableInfo.Column("intentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticRecentSearch.put("insertedTime", new TableInfo.Column("insertedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDomesticRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDomesticRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDomesticRecentSearch = new TableInfo("domesticRecentSearch", _columnsDomesticRecentSearch, _foreignKeysDomesticRecentSearch, _indicesDomesticRecentSearch);
        final TableInfo _existingDomesticRecentSearch = TableInfo.read(db, "domesticRecentSearch");
        if (!_infoDomesticRecentSearch.equals(_existingDomesticRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "domesticRecentSearch(kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity).\n"
                  + " Expected:\n" + _infoDomesticRecentSearch + "\n"
                  + " Found:\n" + _existingDomesticRecentSearch);
        }
        // The 8 columns of ticketRecentSearch, keyed by title. Note description is NOT NULL while
        // displayText is nullable.
        final HashMap<String, TableInfo.Column> _columnsTicketRecentSearch = new HashMap<String, TableInfo.Column>(8);
        _columnsTicketRecentSearch.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("atcType", new TableInfo.Column("atcType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("intentId", new TableInfo.Column("intentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketRecentSearch.put("insertedTime", new TableInfo.Column("insertedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketRecentSearch = new TableInfo("ticketRecentSearch", _columnsTicketRecentSearch, _foreignKeysTicketRecentSearch, _indicesTicketRecentSearch);
        final TableInfo _existingTicketRecentSearch = TableInfo.read(db, "ticketRecentSearch");
        if (!_infoTicketRecentSearch.equals(_existingTicketRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "ticketRecentSearch(kr.solvavik.abouthere.common.data.model.local.TicketRecentSearchEntity).\n"
                  + " Expected:\n" + _infoTicketRecentSearch + "\n"
                  + " Found:\n" + _existingTicketRecentSearch);
        }
        // Two columns. The key is serviceType, and isCouponOn must be non-null.
        final HashMap<String, TableInfo.Column> _columnsCouponOn = new HashMap<String, TableInfo.Column>(2);
        _columnsCouponOn.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponOn.put("isCouponOn", new TableInfo.Column("isCouponOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponOn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponOn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponOn = new TableInfo("couponOn", _columnsCouponOn, _foreignKeysCouponOn, _indicesCouponOn);
        final TableInfo _existingCouponOn = TableInfo.read(db, "couponOn");
        if (!_infoCouponOn.equals(_existingCouponOn)) {
          return new RoomOpenHelper.ValidationResult(false, "couponOn(kr.solvavik.abouthere.common.data.model.local.CouponEntity).\n"
                  + " Expected:\n" + _infoCouponOn + "\n"
                  + " Found:\n" + _existingCouponOn);
        }
        // The 23 columns of recentArea. The key positions follow the PRIMARY KEY clause, not map
        // order: for example, category is listed first but gets 3, because the clause reads
        // (areaId, name, category).
        final HashMap<String, TableInfo.Column> _columnsRecentArea = new HashMap<String, TableInfo.Column>(23);
        _columnsRecentArea.put("category", new TableInfo.Column("category", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("parentName", new TableInfo.Column("parentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("checkIn", new TableInfo.Column("checkIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("checkOut", new TableInfo.Column("checkOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("map", new TableInfo.Column("map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("ariname", new TableInfo.Column("ariname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("arino", new TableInfo.Column("arino", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("pAriname", new TableInfo.Column("pAriname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("pArino", new TableInfo.Column("pArino", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("pSwiname", new TableInfo.Column("pSwiname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("pSwino", new TableInfo.Column("pSwino", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("swiname", new TableInfo.Column("swiname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("swino", new TableInfo.Column("swino", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("insertedTime", new TableInfo.Column("insertedTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentArea.put("oversea", new TableInfo.Column("oversea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentArea = new TableInfo("recentArea", _columnsRecentArea, _foreignKeysRecentArea, _indicesRecentArea);
        final TableInfo _existingRecentArea = TableInfo.read(db, "recentArea");
        if (!_infoRecentArea.equals(_existingRecentArea)) {
          return new RoomOpenHelper.ValidationResult(false, "recentArea(kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity).\n"
                  + " Expected:\n" + _infoRecentArea + "\n"
                  + " Found:\n" + _existingRecentArea);
        }
        // The 13 columns of DomesticCategoryRecentSearch. categoryId is NOT NULL but has key
        // position 0, because only title forms the key.
        final HashMap<String, TableInfo.Column> _columnsDomesticCategoryRecentSearch = new HashMap<String, TableInfo.Column>(13);
        _columnsDomesticCategoryRecentSearch.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("person", new TableInfo.Column("person", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("atcType", new TableInfo.Column("atcType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("intentId", new TableInfo.Column("intentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomesticCategoryRecentSearch.put("insertedTime", new TableInfo.Column("insertedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDomesticCategoryRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDomesticCategoryRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDomesticCategoryRecentSearch = new TableInfo("DomesticCategoryRecentSearch", _columnsDomesticCategoryRecentSearch, _foreignKeysDomesticCategoryRecentSearch, _indicesDomesticCategoryRecentSearch);
        final TableInfo _existingDomesticCategoryRecentSearch = TableInfo.read(db, "DomesticCategoryRecentSearch");
        if (!_infoDomesticCategoryRecentSearch.equals(_existingDomesticCategoryRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "DomesticCategoryRecentSearch(kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity).\n"
                  + " Expected:\n" + _infoDomesticCategoryRecentSearch + "\n"
                  + " Found:\n" + _existingDomesticCategoryRecentSearch);
        }
        // Reached only when all 14 tables matched. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c2255434dcf92cd24c79fe4e18d8d4b", "c6248f707df920aabf35ce1fb8679cfe");
    // The file name comes from the builder configuration. With SQLite open helpers a null name
    // gives an in-memory database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // backs the helper. This class only supplies the callback and name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observed queries are tied to table names, and only the 14 names passed here can trigger a
  // refresh. A new table left out of this list can still be written, but observers of it would
  // never be told.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that depend on
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentTable","LocationTable","WishTable","Image","FOREIGN_RECENT_SEARCH","ForeignWish","ForeignIconImage","Calendar","SpaceWish","domesticRecentSearch","ticketRecentSearch","couponOn","recentArea","DomesticCategoryRecentSearch");
  }

  // Deletes the rows of all 14 tables while keeping their schema. Then it forces the write-ahead
  // log into the main file and runs VACUUM so the freed pages are given back.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run the create, migrate
    // and validate path above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class, not the raw connection, lets Room sync its invalidation
      // triggers. When the outermost transaction ends, observers of these tables are told to
      // refresh.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentTable`");
      _db.execSQL("DELETE FROM `LocationTable`");
      _db.execSQL("DELETE FROM `WishTable`");
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `FOREIGN_RECENT_SEARCH`");
      _db.execSQL("DELETE FROM `ForeignWish`");
      _db.execSQL("DELETE FROM `ForeignIconImage`");
      _db.execSQL("DELETE FROM `Calendar`");
      _db.execSQL("DELETE FROM `SpaceWish`");
      _db.execSQL("DELETE FROM `domesticRecentSearch`");
      _db.execSQL("DELETE FROM `ticketRecentSearch`");
      _db.execSQL("DELETE FROM `couponOn`");
      _db.execSQL("DELETE FROM `recentArea`");
      _db.execSQL("DELETE FROM `DomesticCategoryRecentSearch`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back every delete,
      // leaving all 14 tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or not. The checkpoint and VACUUM after it therefore
      // run even after a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction only closed the inner level, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room uses this to
  // check that the builder supplied an instance of every required converter before any DAO is
  // built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WishDao.class, WishDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForeignRecentSearchDao.class, ForeignRecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForeignWishDao.class, ForeignWishDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForeignIconImageDao.class, ForeignIconImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceWishDao.class, SpaceWishDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DomesticRecentSearchDao.class, DomesticRecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketRecentSearchDao.class, TicketRecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentAreaDao.class, RecentAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DomesticCategoryRecentSearchDao.class, DomesticCategoryRecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty, so Room expects no AutoMigrationSpec instances from the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // ProductDB declares auto-migrations 6→7, 7→8, 22→23, 29→30 and 30→31. Room writes their
  // ProductDB_AutoMigration_*_Impl classes from the exported schemas of those versions, and neither
  // the classes nor the schemas are in the tree, so no step is migrated here: an older database
  // takes the builder's destructive fallback (recreated empty), as every other step up to 31 does.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room adds each migration in this list to the builder's migration container unless one for
    // the same version step is already there. An empty list adds none, leaving only the migrations
    // given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first read skips the lock once the DAO exists. The second null check inside the lock stops
  // two threads that both saw null from building two instances. The lock is this database object,
  // which all 14 getters share.
  @Override
  public RecentDao recentDao() {
    if (recentDao != null) {
      return recentDao;
    } else {
      synchronized(this) {
        if(recentDao == null) {
          // The DAO gets this database, so its queries, transactions and observers all go through
          // the same open helper and invalidation tracker.
          recentDao = new RecentDao_Impl(this);
        }
        return recentDao;
      }
    }
  }

  // Same check-lock-check as recentDao, filling locationDao. Because all getters lock on this, the
  // first-time builds of different DAOs run one after another, not in parallel.
  @Override
  public LocationDao LocationDao() {
    if (locationDao != null) {
      return locationDao;
    } else {
      synchronized(this) {
        if(locationDao == null) {
          locationDao = new LocationDao_Impl(this);
        }
        return locationDao;
      }
    }
  }

  // Fills wishDao on first call. Later calls return the cached object without taking the lock.
  @Override
  public WishDao WishDao() {
    if (wishDao != null) {
      return wishDao;
    } else {
      synchronized(this) {
        if(wishDao == null) {
          wishDao = new WishDao_Impl(this);
        }
        return wishDao;
      }
    }
  }

  // Fills imageDao. The value returned inside the lock is the field as re-read there, so a thread
  // that lost the race still gets the object the winner stored.
  @Override
  public ImageDao imageDao() {
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          imageDao = new ImageDao_Impl(this);
        }
        return imageDao;
      }
    }
  }

  // Fills foreignRecentSearchDao on first call. The object lives as long as this database
  // instance.
  @Override
  public ForeignRecentSearchDao foreignRecentSearchDao() {
    if (foreignRecentSearchDao != null) {
      return foreignRecentSearchDao;
    } else {
      synchronized(this) {
        if(foreignRecentSearchDao == null) {
          foreignRecentSearchDao = new ForeignRecentSearchDao_Impl(this);
        }
        return foreignRecentSearchDao;
      }
    }
  }

  // Fills foreignWishDao with the same lazy, locked build.
  @Override
  public ForeignWishDao foreignWishDao() {
    if (foreignWishDao != null) {
      return foreignWishDao;
    } else {
      synchronized(this) {
        if(foreignWishDao == null) {
          foreignWishDao = new ForeignWishDao_Impl(this);
        }
        return foreignWishDao;
      }
    }
  }

  // Fills foreignIconImageDao. No DAO is built until its getter is first called, so unused DAOs
  // cost nothing.
  @Override
  public ForeignIconImageDao foreignIconImageDao() {
    if (foreignIconImageDao != null) {
      return foreignIconImageDao;
    } else {
      synchronized(this) {
        if(foreignIconImageDao == null) {
          foreignIconImageDao = new ForeignIconImageDao_Impl(this);
        }
        return foreignIconImageDao;
      }
    }
  }

  // Fills calendarDao with the same check-lock-check.
  @Override
  public CalendarDao calendarDao() {
    if (calendarDao != null) {
      return calendarDao;
    } else {
      synchronized(this) {
        if(calendarDao == null) {
          calendarDao = new CalendarDao_Impl(this);
        }
        return calendarDao;
      }
    }
  }

  // Fills spaceWishDao. Repeat calls return the same object.
  @Override
  public SpaceWishDao spaceWishDao() {
    if (spaceWishDao != null) {
      return spaceWishDao;
    } else {
      synchronized(this) {
        if(spaceWishDao == null) {
          spaceWishDao = new SpaceWishDao_Impl(this);
        }
        return spaceWishDao;
      }
    }
  }

  // Fills domesticRecentSearchDao on first call.
  @Override
  public DomesticRecentSearchDao domesticRecentSearchDao() {
    if (domesticRecentSearchDao != null) {
      return domesticRecentSearchDao;
    } else {
      synchronized(this) {
        if(domesticRecentSearchDao == null) {
          domesticRecentSearchDao = new DomesticRecentSearchDao_Impl(this);
        }
        return domesticRecentSearchDao;
      }
    }
  }

  // Fills ticketRecentSearchDao on first call.
  @Override
  public TicketRecentSearchDao ticketRecentSearchDao() {
    if (ticketRecentSearchDao != null) {
      return ticketRecentSearchDao;
    } else {
      synchronized(this) {
        if(ticketRecentSearchDao == null) {
          ticketRecentSearchDao = new TicketRecentSearchDao_Impl(this);
        }
        return ticketRecentSearchDao;
      }
    }
  }

  // Fills couponDao on first call, sharing the lock on this with the other getters.
  @Override
  public CouponDao couponDao() {
    if (couponDao != null) {
      return couponDao;
    } else {
      synchronized(this) {
        if(couponDao == null) {
          couponDao = new CouponDao_Impl(this);
        }
        return couponDao;
      }
    }
  }

  // Fills recentAreaDao on first call.
  @Override
  public RecentAreaDao recentAreaDao() {
    if (recentAreaDao != null) {
      return recentAreaDao;
    } else {
      synchronized(this) {
        if(recentAreaDao == null) {
          recentAreaDao = new RecentAreaDao_Impl(this);
        }
        return recentAreaDao;
      }
    }
  }

  // Fills domesticCategoryRecentSearchDao, the last of the 14 cached DAOs, with the same lazy
  // pattern.
  @Override
  public DomesticCategoryRecentSearchDao domesticCategoryRecentSearchDao() {
    if (domesticCategoryRecentSearchDao != null) {
      return domesticCategoryRecentSearchDao;
    } else {
      synchronized(this) {
        if(domesticCategoryRecentSearchDao == null) {
          domesticCategoryRecentSearchDao = new DomesticCategoryRecentSearchDao_Impl(this);
        }
        return domesticCategoryRecentSearchDao;
      }
    }
  }
}
