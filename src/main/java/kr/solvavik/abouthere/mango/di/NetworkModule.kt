/*
 * Builds the networking graph for this feature: HeaderConfig feeds HeadersInterceptor, UrlManager
 * feeds both HostSelectionInterceptor and the Retrofit base URL, the OkHttpClient carrying those
 * interceptors backs Retrofit, and Retrofit creates MangoApi. Only the UrlManager binding is
 * scoped as a singleton; the other providers build a new instance on each injection.
 */
package kr.solvavik.abouthere.mango.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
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
import kr.solvavik.abouthere.mango.network.HeaderConfigImpl
import kr.solvavik.abouthere.mango.network.MangoApi
import kr.solvavik.abouthere.mango.network.UrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This provider has no scope, so the user agent string is computed again from the context on
     * each provision.
     */
    @Provides
    fun provideHeaderConfig(
        @ApplicationContext context: Context,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig,
        preferencesManager: PreferencesManager,
        @BaseQualifier analyticsManager: AnalyticsAction
    ): HeaderConfig {
        return HeaderConfigImpl(
            context,
            CommonUtil.getUserAgent(context),
            userManager,
            preferencesManager,
            appConfig,
            analyticsManager
        )
    }

    @Provides
    fun provideMangoService(
        retrofit: Retrofit,
    ): MangoApi {
        return retrofit.create(MangoApi::class.java)
    }

    /**
     * OkHttp runs these interceptors in the order they are added, so the error interceptor, added
     * last, sits closest to the network and sees each response before the ones added before it.
     */
    @Provides
    fun provideOkhttpClient(
        config: HeaderConfig,
        urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor,
    ): OkHttpClient {
        // Added first, the logging interceptor sees each request before the headers and host
        // interceptors change it.
        val interceptor = HttpLoggingInterceptor()

        val builder = OkHttpClient.Builder()

        builder.addInterceptor(interceptor)

        builder.addInterceptor(HeadersInterceptor(config))
        builder.addInterceptor(HostSelectionInterceptor(urlManager))
        builder.addInterceptor(errorInterceptor)
        // Connect and read limits are both 30 seconds; the write timeout is left at OkHttp's
        // default.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)


        return builder.build()
    }

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        urlManager: UrlManager,
    ): Retrofit {
        // The base URL is fixed when Retrofit is built, from the server ServerManager reports at
        // that moment. Retrofit asks converters in the order they are added, so EnvelopeConverter
        // is tried before the serialization converter for each type.
        return Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .client(okHttpClient)
            .build()
    }

    /**
     * UrlManagerImpl is an object, so this scope always yields that same instance.
     */
    @Provides
    @Singleton
    fun provideServiceManager(): UrlManager {
        return UrlManagerImpl
    }

}
