/*
 * Binds domain repository interfaces to their implementations for the singleton graph. Inputs come
 * from two kinds of source. Remote data sources (V1RemoteDataSource, V5RemoteDataSource) are
 * injected directly. Retrofit API interfaces come from ApiModule and are selected by the
 * qualifiers it publishes (@Image, @AuthCoupons, @Exhibit, @Braze). Only TicketV1Repository is a
 * @Singleton, and it is published under @BaseQualifier. Every other binding here is unscoped, so
 * each injection wraps a freshly built implementation around whatever dependency instance Hilt
 * supplies.
 */
package kr.solvavik.abouthere.di.module.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.data.datasource.ResourceCacheDataSource
import kr.solvavik.abouthere.data.repository.BrazeRepositoryImpl
import kr.solvavik.abouthere.data.repository.CouponsRepositoryImpl
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.data.repository.ForeignCalendarRepositoryImpl
import kr.solvavik.abouthere.data.repository.MediaRepositoryImpl
import kr.solvavik.abouthere.data.repository.SpaceRepositoryImpl
import kr.solvavik.abouthere.data.repository.TicketV1RepositoryImpl
import kr.solvavik.abouthere.di.qualifier.AuthCoupons
import kr.solvavik.abouthere.di.qualifier.Braze
import kr.solvavik.abouthere.di.qualifier.Exhibit
import kr.solvavik.abouthere.di.qualifier.Image
import kr.solvavik.abouthere.di.repository.BrazeRepository
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.di.repository.MediaRepository
import kr.solvavik.abouthere.foreign.domain.repository.ForeignCalendarRepository
import kr.solvavik.abouthere.network.api.BrazeApi
import kr.solvavik.abouthere.network.api.CouponsApi
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.network.api.ImageApi
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketV1Repository
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.data.repository.V1RepositoryImpl
import kr.solvavik.abouthere.data.repository.V3RepositoryImpl
import kr.solvavik.abouthere.data.repository.V5RepositoryImpl
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.di.repository.V3Repository
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.api.V3Api
import kr.solvavik.abouthere.network.api.V5Api

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    @BaseQualifier
    fun provideTicketV1Repository(
        v1RemoteDataSource: V1RemoteDataSource
    ): TicketV1Repository {
        gcLogD()
        return TicketV1RepositoryImpl(v1RemoteDataSource)
    }

    /**
     * This provider is unscoped, so each injection of SpaceRepository builds a new
     * SpaceRepositoryImpl over V5RemoteDataSource.
     */
    @Provides
    fun provideSpaceRepository(
        v5RemoteDataSource: V5RemoteDataSource
    ): SpaceRepository {
        gcLogD()
        return SpaceRepositoryImpl(v5RemoteDataSource)
    }

    /**
     * The parameters are declared cache first, but MediaRepositoryImpl takes the API first. The
     * call below passes them in the constructor's order.
     */
    @Provides
    fun provideMediaRepository(
        resourceCacheDataSource: ResourceCacheDataSource,
        @Image imageApi: ImageApi
    ): MediaRepository {
        gcLogD()
        return MediaRepositoryImpl(imageApi, resourceCacheDataSource)
    }

    @Provides
    fun provideAuthCouponsRepository(
        @AuthCoupons service: CouponsApi
    ): CouponsRepository {
        gcLogD()
        return CouponsRepositoryImpl(service)
    }


    @Provides
    fun provideExhibitRepository(
        @Exhibit service: ExhibitApi
    ): ExhibitRepository {
        gcLogD()
        return ExhibitRepositoryImpl(service)
    }

    @Provides
    fun provideBrazeRepository(
        @Braze brazeApi: BrazeApi
    ): BrazeRepository {
        return BrazeRepositoryImpl(brazeApi)
    }

    /**
     * ForeignCalendarRepository shares V5RemoteDataSource as its only input with SpaceRepository.
     */
    @Provides
    fun provideForeignRepository(
        v5RemoteDataSource: V5RemoteDataSource
    ): ForeignCalendarRepository {
        gcLogD()
        return ForeignCalendarRepositoryImpl(v5RemoteDataSource)
    }

    /**
     * The unqualified V1, V3 and V5 repositories wrap the unqualified APIs from ApiModule. Those
     * APIs are recreated per injection, so each repository built here holds its own API proxy.
     */
    @Provides
    fun provideV1Repository(api: V1Api): V1Repository {
        return V1RepositoryImpl(api)
    }

    @Provides
    fun provideV3Repository(api: V3Api): V3Repository {
        return V3RepositoryImpl(api)
    }

    @Provides
    fun provideV5Repository(api: V5Api): V5Repository {
        return V5RepositoryImpl(api)
    }
}
