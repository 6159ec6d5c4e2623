/*
 * Adds the headers from HeaderConfig to each outgoing request but never overrides a header the
 * request already has.
 */
package kr.solvavik.abouthere.core.remote.interceptor

import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(
    private val config: HeaderConfig,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain.request().newBuilder()) {
            val headers = config.makeHeaders()

            // 추가하려는 헤더이름이 원래 헤더에 존재하지 않을때만 추가
            headers.names()
                .filter {
                    // Because headers[name] returns just one value, a name with several values in
                    // the config is added only once.
                    this.build().header(it) == null
                }
                .forEach { name ->
                    headers[name]?.let { value ->
                        this.addHeader(name, value)
                    }
                }
            return chain.proceed(this.build())
        }
    }
}
