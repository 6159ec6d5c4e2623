/*
 * Builds the Users network stack as three dependent singletons. The first is an OkHttpClient
 * carrying the Users header config, host selection and the delegate's error interceptor. The
 * second is a Retrofit that uses that client, and the third is the UsersApi created from that
 * Retrofit. Dagger resolves them in that order on first use and reuses each one afterwards.
 */
package kr.solvavik.abouthere.auth.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate
import kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier
import kr.solvavik.abouthere.auth.di.qualifier.Users
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object UsersNetworkProvideModule {

    @Provides
    @Singleton
    @Users
    fun provideOkHttpClient(
        @Users config: HeaderConfig,
        @Users urlManager: UrlManager,
        @AuthQualifier authModuleDelegate : AuthModuleDelegate
    ): OkHttpClient {
        // Created with the library's default level, which logs nothing until a level is set.
        val interceptor = HttpLoggingInterceptor()
        val builder = OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so this logger sees each
            // request before the three interceptors below act on it.
            addInterceptor(interceptor)
            addInterceptor(HeadersInterceptor(config))
            addInterceptor(HostSelectionInterceptor(urlManager))
            addInterceptor(authModuleDelegate.errorInterceptor())
            // The write timeout is left unset and keeps the OkHttp default.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Users
    fun provideRetrofit(
        @Users okHttpClient: OkHttpClient,
        @Users urlManager: UrlManager,
        @AuthQualifier authModuleDelegate : AuthModuleDelegate,
    ): Retrofit {
        // The base URL is read from ServerManager.server once, when this singleton is built.
        // Retrofit tries converter factories in order, so EnvelopeConverter gets each type before
        // Gson does.
        return Retrofit.Builder()
            .baseUrl(urlManager.getBaseUrl(ServerManager.server))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(authModuleDelegate.gson()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideUsersApi(@Users retrofit: Retrofit) : UsersApi {
        return retrofit.create(UsersApi::class.java)
    }
}
