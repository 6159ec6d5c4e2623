/*
 * Builds the OkHttp clients and the per-service header configuration for the singleton graph. Four
 * config providers differ only in the NetworkService value they pass to NetworkConfig. The
 * @ConfigRent and @ConfigAws configs feed the Rent and Aws clients, the @ConfigYeogi config feeds
 * the @Default header interceptor, and the @WebHeader config is exposed as a HeaderConfig. Each
 * client is a @Singleton assembled from the logging interceptor, an optional header interceptor
 * and, for every client except Braze, the base error interceptor.
 */
package kr.solvavik.abouthere.di.module.network

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi
import kr.solvavik.abouthere.base.di.qualifier.WebHeader
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.remote.di.Default
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.abouthere.di.qualifier.Aws
import kr.solvavik.abouthere.di.qualifier.Braze
import kr.solvavik.abouthere.di.qualifier.ConfigAws
import kr.solvavik.abouthere.di.qualifier.ConfigRent
import kr.solvavik.abouthere.di.qualifier.Media
import kr.solvavik.abouthere.di.qualifier.Rent
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.network.BrazeHeaderInterceptor
import kr.solvavik.abouthere.network.HeaderInterceptor
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Level NONE lets traffic pass without logging; raising it here enables logging in every
     * client below at once. This provider is unscoped, so each client gets its own instance.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Default
    fun provideHeaderInterceptor(
        @ConfigYeogi config: HeaderConfig
    ): Interceptor {
        return HeaderInterceptor(config)
    }

    @Provides
    @Singleton
    @Rent
    fun provideRentClient(
        @ConfigRent config: NetworkConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        @BaseQualifier errorInterceptor: IErrorInterceptor,
    ): OkHttpClient {
        gcLogD()
        // OkHttp runs application interceptors in the order they are added. The logging
        // interceptor therefore sees the request before headers are added, and sees the response
        // after the error interceptor has handled it. Headers are already set when the error
        // interceptor runs.
        return OkHttpClient.Builder().run {
            addInterceptor(loggingInterceptor)
            addInterceptor(HeaderInterceptor(config))
            addInterceptor(errorInterceptor)
            build()
        }
    }

    @Provides
    @Singleton
    @Aws
    fun provideAwsClient(
        @ConfigAws config: NetworkConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        @BaseQualifier errorInterceptor: IErrorInterceptor,
    ): OkHttpClient {
        gcLogD()
        return OkHttpClient.Builder().run {
            addInterceptor(loggingInterceptor)
            addInterceptor(HeaderInterceptor(config))
            addInterceptor(errorInterceptor)
            build()
        }
    }

    /**
     * The Braze client uses its own config-free header interceptor and has no IErrorInterceptor,
     * so its error responses reach callers without that stage.
     */
    @Provides
    @Singleton
    @Braze
    fun provideBrazeClient(
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        gcLogD()
        return OkHttpClient.Builder().run {
            addInterceptor(loggingInterceptor)
            addInterceptor(BrazeHeaderInterceptor())
            build()
        }
    }

    /**
     * This client has no header interceptor: requests carry only what Retrofit or the caller sets.
     * Errors still pass through the base error interceptor.
     */
    @Provides
    @Singleton
    @Media
    fun provideMediaClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @BaseQualifier errorInterceptor: IErrorInterceptor,
    ): OkHttpClient {
        gcLogD()
        return OkHttpClient.Builder().run {
            addInterceptor(loggingInterceptor)
            addInterceptor(errorInterceptor)
            build()
        }
    }

    @Provides
    @ConfigAws
    fun provideNetworkAwsConfig(
        @ApplicationContext context : Context,
        preference : PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        gcReportManager: UserActionLogManager,
        appSflyerManager: AppSflyerManager,
        amplitudeManager: AmplitudeManager
    ) : NetworkConfig {
        return NetworkConfig(context, NetworkService.DEFAULT, preference, userManager, gcReportManager, appSflyerManager, amplitudeManager)
    }

    @Provides
    @ConfigRent
    fun provideNetworkRentConfig(
        @ApplicationContext context : Context,
        preference : PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        gcReportManager: UserActionLogManager,
        appSflyerManager: AppSflyerManager,
        amplitudeManager: AmplitudeManager
    ) : NetworkConfig {
        return NetworkConfig(context, NetworkService.RENT, preference, userManager, gcReportManager, appSflyerManager, amplitudeManager)
    }

    @Provides
    @ConfigYeogi
    fun provideNetworkConfig(
        @ApplicationContext context : Context,
        preference : PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        gcReportManager: UserActionLogManager,
        appSflyerManager: AppSflyerManager,
        amplitudeManager: AmplitudeManager
    ) : HeaderConfig {
        return NetworkConfig(context, NetworkService.YEOGI, preference, userManager, gcReportManager, appSflyerManager, amplitudeManager)
    }

    @Provides
    @WebHeader
    @Singleton
    fun provideNetworkWebConfig(
        @ApplicationContext context : Context,
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        gcReportManager: UserActionLogManager,
        appSflyerManager: AppSflyerManager,
        amplitudeManager: AmplitudeManager
    ) : HeaderConfig {
        return NetworkConfig(context, NetworkService.YEOGI_WEB, preferenceManager, userManager, gcReportManager, appSflyerManager, amplitudeManager)
    }
}
