/*
 * Binds ReviewHeaderConfigImpl as the HeaderConfig tagged @Review for the whole app, which is how
 * provideReviewOkHttpClient receives the header source for review requests.
 */
package kr.solvavik.abouthere.review.remote.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.review.remote.di.qualifier.Review
import kr.solvavik.abouthere.review.remote.network.ReviewHeaderConfigImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class ReviewNetworkBindModule {

    @Binds
    @Review
    abstract fun bindReviewHeaderConfig(reviewHeaderConfigImpl: ReviewHeaderConfigImpl): HeaderConfig
}
