/*
 * Room database with a single table of LargeObjectEntity rows at schema version 1; LargeObjectDao
 * builds its SQL from TABLE_NAME and is reached through largeObjectDao().
 */
package kr.solvavik.abouthere.base.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import kr.solvavik.abouthere.base.data.db.dao.LargeObjectDao
import kr.solvavik.abouthere.base.data.db.entity.LargeObjectEntity

@Database(
    entities = [LargeObjectEntity::class], version = 1
)
abstract class LargeObjectDB : RoomDatabase() {

    companion object {

        const val DB_NAME = "large_object.db"

        const val TABLE_NAME = "LargeObjectTable"
    }

    abstract fun largeObjectDao(): LargeObjectDao
}
