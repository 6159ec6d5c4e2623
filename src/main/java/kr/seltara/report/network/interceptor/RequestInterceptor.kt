/*
 * OkHttp interceptor that sends every request on with a JSON Content-Type and an X-XSS-Protection
 * header.
 */
package kr.seltara.report.network.interceptor

import android.annotation.SuppressLint
import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 요청 헤더(Content-Type, X-XSS-Protection)를 설정하는 인터셉터.
 */
class RequestInterceptor(
    val context: Context
) : Interceptor {

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // Each header is removed before it is added, so any earlier value is replaced rather than
        // duplicated.
        val builder = request.newBuilder()

        // Content-Type 헤더 설정
        builder.removeHeader("Content-Type")
            .addHeader("Content-Type", "application/json")

        // XSS 보호 헤더 설정
        builder.removeHeader("X-XSS-Protection")
            .addHeader("X-XSS-Protection", "1")

        // The rebuilt copy, not the original request, continues down the chain.
        return chain.proceed(builder.build())
    }
}
