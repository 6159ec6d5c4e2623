/*
 * Wires the Naver reverse-geocode stack as a chain: OkHttp client, then Retrofit, then NaverApi,
 * then NaverRepository. @Named("naver/map") links each step so these bindings do not clash with
 * other OkHttpClient or Retrofit bindings. Only the client is @Singleton. The Retrofit instance,
 * the service and the repository are rebuilt on each injection, but all of them share that one
 * client and its connection pool.
 */
package kr.solvavik.abouthere.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kr.solvavik.abouthere.base.data.repository.NaverRepositoryImpl
import kr.solvavik.abouthere.base.di.repository.NaverRepository
import kr.solvavik.abouthere.base.network.api.NaverApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NaverMapModule {
    @Provides
    @Singleton
    @Named("naver/map")
    fun provideNaverMapClient(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()

        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }


    @Provides
    @Named("naver/map")
    fun provideNaverMapRetrofit(@Named("naver/map") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://naveropenapi.apigw.ntruss.com/map-reversegeocode/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("naver/map")
    fun provideNaverMapService(@Named("naver/map") retrofit: Retrofit): NaverApi = retrofit.create(
        NaverApi::class.java)


    /**
     * There is no qualifier here, so any plain NaverRepository injection receives this
     * implementation.
     */
    @Provides
    fun provideNaverMapRepository(@Named("naver/map") service: NaverApi): NaverRepository {
        return NaverRepositoryImpl(service)
    }
}
