/*
 * Builds the network stack behind SearchApi under the @Search qualifier. The URL manager and
 * header config feed an OkHttpClient, that client and the URL manager feed a Retrofit, and the
 * Retrofit creates SearchApi. The qualifier keeps these bindings apart from other OkHttpClient,
 * Retrofit and HeaderConfig bindings in the graph. Only the URL manager is scoped as a singleton,
 * so the other providers run again for each injection, each time building a new client or
 * Retrofit.
 */
package kr.solvavik.abouthere.search.remote.di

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
import kr.solvavik.abouthere.search.remote.api.SearchApi
import kr.solvavik.abouthere.search.remote.di.qualifier.Search
import kr.solvavik.abouthere.search.remote.network.SearchHeaderConfigImpl
import kr.solvavik.abouthere.search.remote.network.SearchUrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchNetworkModule {
    @Provides
    fun provideSearchApi(@Search retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    @Search
    @Provides
    fun provideSearchHeaderConfig(
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig
    ): HeaderConfig {
        return SearchHeaderConfigImpl(
            preferenceManager,
            userManager,
            appConfig
        )
    }

    @Search
    @Provides
    fun provideSearchOkHttpClient(
        @Search config: HeaderConfig,
        @Search urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        val logInterceptor = HttpLoggingInterceptor()

        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The error interceptor, added last, therefore sits nearest the network and receives
        // each response before the others.
        return OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .addInterceptor(HeadersInterceptor(config))
            .addInterceptor(HostSelectionInterceptor(urlManager))
            .addInterceptor(errorInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Search
    @Provides
    fun provideSearchRetrofit(
        @Search okHttpClient: OkHttpClient,
        @Search urlManager: UrlManager
    ): Retrofit {
        return Retrofit.Builder().apply {
            // The base URL is read from ServerManager once, when this Retrofit is built, not on
            // each request. Retrofit throws if the URL's path does not end with a slash.
            baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
            // gets the first chance at each type before the serialization factory.
            addConverterFactory(EnvelopeConverter())
            addSerializationConverterFactory()
            client(okHttpClient)
        }.build()
    }

    @Singleton
    @Search
    @Provides
    fun provideSearchUrlManager(): UrlManager {
        return SearchUrlManagerImpl
    }

}
