/*
 * Wires the domestic repository interfaces to their implementations for Hilt's singleton
 * component, so any class that injects one of the four domain repository interfaces receives the
 * matching Impl. The module is abstract because @Binds methods have no body; Hilt generates the
 * binding code and constructs each Impl itself.
 */
package kr.solvavik.abouthere.domestic.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.domestic.data.repository.DomesticExhibitRepositoryImpl
import kr.solvavik.abouthere.domestic.data.repository.DomesticPlaceRepositoryImpl
import kr.solvavik.abouthere.domestic.data.repository.DomesticSearchRepositoryImpl
import kr.solvavik.abouthere.domestic.data.repository.DomesticV5RepositoryImpl
import kr.solvavik.abouthere.domestic.domain.repository.DomesticExhibitRepository
import kr.solvavik.abouthere.domestic.domain.repository.DomesticPlaceRepository
import kr.solvavik.abouthere.domestic.domain.repository.DomesticSearchRepository
import kr.solvavik.abouthere.domestic.domain.repository.DomesticV5Repository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun bindDomesticPlaceRepository(
        domesticPlaceRepositoryImpl: DomesticPlaceRepositoryImpl
    ): DomesticPlaceRepository

    @Binds
    @Singleton
    abstract fun bindDomesticExhibitRepository(
        domesticExhibitRepositoryImpl: DomesticExhibitRepositoryImpl
    ): DomesticExhibitRepository


    @Binds
    @Singleton
    abstract fun bindDomesticSearchRepository(
        domesticSearchRepositoryImpl: DomesticSearchRepositoryImpl
    ): DomesticSearchRepository

    @Binds
    @Singleton
    abstract fun bindDomesticV5Repository(
        domesticV5RepositoryImpl: DomesticV5RepositoryImpl
    ): DomesticV5Repository
}
