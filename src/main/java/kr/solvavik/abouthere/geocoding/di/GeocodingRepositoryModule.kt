/*
 * Binds GeocodingRepositoryImpl as the single app-wide GeocodingRepository, so callers depend on
 * the interface while Dagger builds the implementation through its @Inject constructor with the
 * GeocodingApi.
 */
package kr.solvavik.abouthere.geocoding.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.geocoding.data.repository.GeocodingRepositoryImpl
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class GeocodingRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindUsersRepository(
        usersRepositoryImpl: GeocodingRepositoryImpl
    ): GeocodingRepository
}
