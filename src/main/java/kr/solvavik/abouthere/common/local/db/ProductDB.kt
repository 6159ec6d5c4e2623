/*
 * Room database holding fourteen entity tables behind one DAO accessor each, stored in the file
 * product.db. Upgrades to version 32 go through the declared auto-migrations and the hand-written
 * MIGRATION_31_32, and DatabaseModule registers that migration and the type converters when it
 * builds the instance. A stored version with no chain of steps up to 32 is handled by the
 * builder's destructive fallback, not by anything in this class.
 */
package kr.solvavik.abouthere.common.local.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.common.data.model.local.CouponEntity
import kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity
import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity
import kr.solvavik.abouthere.common.data.model.local.ForeignIconImageEntity
import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.common.data.model.local.TicketRecentSearchEntity
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.converter.OverseasListEntityTypeConverter
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.CouponDao
import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.ImageDao
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.WishDao

/**
 * The automatic steps cover only 6→7, 7→8, 22→23, 29→30 and 30→31, and 31→32 is manual. A file at
 * version 29 therefore reaches 32 with its data, while one at 25 has no path past 23 and is
 * rebuilt empty. The converter classes named here also get instances passed to the builder in
 * DatabaseModule, so both lists must change together.
 */
@TypeConverters(ScheduleTypeConverter::class, OverseasListEntityTypeConverter::class)
@Database(
    entities = [
        RecentEntity::class,
        LocationEntity::class,
        WishEntity::class,
        ImageEntity::class,
        ForeignRecentSearchEntity::class,
        ForeignWishEntity::class,
        ForeignIconImageEntity::class,
        CalendarEntity::class,
        SpaceWishEntity::class,
        DomesticRecentSearchEntity::class,
        TicketRecentSearchEntity::class,
        CouponEntity::class,
        RecentAreaEntity::class,
        DomesticCategoryRecentSearchEntity::class
    ],
    version = 32,
    autoMigrations = [
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 22, to = 23),
        AutoMigration(from = 29, to = 30),
        AutoMigration(from = 30, to = 31)
    ],
)
/**
 * Room generates the implementation, and each abstract accessor returns the DAO for one entity
 * table listed above.
 */
abstract class ProductDB : RoomDatabase() {
    abstract fun recentDao(): RecentDao
    /**
     * WishDao and LocationDao start with a capital letter, unlike the other accessors.
     * DatabaseModule calls them by these exact names, so a rename must update those calls too.
     */
    abstract fun WishDao(): WishDao
    abstract fun LocationDao(): LocationDao
    abstract fun imageDao(): ImageDao
    abstract fun foreignRecentSearchDao(): ForeignRecentSearchDao
    abstract fun foreignWishDao(): ForeignWishDao
    abstract fun foreignIconImageDao(): ForeignIconImageDao
    abstract fun calendarDao(): CalendarDao
    abstract fun spaceWishDao(): SpaceWishDao
    abstract fun domesticRecentSearchDao(): DomesticRecentSearchDao
    abstract fun ticketRecentSearchDao(): TicketRecentSearchDao
    abstract fun couponDao(): CouponDao
    abstract fun recentAreaDao(): RecentAreaDao
    abstract fun domesticCategoryRecentSearchDao(): DomesticCategoryRecentSearchDao

    companion object {
        /**
         * Room opens the database by this file name. If the name changes, the app opens a new
         * empty file and the rows in the old one are no longer read.
         */
        const val DB_NAME = "product.db"

        /**
         * 31 to 32: RecentTable is keyed by productId and serviceType. Its rows are copied into the
         * rebuilt table, so this step keeps the stored data instead of taking the destructive
         * fallback.
         */
        val MIGRATION_31_32 = object : Migration(31, 32) {
            // SQLite's ALTER TABLE cannot change a primary key, so the table is rebuilt by create,
            // copy, drop and rename. Room runs this inside a transaction and afterwards checks the
            // resulting schema against the version-32 entity, so a column mismatch makes opening
            // the database fail.
            override fun migrate(db: SupportSQLiteDatabase) {
                // The column names, types, nullability and the composite primary key must match
                // RecentEntity exactly, or Room's schema check after the migration rejects it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_new_RecentTable` (`productId` INTEGER NOT NULL, `serviceType` INTEGER NOT NULL, `categoryCode` INTEGER, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `isB2BProduct` INTEGER NOT NULL, `isEliteProduct` INTEGER NOT NULL, `brandName` TEXT, `scheme` TEXT, `style` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`productId`, `serviceType`))")
                // Both column lists are named, so the copy does not depend on column order in the
                // old table. A plain INSERT aborts the migration if two old rows share a productId
                // and serviceType pair, or if an old NOT NULL column holds null.
                db.execSQL("INSERT INTO `_new_RecentTable` (`productId`,`serviceType`,`categoryCode`,`title`,`address`,`thumbnail`,`isB2BProduct`,`isEliteProduct`,`brandName`,`scheme`,`style`,`date`) SELECT `productId`,`serviceType`,`categoryCode`,`title`,`address`,`thumbnail`,`isB2BProduct`,`isEliteProduct`,`brandName`,`scheme`,`style`,`date` FROM `RecentTable`")
                // The old table must be dropped before the rename, because its name is still in
                // use until then.
                db.execSQL("DROP TABLE `RecentTable`")
                // Room looks up tables by the name RecentTable, so the rebuilt table has to take
                // that name back.
                db.execSQL("ALTER TABLE `_new_RecentTable` RENAME TO `RecentTable`")
            }
        }
    }
}
