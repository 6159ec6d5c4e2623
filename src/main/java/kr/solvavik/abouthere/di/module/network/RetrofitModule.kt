/*
 * Builds three Retrofit clients for the app-wide Hilt graph, each tied to the same-qualified
 * OkHttpClient, so a qualifier picks the matching host and converter chain. Retrofit tries
 * converter factories in the order they are added, so EnvelopeConverter gets the first chance at
 * each body before Gson. None of these providers is scoped, so Dagger builds a new Retrofit each
 * time one is requested.
 */
package kr.solvavik.abouthere.di.module.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.di.qualifier.Aws
import kr.solvavik.abouthere.di.qualifier.Braze
import kr.solvavik.abouthere.di.qualifier.Media
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    @Aws
    fun provideAwsRetrofit(@Aws okHttpClient: OkHttpClient): Retrofit {
        // The S3 host uses plain HTTP; responses go through EnvelopeConverter first and fall back
        // to Gson.
        return Retrofit.Builder()
            .baseUrl("http://s3.ap-northeast-2.amazonaws.com/")
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient).build()
    }

    @Provides
    @Braze
    fun provideBrazeRetrofit(@Braze okHttpClient: OkHttpClient): Retrofit {
        // Only Gson is added here, so Braze responses skip EnvelopeConverter.
        return Retrofit.Builder()
            .baseUrl("https://rest.iad-03.braze.com")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient).build()
    }

    @Provides
    @Media
    fun provideMediaRetrofit(@Media okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from BaseNetworkConfig, so changing that constant moves every @Media
        // call.
        return Retrofit.Builder()
            .baseUrl(BaseNetworkConfig.BASE_URL)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient).build()
    }
}
