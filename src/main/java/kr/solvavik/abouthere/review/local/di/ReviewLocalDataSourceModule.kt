/*
 * Binds the ReviewLocalDataSource interface to ReviewLocalDataSourceImpl, built from the DAO that
 * ReviewDatabaseModule supplies.
 */
package kr.solvavik.abouthere.review.local.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao
import kr.solvavik.abouthere.review.local.source.ReviewLocalDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
class ReviewLocalDataSourceModule {
    @Provides
    fun provideReviewLocalDataSource(
        reviewTemporaryDao: ReviewTemporaryDao
    ) : ReviewLocalDataSource {
        // Unscoped, so each injection gets a new wrapper, and all wrappers share the singleton
        // database.
        return ReviewLocalDataSourceImpl(reviewTemporaryDao)
    }
}
