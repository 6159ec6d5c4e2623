/*
 * Maps each domestic remote data source interface to its implementation, so injected code depends
 * only on the interface.
 */
package kr.solvavik.abouthere.domestic.remote.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.domestic.data.source.DomesticExhibitRemoteDataSource
import kr.solvavik.abouthere.domestic.data.source.DomesticPlaceRemoteDataSource
import kr.solvavik.abouthere.domestic.data.source.DomesticSearchRemoteDataSource
import kr.solvavik.abouthere.domestic.remote.source.DomesticExhibitRemoteDataSourceImpl
import kr.solvavik.abouthere.domestic.remote.source.DomesticPlaceRemoteDataSourceImpl
import kr.solvavik.abouthere.domestic.remote.source.DomesticSearchRemoteDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Singleton
    @Binds
    abstract fun bindDomesticExhibitRemoteDataSource(remoteDataSource: DomesticExhibitRemoteDataSourceImpl): DomesticExhibitRemoteDataSource

    @Singleton
    @Binds
    abstract fun bindDomesticPlaceRemoteDataSource(remoteDataSource: DomesticPlaceRemoteDataSourceImpl): DomesticPlaceRemoteDataSource

    /**
     * Removing a binding leaves its interface without a provider, which fails the build wherever
     * that interface is injected.
     */
    @Singleton
    @Binds
    abstract fun bindDomesticSearchRemoteDataSource(remoteDataSource: DomesticSearchRemoteDataSourceImpl): DomesticSearchRemoteDataSource

}
