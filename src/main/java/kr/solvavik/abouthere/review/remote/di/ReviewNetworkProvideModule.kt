/*
 * Builds the review API stack: a @Review OkHttpClient with the @Review headers, a @Review Retrofit
 * on that client, and the ReviewApi created from that Retrofit. The base URL and the host
 * interceptor both draw on ReviewUrlManagerImpl, so they use the same host table. None of these
 * providers is scoped, so Hilt runs them again for each injection.
 */
package kr.solvavik.abouthere.review.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.review.remote.api.ReviewApi
import kr.solvavik.abouthere.review.remote.di.qualifier.Review
import kr.solvavik.abouthere.review.remote.network.ReviewUrlManagerImpl
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ReviewNetworkProvideModule {

    @Provides
    fun provideReviewApi(
        @Review retrofit: Retrofit
    ): ReviewApi =
        retrofit.create(ReviewApi::class.java)

    @Provides
    @Review
    fun provideReviewOkHttpClient(
        @Review headerConfig: HeaderConfig
    ): OkHttpClient {
        val logInterceptor = HttpLoggingInterceptor()
        // Interceptors run in the order they are added, so headers are attached before
        // HostSelectionInterceptor sees the request; all three timeouts are 60 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .addInterceptor(HeadersInterceptor(headerConfig))
            .addInterceptor(HostSelectionInterceptor(ReviewUrlManagerImpl))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The base URL follows ServerManager.getServer() at the time this Retrofit is built, and
     * EnvelopeConverter is added before the serialization factory, so Retrofit asks it first for
     * each body.
     */
    @Provides
    @Review
    fun provideReviewRetrofit(
        @Review okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ReviewUrlManagerImpl.getBaseUrl(ServerManager.getServer()))
        .addConverterFactory(EnvelopeConverter())
        .apply { addSerializationConverterFactory() }
        .client(okHttpClient)
        .build()

}
