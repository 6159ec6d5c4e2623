/*
 * Assembles the foreign network stack as a chain. The @Foreign HeaderConfig and the @BaseQualifier
 * error interceptor feed the @Foreign OkHttpClient, that client feeds the @Foreign Retrofit, and
 * that Retrofit yields the ForeignApi implementation. None of these providers is scoped, so Dagger
 * runs them again for each injection that asks.
 */
package kr.solvavik.abouthere.foreign.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.qualifier.Foreign
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.network.url.ForeignUrlManagerImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ForeignNetworkProvideModule {

    @Provides
    fun provideForeignApi(
        @Foreign retrofit: Retrofit
    ): ForeignApi {
        // Retrofit generates a proxy that implements ForeignApi, and because the result is
        // unqualified, plain ForeignApi injections receive it.
        return retrofit.create(ForeignApi::class.java)
    }


    @Provides
    @Foreign
    fun provideForeignOkHttpClient(
        @Foreign config : HeaderConfig,
        @BaseQualifier errorInterceptor : IErrorInterceptor
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()

        // Interceptors handle requests in the order added and responses in reverse, so
        // errorInterceptor, added last, sees each response first.
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(HeadersInterceptor(config))
            .addInterceptor(HostSelectionInterceptor(ForeignUrlManagerImpl))
            .addInterceptor(errorInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Foreign
    fun provideForeignRetrofit(
        @Foreign okHttpClient: OkHttpClient
    ): Retrofit {
        // The base URL is read from the current ServerManager server only when this Retrofit is
        // built, and EnvelopeConverter is asked before Gson for each body type.
        return Retrofit
            .Builder()
            .baseUrl(ForeignUrlManagerImpl.getBaseUrl(ServerManager.getServer()))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()
    }
}
