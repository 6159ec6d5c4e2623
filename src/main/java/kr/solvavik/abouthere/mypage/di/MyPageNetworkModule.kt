/*
 * Builds the my-page network stack in Hilt's singleton component. The URL manager and header
 * config feed the OkHttp client, and the client and URL manager feed Retrofit, which creates
 * MyPageApi. The @MyPage qualifier keeps these UrlManager, HeaderConfig, OkHttpClient and Retrofit
 * bindings apart from other modules' bindings of the same types. Only the URL manager is
 * @Singleton, so the other providers build a new instance on each injection request.
 */
package kr.solvavik.abouthere.mypage.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.network.MyPageHeaderConfigImpl
import kr.solvavik.abouthere.mypage.network.MyPageUrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MyPageNetworkModule {

    @Provides
    @Singleton
    @MyPage
    fun provideMyPageUrlManager(): UrlManager {
        // MyPageUrlManagerImpl is a Kotlin object, so this returns that one shared instance.
        return MyPageUrlManagerImpl
    }

    @Provides
    @MyPage
    fun provideMyPageHeaderConfig(
        @ApplicationContext context: Context,
        amplitudeManager: AmplitudeManager,
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig
    ): HeaderConfig {
        return MyPageHeaderConfigImpl(context, amplitudeManager, preferenceManager, userManager, appConfig)
    }

    @Provides
    @MyPage
    fun provideMyPageOkHttpClient(
        @MyPage config: HeaderConfig,
        @MyPage urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        // It is left at OkHttp's default level, NONE.
        val logigInterceptor = HttpLoggingInterceptor()

        return OkHttpClient.Builder().apply {
            // Application interceptors see the request in the order they are added, so the logger
            // sees it before headers and host are changed, and the error interceptor is the last
            // one before the network.
            addInterceptor(logigInterceptor)
            addInterceptor(HeadersInterceptor(config))
            addInterceptor(HostSelectionInterceptor(urlManager))
            addInterceptor(errorInterceptor)

            // Connect and read each get 30 seconds, and the write timeout keeps OkHttp's default.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @MyPage
    fun provideMyPageRetrofit(
        @MyPage okHttpClient: OkHttpClient,
        @MyPage urlManager: UrlManager,
    ): Retrofit {
        return Retrofit.Builder().apply {

            // The base URL is read from the current server when this Retrofit is built. Because
            // this binding is unscoped, each new injection reads ServerManager.getServer() again.
            baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))

            // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
            // gets the first chance before the serialization converter.
            addConverterFactory(EnvelopeConverter())
            addSerializationConverterFactory()

            client(okHttpClient)
        }.build()
    }

    @Provides
    fun provideMyPageApi(
        @MyPage retrofit: Retrofit,
    ): MyPageApi {
        // Builds a Retrofit proxy that implements MyPageApi on top of the @MyPage client and
        // converters.
        return retrofit.create(MyPageApi::class.java)
    }


}
