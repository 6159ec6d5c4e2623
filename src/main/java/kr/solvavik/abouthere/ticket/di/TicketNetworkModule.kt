/*
 * Builds the singleton HTTP client for ticket requests and the header configuration it depends on.
 * provideNetworkTicketConfig gathers context, preferences, user, analytics and app-config services
 * into a TicketNetworkConfig exposed as HeaderConfig. provideTicketClient passes that config to
 * TicketHeaderInterceptor inside the client.
 */
package kr.solvavik.abouthere.ticket.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.qualifier.ConfigTicket
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.ticket.di.qualifier.Ticket
import kr.solvavik.abouthere.ticket.network.TicketHeaderInterceptor
import kr.solvavik.abouthere.ticket.network.TicketNetworkConfig
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
internal object TicketNetworkModule {

    /**
     * This provider is unscoped, so each request for the ConfigTicket HeaderConfig builds a new
     * TicketNetworkConfig. The singleton client below keeps only the one created when the client
     * was built.
     */
    @Provides
    @ConfigTicket
    fun provideNetworkTicketConfig(
        @ApplicationContext context: Context,
        preference: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier gcReportManager: IUserActionLogManager,
        @BaseQualifier appConfig: IAppConfig,
        appSflyerManager: AppSflyerManager,
    ): HeaderConfig {
        return TicketNetworkConfig(
            context = context,
            preference = preference,
            userManager = userManager,
            gcReportManager = gcReportManager,
            appConfig = appConfig,
            appSflyerManager = appSflyerManager,
        )
    }

    @Provides
    @Singleton
    @Ticket
    fun provideTicketClient(
        @ConfigTicket config: HeaderConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        @BaseQualifier errorInterceptor: IErrorInterceptor,
    ): OkHttpClient {
        gcLogD()
        // OkHttp runs application interceptors in the order they are added. Logging therefore sees
        // each request before the ticket headers are added, and the error interceptor is
        // innermost, so it sees each response first. Reordering them changes what is logged and
        // which layer handles errors first.
        val client = OkHttpClient.Builder().apply {
            addInterceptor(loggingInterceptor)
            addInterceptor(TicketHeaderInterceptor(config))
            addInterceptor(errorInterceptor)
            // Connect and read each wait up to 30 seconds. The write and call timeouts stay at the
            // builder's defaults.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
        return client
    }
}
