/*
 * Hilt module in the singleton component that builds the review repository from the user manager,
 * the remote and local review sources, and Dispatchers.IO. It also provides that dispatcher under
 * its own IO qualifier.
 */
package kr.solvavik.abouthere.review.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.review.data.repository.ReviewRepositoryImpl
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository

@Module
@InstallIn(SingletonComponent::class)
class ReviewRepositoryModule {

    /**
     * The IO qualifier ties this binding to the repository's dispatcher parameter, so no other
     * CoroutineDispatcher binding is picked up there.
     */
    @IO
    @Provides
    fun provideIODispatcher()= Dispatchers.IO

    @ExperimentalCoroutinesApi
    @Provides
    fun provideReviewRepository(
        @BaseQualifier userManager : IUserManager,
        reviewRemoteDataSource: ReviewRemoteDataSource,
        reviewLocalDataSource: ReviewLocalDataSource,
        @IO dispatcher: CoroutineDispatcher
    ): ReviewRepository = ReviewRepositoryImpl(
        userManager,
        reviewRemoteDataSource,
        reviewLocalDataSource,
        dispatcher
    )

    /**
     * Both the provider and the injection site must carry this qualifier for Hilt to match them.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IO

}
