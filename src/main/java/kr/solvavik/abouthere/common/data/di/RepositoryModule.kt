/*
 * Binds the repository interfaces for recent areas and recent searches to their implementations in
 * the singleton component, so callers depend only on the interfaces.
 */
package kr.solvavik.abouthere.common.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.common.data.repository.DomesticCategoryRecentAreaRepositoryImpl
import kr.solvavik.abouthere.common.data.repository.DomesticCategoryRecentSearchRepositoryImpl
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindDomesticCategoryRecentAreaRepository(
        repository: DomesticCategoryRecentAreaRepositoryImpl
    ): DomesticCategoryRecentAreaRepository

    /**
     * Same pattern as the area binding; Dagger rejects a second binding of the same interface in
     * this component.
     */
    @Binds
    @Singleton
    abstract fun bindDomesticCategoryRecentSearchRepository(
        repository: DomesticCategoryRecentSearchRepositoryImpl
    ): DomesticCategoryRecentSearchRepository
}
