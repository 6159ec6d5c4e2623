/*
 * Room database at schema version 7 that holds five tables: recent items, locations, wishes,
 * blocked users and blocked reviews. The DAOs interpolate the TABLE_NAME constants into their SQL,
 * so each constant must match the table Room creates for its entity. Any change to these entities
 * needs a version bump for Room to accept the new schema. Each abstract accessor is implemented by
 * Room and returns a DAO bound to this database.
 */
package kr.solvavik.abouthere.base.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import kr.solvavik.abouthere.base.data.db.dao.BlockDao
import kr.solvavik.abouthere.base.data.db.dao.LocationDao
import kr.solvavik.abouthere.base.data.db.dao.RecentDao
import kr.solvavik.abouthere.base.data.db.dao.WishDao
import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity
import kr.solvavik.abouthere.base.data.db.entity.LocationEntity
import kr.solvavik.abouthere.base.data.db.entity.RecentEntity
import kr.solvavik.abouthere.base.data.db.entity.WishEntity

@Database(
    entities = [
        RecentEntity::class,
        LocationEntity::class,
        WishEntity::class,
        BlockUserEntity::class,
        BlockReviewEntity::class
    ], version = 7
)
abstract class ProductDB : RoomDatabase() {

    companion object {

        const val DB_NAME = "product.db"

        const val TABLE_NAME_RECENT = "RecentTable"

        const val TABLE_NAME_LOCATION = "LocationTable"

        const val TABLE_NAME_WISH = "WishTable"

        const val TABLE_NAME_BLOCK_USER = "BlockUser"

        const val TABLE_NAME_BLOCK_REVIEW = "BlockReview"
    }

    abstract fun recentDao(): RecentDao

    abstract fun LocationDao(): LocationDao

    abstract fun WishDao(): WishDao

    abstract fun BlockDao(): BlockDao
}
