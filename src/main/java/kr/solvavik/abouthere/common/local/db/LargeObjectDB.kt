/*
 * Room database with a single table, kept in its own file apart from ProductDB. It is at schema
 * version 1 and declares no migrations.
 */
package kr.solvavik.abouthere.common.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao

@Database(
    entities = [
        LargeObjectEntity::class
    ],
    version = 1
)
abstract class LargeObjectDB : RoomDatabase() {
    abstract fun largeObjectDao(): LargeObjectDao

    companion object {
        const val DB_NAME = "large_object.db"
    }
}
