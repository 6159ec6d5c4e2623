/*
 * Builds the notification networking stack for Hilt: a header config and a URL manager feed an
 * OkHttp client, which goes with the URL manager's base URL into a Retrofit instance that creates
 * NotificationApi. Each intermediate binding carries @Notification, so it only satisfies
 * parameters asking for that qualifier. Only the URL manager is scoped @Singleton; the header
 * config, client, Retrofit and API are built anew for each injection.
 */
package kr.solvavik.abouthere.notice.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.notice.remote.api.NotificationApi
import kr.solvavik.abouthere.notice.remote.network.NotificationHeaderConfigImpl
import kr.solvavik.abouthere.notice.remote.network.NotificationUrlManagerImpl
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NotificationNetworkModule {

    @Provides
    fun provideNotificationApi(
        @Notification retrofit : Retrofit
    ) : NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    @Provides
    @Notification
    fun provideNotificationHeaderConfig(
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier appConfig: IAppConfig,
    ): HeaderConfig {
        return NotificationHeaderConfigImpl(preferenceManager, userManager, appConfig)
    }

    @Provides
    @Notification
    fun provideNotificationOkHttpClient(
        @Notification config: HeaderConfig,
        @Notification urlManager: UrlManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        // No level is set, so the library's default level of NONE applies.
        val logInterceptor = HttpLoggingInterceptor()
        OkHttpClient.Builder().apply {
            // Interceptors run in the order added: logging, headers, host selection, then errors,
            // so each sees the request as changed by the ones before it.
            addInterceptor(logInterceptor)

            // Header
            addInterceptor(
                HeadersInterceptor(config)
            )

            // Host Selection
            addInterceptor(
                HostSelectionInterceptor(urlManager)
            )

            // Error
            addInterceptor(errorInterceptor)

            // Timeout
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build().also {
            return it
        }
    }

    @Provides
    @Notification
    fun provideNotificationRetrofit(
        @Notification okHttpClient: OkHttpClient,
        @Notification urlManager: UrlManager
    ) : Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            // Retrofit asks converter factories in the order added, so EnvelopeConverter gets the
            // first chance at each body type before Gson.
            addConverterFactory(EnvelopeConverter())
            addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            client(okHttpClient)
        }.build()
    }

    @Provides
    @Singleton
    @Notification
    fun provideNotificationUrlManager(
    ) : UrlManager {
        // Returns the object itself, so there is one instance with or without the scope.
        return NotificationUrlManagerImpl
    }
}
