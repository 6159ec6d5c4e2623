/*
 * Builds one ForeignRecentSearchUseCase from the DAO and the event bus and exposes it app-wide as
 * IForeignRecentSearchUseCase.
 */
package kr.solvavik.abouthere.foreign.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignRecentSearchUseCase

@Module
@InstallIn(SingletonComponent::class)
object BaseModule {

    @BaseQualifier
    @Provides
    @Singleton
    fun provideForeignRecentSearchUseCase(
        foreignRecentSearchDao: ForeignRecentSearchDao,
        eventBus: EventBus
    ): IForeignRecentSearchUseCase =
        ForeignRecentSearchUseCase(foreignRecentSearchDao, eventBus)
}
