/*
 * Binds the V1, V3 and V5 repository interfaces to their implementations in the singleton
 * component, so each interface injection receives one shared Impl instance.
 */
package kr.solvavik.abouthere.base.remote.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.remote.repository.V1RepositoryImpl
import kr.solvavik.abouthere.base.remote.repository.V3Repository
import kr.solvavik.abouthere.base.remote.repository.V3RepositoryImpl
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl

@Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun provideV1Repository(
        v1RepositoryImpl: V1RepositoryImpl
    ): V1Repository

    @Binds
    @Singleton
    abstract fun provideV3Repository(
        v3RepositoryImpl: V3RepositoryImpl
    ): V3Repository

    @Binds
    @Singleton
    abstract fun provideV5Repository(
        v5RepositoryImpl: V5RepositoryImpl
    ): V5Repository
}
