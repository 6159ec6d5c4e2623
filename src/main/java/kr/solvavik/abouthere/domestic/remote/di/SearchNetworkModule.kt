/*
 * Builds a separate stack for the domestic search API: a header config from preferences, user and
 * app settings, an OkHttpClient with header, host and error interceptors, a Retrofit whose base
 * URL and host selection share one UrlManager, and the service proxy. Only the UrlManager is
 * scoped, so every DomesticSearchApi injection rebuilds the header config, client and Retrofit
 * behind it.
 */
package kr.solvavik.abouthere.domestic.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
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
import kr.solvavik.abouthere.domestic.remote.api.DomesticSearchApi
import kr.solvavik.abouthere.domestic.remote.network.DomesticSearchHeaderConfigImpl
import kr.solvavik.abouthere.domestic.remote.network.DomesticSearchUrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchNetworkModule {

    @Provides
    fun provideSearchApi(
        @DomesticSearch retrofit: Retrofit
    ): DomesticSearchApi {
        return retrofit.create(DomesticSearchApi::class.java)
    }

    @Provides
    @DomesticSearch
    fun provideSearchHeaderConfig(
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig,
    ): HeaderConfig {
        return DomesticSearchHeaderConfigImpl(preferenceManager, userManager, appConfig)
    }

    @Provides
    @DomesticSearch
    fun provideSearchOkHttpClient(
        @DomesticSearch config: HeaderConfig,
        @DomesticSearch urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {

        val okHttpClientBuilder = OkHttpClient.Builder()

        // Built here rather than injected, with its default level of NONE, so this client logs
        // nothing unless that level is changed.
        val loggingInterceptor = HttpLoggingInterceptor()
        // Interceptors run in the order added: logging outermost, then headers and host selection,
        // with the error interceptor nearest the network.
        okHttpClientBuilder
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HeadersInterceptor(config))
            .addInterceptor(HostSelectionInterceptor(urlManager))
            .addInterceptor(errorInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS) // HTTP: Connection Timeout - 서버와 연결 시도 시간 초과 시간
            .readTimeout(30, TimeUnit.SECONDS) // Socket: Read Timeout - 네트워크 전송 대기 시간 초과 시간

        return okHttpClientBuilder.build()
    }

    @Provides
    @DomesticSearch
    fun provideSearchRetrofit(
        @DomesticSearch okHttpClient: OkHttpClient,
        @DomesticSearch urlManager: UrlManager,
    ): Retrofit {
        val retrofit = Retrofit.Builder()
            .apply {
                // The base URL comes from the same UrlManager the host interceptor uses and is
                // read once from ServerManager.server when this Retrofit is built.
                baseUrl(urlManager.getBaseUrl(ServerManager.server))
                // EnvelopeConverter is added first so Retrofit consults it before the
                // serialization factory for each body type.
                addConverterFactory(EnvelopeConverter())
                addSerializationConverterFactory()      // json to obj
                client(okHttpClient)
            }
            .build()
        return retrofit
    }

    @Provides
    @Singleton
    @DomesticSearch
    fun provideSearchUrlManager(): UrlManager = DomesticSearchUrlManagerImpl

}
