/*
 * copies each request, adds values from headerConfig.makeHeaders() for the missing names, and then
 * proceeds down the OkHttp chain.
 */
package kr.solvavik.abouthere.network.interceptor

import kr.solvavik.abouthere.network.HeaderConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * adds the configured headers that the request does not set yet
 */
class HeadersInterceptor(private val headerConfig: HeaderConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()

        val headersBuilder = headerConfig.makeHeaders()
        // names that the request already carries keep their own values, and a name whose lookup
        // gives null is skipped.
        headersBuilder.names().filter { name -> builder.build().header(name) == null }
            .forEach { name -> builder.addHeader(name, headersBuilder[name] ?: return@forEach) }

        return chain.proceed(builder.build())
    }
}
