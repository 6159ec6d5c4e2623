/*
 * Maps the @Foreign HeaderConfig request to ForeignHeaderConfigImpl, which is the config the
 * foreign OkHttpClient hands to its HeadersInterceptor.
 */
package kr.solvavik.abouthere.foreign.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.base.di.qualifier.Foreign
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.foreign.network.header.ForeignHeaderConfigImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class ForeignNetworkBindModule {

    /**
     * This binding is unscoped, so the instance's lifetime follows ForeignHeaderConfigImpl's own
     * binding.
     */
    @Binds
    @Foreign
    abstract fun bindForeignHeaderConfig(
        foreignHeaderConfigImpl: ForeignHeaderConfigImpl
    ): HeaderConfig
}
