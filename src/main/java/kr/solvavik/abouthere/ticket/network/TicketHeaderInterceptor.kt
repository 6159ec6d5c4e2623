/*
 * Every outgoing OkHttp request passes through here. It first fills in headers from the injected
 * HeaderConfig, then rewrites the URL's leading part to the ticket protocol prefix, and finally
 * applies any local-backend redirect. All changes go into one builder.
 */
package kr.solvavik.abouthere.ticket.network

import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 티켓 요청에 필요한 헤더 정보를 Interceptor 에서 추가한다.
 */
class TicketHeaderInterceptor(private val config: HeaderConfig) : Interceptor {
    companion object {
        /**
         * Matches from the scheme, lazily across the host, up to the first 'activity' followed by
         * one or more hyphens.
         */
        val ticketRegex = Regex("^(https?):\\/\\/(.*?)(activity-+)")
    }

    private fun getActivityPrefix(): String {
        return "${TicketNetworkConfig.TICKET_PROTOCOL}activity-"
    }

    private fun needsUrlRewrite(url: HttpUrl): Boolean {
        val match = ticketRegex.find(url.toString())
        // With no match the value is null, which differs from the prefix, so a rewrite is
        // requested. replaceFirst then leaves that URL unchanged.
        return match?.value != getActivityPrefix()
    }

    private fun rewriteUrl(url: String): String {
        return ticketRegex.replaceFirst(url, getActivityPrefix())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val headers = config.makeHeaders()
        headers
            .names()
            .filter {
                // A header the request already carries keeps its own value; only missing names get
                // the config value.
                builder.build().header(it) == null
            }
            .forEach {
                val value = headers[it]

                if (value != null) {
                    builder.addHeader(it, value)
                }
            }

        // "activity-" 접두어가 현재 티켓 프로토콜과 다르면 URL 앞부분을 교체한다.
        val url = request.url
        if (needsUrlRewrite(url)) {
            builder.url(rewriteUrl(url.toString()))
        }

        // The backend on this machine, when set, takes every request (BaseNetworkConfig.LOCAL_BACKEND).
        BaseNetworkConfig.toLocalBackend(builder.build().url)?.let { builder.url(it) }
        // The local-backend check reads the already rewritten URL, so a redirect replaces the
        // result of the prefix rewrite.
        return chain.proceed(builder.build())
    }
}
