/*
 * Builds the HTTP stack shared by the domestic place and exhibit APIs: one singleton OkHttpClient
 * with header, host-selection and error interceptors, a Retrofit over it, and a singleton proxy
 * for each API. Both the base URL and host selection use DomesticUrlManagerImpl.
 */
package kr.solvavik.abouthere.domestic.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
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
import kr.solvavik.abouthere.domestic.remote.api.DomesticExhibitApi
import kr.solvavik.abouthere.domestic.remote.api.DomesticPlaceApi
import kr.solvavik.abouthere.domestic.remote.network.DomesticUrlManagerImpl
import kr.solvavik.lib.gclog.gcLogD
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    @DomesticExhibit
    fun provideDomesticClient(
        @ConfigYeogi config: HeaderConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): OkHttpClient = run {
        OkHttpClient.Builder()
            .apply {
                // Application interceptors run in the order added, each wrapping the next: logging
                // sees the request before the header and host interceptors can change it, and the
                // error interceptor, innermost, gets each response first.
                addInterceptor(loggingInterceptor)
                addInterceptor(HeadersInterceptor(config))
                addInterceptor(HostSelectionInterceptor(DomesticUrlManagerImpl))
                addInterceptor(errorInterceptor)
                connectTimeout(30, TimeUnit.SECONDS) // HTTP: Connection Timeout - 서버와 연결 시도 시간 초과 시간
                readTimeout(30, TimeUnit.SECONDS) // Socket: Read Timeout - 네트워크 전송 대기 시간 초과 시간
            }
            .build()
    }.also { gcLogD { it } }

    /**
     * Unscoped, so each injection builds a new Retrofit; the two singleton services below each get
     * their own, both over the one client.
     */
    @Provides
    @DomesticExhibit
    fun provideDomesticRetrofit(@DomesticExhibit okHttpClient: OkHttpClient): Retrofit {
        val retrofit = Retrofit.Builder()
            .apply {
                // Read once from ServerManager.server at build time; Retrofit rejects a base URL
                // whose path does not end in a slash.
                baseUrl(DomesticUrlManagerImpl.getBaseUrl(ServerManager.server))
                addConverterFactory(EnvelopeConverter())
                // Retrofit asks converter factories in the order added, and Gson accepts any type,
                // so it must stay after EnvelopeConverter.
                addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                client(okHttpClient)
            }
            .build()
        return retrofit
    }

    @Provides
    @Singleton
    fun providePlaceService(@DomesticExhibit retrofit: Retrofit): DomesticPlaceApi = run {
        retrofit.create(DomesticPlaceApi::class.java)
    }.also { gcLogD { it } }

    @Provides
    @Singleton
    fun provideCategoryHomeExhibitService(@DomesticExhibit retrofit: Retrofit): DomesticExhibitApi = run {
        retrofit.create(DomesticExhibitApi::class.java)
    }.also { gcLogD { it } }
}
