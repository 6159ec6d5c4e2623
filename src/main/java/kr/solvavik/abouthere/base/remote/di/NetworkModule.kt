/*
 * Builds the single @Default OkHttpClient that RetrofitModule uses, chaining the logging, header
 * and error interceptors.
 */
package kr.solvavik.abouthere.base.remote.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.lib.gclog.gcLogD
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Default
    @Provides
    @Singleton
    fun provideClient(
        @BaseQualifier errorInterceptor: IErrorInterceptor,
        @Default headersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        gcLogD()
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added. The logger therefore sees each
        // request before the headers interceptor changes it, and sees each response after the
        // error interceptor has handled it.
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(headersInterceptor)
        builder.addInterceptor(errorInterceptor)
        return builder.build()
    }
}
