/*
 * Builds the network stack behind SearchResultApi under the @SearchResult qualifier. It reuses the
 * @Search URL manager, so both stacks read the base URL from the same source. Its own header
 * config, built from the application context, preferences, AmplitudeManager, app config and user
 * manager, feeds the client. The client feeds a Gson-backed Retrofit, and that Retrofit creates
 * SearchResultApi. None of these providers is scoped, so each injection builds fresh objects.
 */
package kr.solvavik.abouthere.search.remote.di

import android.content.Context
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.analytics.AmplitudeManager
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
import kr.solvavik.abouthere.search.remote.api.SearchResultApi
import kr.solvavik.abouthere.search.remote.di.qualifier.Search
import kr.solvavik.abouthere.search.remote.di.qualifier.SearchResult
import kr.solvavik.abouthere.search.remote.network.SearchResultHeaderConfigImpl
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object SearchResultNetworkModule {
    @Provides
    fun provideSearchResultApi(@SearchResult retrofit: Retrofit): SearchResultApi {
        gcLogD()
        return retrofit.create(SearchResultApi::class.java)
    }

    @SearchResult
    @Provides
    fun provideSearchResultClient(
        @Search urlManager: UrlManager,
        @SearchResult config: HeaderConfig,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        val logInterceptor = HttpLoggingInterceptor()
        // No timeouts are set, so OkHttp's 10-second defaults apply, unlike the 30-second search
        // client. The interceptor order is the same as in that client.
        return OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .addInterceptor(HeadersInterceptor(config))
            .addInterceptor(HostSelectionInterceptor(urlManager))
            .addInterceptor(errorInterceptor)
            .build()
    }

    @SearchResult
    @Provides
    fun provideSearchResultHeaderConfig(
        @ApplicationContext context: Context,
        preference: PreferencesManager,
        amplitudeManager: AmplitudeManager,
        @BaseQualifier appConfig: IAppConfig,
        @BaseQualifier userManager: IUserManager,
    ): HeaderConfig {
        return SearchResultHeaderConfigImpl(
            context,
            preference,
            amplitudeManager,
            appConfig,
            userManager
        )
    }

    @SearchResult
    @Provides
    fun provideSearchResultRetrofit(
        @Search urlManager: UrlManager,
        @SearchResult okHttpClient: OkHttpClient
    ): Retrofit {
        // As in the search stack, the base URL is read once, when this Retrofit is built.
        return Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()
    }
}
