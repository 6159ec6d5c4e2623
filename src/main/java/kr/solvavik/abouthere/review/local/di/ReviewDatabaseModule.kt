/*
 * Hilt bindings that build one app-wide review.db Room database and give out its temporary-review
 * DAO.
 */
package kr.solvavik.abouthere.review.local.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.review.local.ReviewDB
import kr.solvavik.abouthere.review.local.converter.MapTypeConverter
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao

/**
 * ## Description
 *
 * Room Database 및 Dao 를 제공하는 Hilt Module
 */
@Module
@InstallIn(SingletonComponent::class)
class ReviewDatabaseModule {

    @Provides
    @Singleton
    fun provideReviewDB(
        @ApplicationContext context: Context
    ) : ReviewDB {
        // The converter instance must be added here because MapTypeConverter is a provided
        // converter. fallbackToDestructiveMigration recreates the tables when the schema version
        // changes without a migration, so saved drafts are dropped then.
        return Room.databaseBuilder(context, ReviewDB::class.java, "review.db")
            .fallbackToDestructiveMigration()
            .addTypeConverter(MapTypeConverter())
            .build()
    }

    @Provides
    fun provideReviewTemporaryDao(db: ReviewDB) : ReviewTemporaryDao {
        // This is unscoped, but every call reads the DAO from the one singleton database.
        return db.reviewTemporaryDao()
    }
}
