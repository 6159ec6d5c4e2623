/*
 * Builds Retrofit clients for the development and live event servers. Each one is created lazily
 * on first use and then reused. Every client gets its own OkHttpClient with 3-second connect, read
 * and write timeouts and a logging interceptor that logs nothing. blacklHoleApi picks the instance
 * from its flag and creates a new API proxy on every call.
 */
package kr.solvavik.lib.blackhole.manager

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kr.solvavik.lib.blackhole.data.BlackHoleApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BlackHoleNetworkManager(val context: Context) {

    /**
     * 개발용 Retrofit 인스턴스
     */
    private val retrofit: Lazy<Retrofit> = lazy { createRetrofit("https://dev-events.example") }

    /**
     * 라이브용 Retrofit 인스턴스
     */
    private val retrofitLive: Lazy<Retrofit> = lazy { createRetrofit("https://events.example") }

    fun buildHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(3000, TimeUnit.MILLISECONDS)
            readTimeout(3000, TimeUnit.MILLISECONDS)
            writeTimeout(3000, TimeUnit.MILLISECONDS)
            addInterceptor(createLoggingInterceptor())
        }.build()
    }

    fun createRetrofit(baseUrl: String): Retrofit = Retrofit.Builder().apply {
        client(buildHttpClient())
        baseUrl(baseUrl)
        // Gson reads and writes only fields marked @Expose, so response fields without it keep
        // their defaults. HTML characters go out unescaped.
        addConverterFactory(GsonConverterFactory.create(
            GsonBuilder()
                .disableHtmlEscaping()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
        ))
    }.build()

    fun blacklHoleApi(isDev: Boolean = false): BlackHoleApi = if(isDev) {
        getRetrofit().create(BlackHoleApi::class.java)
    } else {
        getRetrofitLive().create(BlackHoleApi::class.java)
    }

    fun getRetrofit(): Retrofit = retrofit.value

    fun getRetrofitLive(): Retrofit = retrofitLive.value

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
}
