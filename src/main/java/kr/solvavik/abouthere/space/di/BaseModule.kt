/*
 * Supplies the application-wide ISpaceCalendarUseCase under @BaseQualifier, backed by
 * SpaceCalendarUseCase over the space repository and the app config.
 */
package kr.solvavik.abouthere.space.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository
import kr.solvavik.abouthere.space.domain.usecase.SpaceCalendarUseCase

@Module
@InstallIn(SingletonComponent::class)
object BaseModule {

    @Provides
    @Singleton
    @BaseQualifier
    fun provideCalendarUseCase(repository: SpaceRepository, @BaseQualifier appConfig: IAppConfig): ISpaceCalendarUseCase{
        return SpaceCalendarUseCase(repository, appConfig)
    }
}
