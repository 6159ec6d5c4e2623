/*
 * Binds the domain Repository to RepositoryImpl for the whole app, built on the MangoApi that
 * NetworkModule provides.
 */
package kr.solvavik.abouthere.mango.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.mango.data.RepositoryImpl
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.network.MangoApi

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * With singleton scope, every injector shares one RepositoryImpl and so the one MangoApi it
     * holds.
     */
    @Provides
    @Singleton
    fun provideRepository(
        service: MangoApi
    ):Repository {
        return RepositoryImpl(service)
    }

}
