/*
 * Wires the HTTP stack for the coupon endpoints under the @CouponSpace qualifier. A header config
 * feeds an OkHttp client, and the client plus the URL manager build a Retrofit instance that
 * creates CouponSpaceApi. Only the URL manager is @Singleton; the header config, client, Retrofit
 * and API are unscoped, so Hilt builds a fresh chain each time one of them is injected.
 */
package kr.solvavik.abouthere.space.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.data.http.CouponSpaceApi
import kr.solvavik.abouthere.space.di.qualifier.CouponSpace
import kr.solvavik.abouthere.space.network.CouponHeaderConfigImpl
import kr.solvavik.abouthere.space.network.CouponUrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CouponNetworkModule {

    @Provides
    @CouponSpace
    fun provideCouponHeaderConfig(
        @BaseQualifier userManager: IUserManager,
        preferenceManager: PreferencesManager
    ): HeaderConfig {
        return CouponHeaderConfigImpl(userManager, preferenceManager)
    }

    @Provides
    @CouponSpace
    fun provideCouponOkhttpClient(
        @CouponSpace config: HeaderConfig,
        @CouponSpace urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        // log 인터셉터
        val interceptor = HttpLoggingInterceptor()
        return OkHttpClient.Builder().apply {
            // Registered as a network interceptor, so logging sees the request as sent on the
            // wire, after the application interceptors below have set headers and host.
            addNetworkInterceptor(interceptor)
            // Application interceptors run in the order added: headers are applied first, then the
            // host is chosen, and the error interceptor sits closest to the network.
            addInterceptor(HeadersInterceptor(config))
            addInterceptor(HostSelectionInterceptor(urlManager))
            addInterceptor(errorInterceptor)
            // Connect and read each time out after 30 seconds; other timeouts keep OkHttp's
            // defaults.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @CouponSpace
    fun provideCouponRetrofit(
        @CouponSpace okHttpClient: OkHttpClient,
        @CouponSpace urlManager: UrlManager
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .client(okHttpClient)
            .build()
    }

    @Provides
    @CouponSpace
    @Singleton
    fun provideCouponUrlManager(): UrlManager {
        return CouponUrlManagerImpl
    }

    @Provides
    fun provideSpaceCouponService(@CouponSpace retrofit: Retrofit) : CouponSpaceApi {
        return retrofit.create(CouponSpaceApi::class.java)
    }
}
