/*
 * Provides one shared BlackWishUseCase. It depends on the concrete BlackRepositoryImpl type, which
 * is a separate Dagger binding from the BlackRepository interface provided in
 * BlackRepositoryModule.
 */
package kr.solvavik.abouthere.black.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.black.data.repository.BlackRepositoryImpl
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase

@InstallIn(SingletonComponent::class)
@Module
object BlackUseCaseModule {

    @Provides
    @Singleton
    fun provideBlackWishUseCase(
        blackRepositoryImpl: BlackRepositoryImpl
    ): BlackWishUseCase = BlackWishUseCase(
        repository = blackRepositoryImpl
    )
}
