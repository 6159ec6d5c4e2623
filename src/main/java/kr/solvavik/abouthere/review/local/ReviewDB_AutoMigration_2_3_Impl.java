package kr.solvavik.abouthere.review.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 2 to 3: the drafts table ReviewWriteTable is renamed to ReviewTemporaryTable, as
 * ReviewDB.VersionFromTwoToThreeMigrationSpec declares, keeping its rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class ReviewDB_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new ReviewDB.VersionFromTwoToThreeMigrationSpec();

  public ReviewDB_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ReviewWriteTable` RENAME TO `ReviewTemporaryTable`");
    callback.onPostMigrate(db);
  }
}
