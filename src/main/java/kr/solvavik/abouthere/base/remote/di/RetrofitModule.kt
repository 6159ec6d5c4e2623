/*
 * Provides the @Default Retrofit, built on BaseNetworkConfig.BASE_URL over the @Default
 * OkHttpClient. It carries no scope, so each injection builds a new instance.
 */
package kr.solvavik.abouthere.base.remote.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Default
    @Provides
    fun provideRetrofit(
        @Default okHttpClient: OkHttpClient,
    ): Retrofit {
        // Retrofit asks converter factories in the order they are added, so EnvelopeConverter is
        // consulted first. Gson, which accepts any type, has to stay last.
        val retrofit = Retrofit.Builder()
            .baseUrl(BaseNetworkConfig.BASE_URL)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()

        return retrofit
    }
}
