/*
 * Hilt wiring for the Black feature's network stack, installed in the singleton component. The
 * @Black qualifier keeps these HeaderConfig, UrlManager, OkHttpClient and Retrofit bindings apart
 * from those of other modules. Dependencies build on each other: the header config and URL manager
 * feed the OkHttp client, the client and URL manager feed Retrofit, and Retrofit creates the
 * BlackApi. Only the URL manager is scoped as a singleton, so the other providers run again on
 * each injection.
 */
package kr.solvavik.abouthere.black.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.black.data.api.BlackApi
import kr.solvavik.abouthere.black.di.qualifier.Black
import kr.solvavik.abouthere.black.network.BlackHeaderConfigImpl
import kr.solvavik.abouthere.black.network.BlackUrlManagerImpl
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BlackNetworkModule {
    @Provides
    fun provideBlackApi(
        @Black retrofit: Retrofit,
    ): BlackApi {
        // Retrofit generates an implementation of the BlackApi interface. Because this binding is
        // unscoped, each injection builds a fresh Retrofit and OkHttp client behind it.
        return retrofit.create(BlackApi::class.java)
    }

    @Provides
    @Black
    fun provideBlackHeaderConfig(
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig,
    ): HeaderConfig = BlackHeaderConfigImpl(
        preferenceManager,
        userManager,
        appConfig
    )

    @Provides
    @Singleton
    @Black
    fun provideBlackUrlManager(): UrlManager = BlackUrlManagerImpl

    @Provides
    @Black
    fun provideOkHttpClient(
        @Black config: HeaderConfig,
        @Black urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {

        val httpLoggingInterceptor = HttpLoggingInterceptor()

        // Application interceptors run in the order they are added. Logging sees each request
        // before the headers are attached, the URL manager then picks the host, and the shared
        // error interceptor runs last. The write timeout stays at OkHttp's default.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(HeadersInterceptor(config))
            .addInterceptor(HostSelectionInterceptor(urlManager))
            .addInterceptor(errorInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Black
    fun provideRetrofit(
        @Black okHttpClient: OkHttpClient,
        @Black urlManager: UrlManager
    ): Retrofit {
         // The base URL is resolved only once, from whatever server ServerManager reports when
         // this Retrofit is built. Converter factories are tried in order, so EnvelopeConverter
         // gets the first chance at each type.
         return Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .client(okHttpClient)
            .build()
    }
}
