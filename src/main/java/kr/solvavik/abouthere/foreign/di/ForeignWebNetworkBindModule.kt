/*
 * Maps the @ForeignWeb HeaderConfig request to ForeignWebHeaderConfigImpl; its qualifier keeps it
 * apart from the @Foreign config, so both implementations coexist in SingletonComponent.
 */
package kr.solvavik.abouthere.foreign.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.base.di.qualifier.ForeignWeb
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.foreign.network.header.ForeignWebHeaderConfigImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class ForeignWebNetworkBindModule {

    @Binds
    @ForeignWeb
    abstract fun bindForeignWebHeaderConfig(
        foreignWebHeaderConfigImpl: ForeignWebHeaderConfigImpl
    ): HeaderConfig
}
