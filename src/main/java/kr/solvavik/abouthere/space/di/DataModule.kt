/*
 * Binds the two repository interfaces to implementations that wrap their Retrofit services. Both
 * are @Singleton, so each API service is created only once for its repository even though the API
 * providers are unscoped.
 */
package kr.solvavik.abouthere.space.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.space.data.http.CouponSpaceApi
import kr.solvavik.abouthere.space.data.http.SpaceApi
import kr.solvavik.abouthere.space.data.repository.CouponRepositoryImpl
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.domain.repository.CouponRepository
import kr.solvavik.abouthere.space.domain.repository.Repository

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideCouponRepository(
        service: CouponSpaceApi
    ): CouponRepository {
        // CouponSpaceApi here is the service that CouponNetworkModule creates from the
        // @CouponSpace Retrofit.
        return CouponRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideRepository(
        service: SpaceApi
    ): Repository {
        return RepositoryImpl(service)
    }

}
