/*
 * Binds the geocoding header and URL implementations to HeaderConfig and UrlManager as singletons
 * under the @Geocoding qualifier, so GeocodingNetworkProvideModule can request exactly these
 * instances for its client and Retrofit.
 */
package kr.solvavik.abouthere.geocoding.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.auth.di.qualifier.Geocoding
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.geocoding.network.GeocodingHeaderConfigImpl
import kr.solvavik.abouthere.geocoding.network.GeocodingUrlManagerImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class GeocodingNetworkBindModule {
    @Binds
    @Singleton
    @Geocoding
    abstract fun bindGeocodingHeaderConfig(
        headerConfigImpl: GeocodingHeaderConfigImpl
    ): HeaderConfig

    @Binds
    @Singleton
    @Geocoding
    abstract fun bindGeocodingUrlManager(
        headerConfigImpl: GeocodingUrlManagerImpl
    ): UrlManager
}
