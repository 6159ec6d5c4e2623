/*
 * Declares the Room database, at version 3, that holds temporary review drafts in a single entity
 * table, with column types handled by MapTypeConverter.
 */
package kr.solvavik.abouthere.review.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RenameTable
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity
import kr.solvavik.abouthere.review.local.converter.MapTypeConverter
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao

@Database(
  entities = [ReviewTemporaryEntity::class],
  version = 3,
  autoMigrations = [
    AutoMigration(
      from = 2,
      to = 3,
      spec = ReviewDB.VersionFromTwoToThreeMigrationSpec::class
    )
  ]
)
@TypeConverters(MapTypeConverter::class)
abstract class ReviewDB : RoomDatabase() {
  abstract fun reviewTemporaryDao(): ReviewTemporaryDao

  companion object {
    const val DB_NAME = "review.db"
  }

  /**
   * The automatic step from version 2 to 3 renames ReviewWriteTable to ReviewTemporaryTable, so
   * existing rows carry over instead of being lost; only this step is declared.
   */
  @RenameTable(
    fromTableName = "ReviewWriteTable",
    toTableName = "ReviewTemporaryTable"
  )
  class VersionFromTwoToThreeMigrationSpec : AutoMigrationSpec
}
