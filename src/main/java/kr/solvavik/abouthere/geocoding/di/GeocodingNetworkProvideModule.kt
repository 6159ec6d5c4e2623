/*
 * Builds the geocoding network stack as singletons, each layer on top of the last: an OkHttpClient
 * with four interceptors, a Retrofit instance over that client, and the GeocodingApi created from
 * that Retrofit. The header config and URL manager come from GeocodingNetworkBindModule, and the
 * error interceptor comes from the delegate bound under @GeocodingQualifier.
 */
package kr.solvavik.abouthere.geocoding.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.solvavik.abouthere.auth.di.qualifier.Geocoding
import kr.solvavik.abouthere.auth.di.qualifier.GeocodingQualifier
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.interceptor.HeadersInterceptor
import kr.solvavik.abouthere.core.remote.interceptor.HostSelectionInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.geocoding.data.api.GeocodingApi
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal object GeocodingNetworkProvideModule {

    @Provides
    @Singleton
    @Geocoding
    fun provideOkHttpClient(
        @Geocoding config: HeaderConfig,
        @Geocoding urlManager: UrlManager,
        @GeocodingQualifier delegate: GeocodingModuleDelegate
    ): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        val builder = OkHttpClient.Builder()
        // OkHttp runs interceptors in the order added, so this logger sees the request before
        // headers are added or the host is changed, and sees the response after the later
        // interceptors return it.
        builder.addInterceptor(interceptor)
        builder.addInterceptor(HeadersInterceptor(config))
        builder.addInterceptor(HostSelectionInterceptor(urlManager))
        builder.addInterceptor(delegate.errorInterceptor())
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    @Provides
    @Singleton
    @Geocoding
    fun provideRetrofit(
        @Geocoding okHttpClient: OkHttpClient,
        @Geocoding urlManager: UrlManager,
        @GeocodingQualifier delegate: GeocodingModuleDelegate
    ): Retrofit {
        val builder = Retrofit.Builder()
        // The base URL is fixed when this singleton is built, from whichever server ServerManager
        // reports at that moment.
        builder.baseUrl(urlManager.getBaseUrl(ServerManager.getServer()))
        // Retrofit asks converter factories in the order added, so EnvelopeConverter gets the
        // first chance at each type before the serialization converter.
        builder.addConverterFactory(EnvelopeConverter())
        builder.addSerializationConverterFactory()
        builder.client(okHttpClient)

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideUsersApi(@Geocoding retrofit: Retrofit): GeocodingApi {
        return retrofit.create(GeocodingApi::class.java)
    }
}
