/*
 * Builds the networking chain for the wish feature: a qualified OkHttpClient, a Retrofit instance
 * on top of it, and the ZzimV5Api service created from that Retrofit. Hilt resolves these in that
 * order and matches each step by the Zzim qualifier, so other OkHttpClient or Retrofit bindings
 * are not picked up.
 */
package kr.solvavik.abouthere.zzim.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api
import kr.solvavik.abouthere.zzim.remote.network.ZzimUrlManagerImpl
import kr.solvavik.lib.gclog.gcLogD

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ZzimNetworkModule {

    @Provides
    @Singleton
    @Zzim
    fun provideZzimClient(
        @ConfigYeogi
        config: HeaderConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        @BaseQualifier
        errorInterceptor: IErrorInterceptor
    ): OkHttpClient {
        gcLogD()
        // Interceptors run in the order they are added. Logging therefore sees each request before
        // headers are added and before the host is chosen, and the error interceptor runs last
        // before the network.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HeadersInterceptor(config))
            .addInterceptor(HostSelectionInterceptor(ZzimUrlManagerImpl))
            .addInterceptor(errorInterceptor)
            .build()
    }


    /**
     * This provider is not scoped, so the base URL is read from ServerManager.getServer() each
     * time it runs; in this module its only consumer is the singleton service below. Retrofit
     * offers each body to EnvelopeConverter before Gson.
     */
    @Provides
    @Zzim
    fun provideZzimRetrofit(
        @Zzim
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(ZzimUrlManagerImpl.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()


    @Provides
    @Singleton
    fun provideZzimV5Service(
        @Zzim
        retrofit: Retrofit
    ): ZzimV5Api {
        gcLogD()
        return retrofit.create(ZzimV5Api::class.java)
    }
}
