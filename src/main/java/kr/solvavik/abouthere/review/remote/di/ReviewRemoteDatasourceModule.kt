/*
 * Provides the ReviewRemoteDataSource as a new ReviewRemoteDataSourceImpl wrapping the ReviewApi
 * from ReviewNetworkProvideModule; the provider is unscoped, so each injection gets its own
 * instance.
 */
package kr.solvavik.abouthere.review.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource
import kr.solvavik.abouthere.review.remote.api.ReviewApi
import kr.solvavik.abouthere.review.remote.source.ReviewRemoteDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
class ReviewRemoteDatasourceModule {

    @Provides
    fun provideReviewRemoteDatasource(
        reviewApi: ReviewApi
    ) : ReviewRemoteDataSource {
        return ReviewRemoteDataSourceImpl(reviewApi)
    }
}
