/*
 * Binds the BlackRepository interface to BlackRepositoryImpl, which combines the remote BlackApi
 * with the local WishDao. Because the binding is a singleton, every injection of BlackRepository
 * shares one instance.
 */
package kr.solvavik.abouthere.black.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.black.data.api.BlackApi
import kr.solvavik.abouthere.black.data.repository.BlackRepositoryImpl
import kr.solvavik.abouthere.black.domain.repository.BlackRepository
import kr.solvavik.abouthere.common.local.dao.WishDao

@InstallIn(SingletonComponent::class)
@Module
object BlackRepositoryModule {

    @Singleton
    @Provides
    fun provideBlackRepository(
        blackApi: BlackApi,
        wishDao: WishDao
    ): BlackRepository {
       return BlackRepositoryImpl(blackApi, wishDao)
    }
}
