/*
 * Builds the HTTP stack for the main space API under the @Space qualifier. A header config
 * carrying user, app, analytics and user-agent data feeds an OkHttp client, and that client plus
 * the singleton URL manager build the Retrofit that creates SpaceApi. The layout matches
 * CouponNetworkModule except for where logging sits and the richer header config. Apart from the
 * URL manager, every provider is unscoped and runs again on each injection.
 */
package kr.solvavik.abouthere.space.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.data.http.SpaceApi
import kr.solvavik.abouthere.space.di.qualifier.Space
import kr.solvavik.abouthere.space.network.SpaceHeaderConfigImpl
import kr.solvavik.abouthere.space.network.SpaceUrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Space
    fun provideOkhttpClient(
        @Space config: HeaderConfig,
        @Space urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        // log 인터셉터
        val interceptor = HttpLoggingInterceptor()
        return OkHttpClient.Builder().apply {
            // Unlike the coupon client, logging is the first application interceptor, so it sees
            // the request before HeadersInterceptor and HostSelectionInterceptor change it, and it
            // sees the response after the error interceptor has handled it.
            addInterceptor(interceptor)
            // Headers are applied before the host is chosen, and the error interceptor is the
            // innermost application interceptor.
            addInterceptor(HeadersInterceptor(config))
            addInterceptor(HostSelectionInterceptor(urlManager))
            addInterceptor(errorInterceptor)
            // 30-second connect and read timeouts; write and call timeouts stay at OkHttp
            // defaults.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Space
    fun provideRetrofit(
        @Space okHttpClient: OkHttpClient,
        @Space urlManager: UrlManager
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Space
    fun provideSpaceHeaderConfig(
        @ApplicationContext context: Context,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig,
        preferencesManager: PreferencesManager,
        @BaseQualifier analyticsManager: AnalyticsAction,
        amplitudeManager: AmplitudeManager
    ): HeaderConfig {
        return SpaceHeaderConfigImpl(
            context,
            CommonUtil.getUserAgent(context),
            userManager,
            preferencesManager,
            appConfig,
            analyticsManager,
            amplitudeManager
        )
    }

    @Provides
    fun provideSpaceService(@Space retrofit: Retrofit) : SpaceApi {
        return retrofit.create(SpaceApi::class.java)
    }

    @Provides
    @Space
    @Singleton
    fun provideSpaceUrlManagerImpl(): UrlManager {
        return SpaceUrlManagerImpl
    }
}
