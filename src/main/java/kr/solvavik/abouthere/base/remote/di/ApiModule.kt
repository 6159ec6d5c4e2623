/*
 * Creates the V1, V3 and V5 Retrofit service proxies from the one @Default Retrofit and exposes
 * each under its own qualifier. An injection site must carry @V1, @V3 or @V5 to receive the
 * matching service.
 */
package kr.solvavik.abouthere.base.remote.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.api.V3Api
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.lib.gclog.gcLogD
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Singleton scope means Retrofit.create runs once per service, and the resulting proxy is
     * shared across the whole app.
     */
    @V1
    @Provides
    @Singleton
    fun provideV1Service(
        @Default
        retrofit: Retrofit
    ): V1Api {
        return retrofit.create(V1Api::class.java)
    }

    @V3
    @Provides
    @Singleton
    fun provideV3Service(
        @Default
        retrofit: Retrofit
    ): V3Api {
        gcLogD()
        return retrofit.create(V3Api::class.java)
    }

    @V5
    @Provides
    @Singleton
    fun provideV5Service(
        @Default
        retrofit: Retrofit
    ): V5Api {
        gcLogD()
        return retrofit.create(V5Api::class.java)
    }
}
