/*
 * Fills in configured default headers and moves requests onto the expected host before they
 * proceed. intercept asks config for headers and adds only those the request lacks.
 * needsUrlRewrite and rewriteUrl pick a regex from the service of config when config is a
 * NetworkConfig, and rewriteUrl swaps the URL prefix.
 */
package kr.solvavik.abouthere.network

import java.io.IOException
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.NetworkService
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 헤더 전달을 위한 Interceptor
 */
class HeaderInterceptor(private val config: HeaderConfig) : Interceptor {

    companion object {
        /**
         * Matches the scheme, host and optional port at the start of a URL and stops before the
         * path, so the match can be compared with BASE_URL or replaced by it.
         */
        val defaultRegex = Regex("^(https?):\\/\\/([^:\\/\\s]+)(:([^\\/]*))?")
        /**
         * Matches from the scheme, lazily, up to the first "activity" followed by one or more
         * hyphens.
         */
        val ticketRegex = Regex("^(https?):\\/\\/(.*?)(activity-+)")
    }

    private fun ticketUrlPrefix(): String {
        return "${BaseNetworkConfig.TICKET_PROTOCOL}activity-"
    }

    private fun needsUrlRewrite(url: HttpUrl): Boolean {
        // A config that is not a NetworkConfig gives null and falls through to the defaultRegex
        // check below.
        val networkService = (config as? NetworkConfig)?.service
        // DEFAULT services never have their URL rewritten.
        if (networkService == NetworkService.DEFAULT) {
            return false
        }
        if (networkService == NetworkService.TICKET) {
            val result = ticketRegex.find(url.toString())
            return if (result != null) {
                // Asks for a rewrite unless the text up to the first "activity-" equals
                // TICKET_PROTOCOL plus "activity-". A URL with no "activity-" also asks for one,
                // but replaceFirst then leaves it unchanged.
                result.value != ticketUrlPrefix()
            } else {
                true
            }
        }
        // NetworkService.YEOGI 등, 또는 Service ID 가 없는 경우
        val result = defaultRegex.find(url.toString())
        return if (result != null) {
            // Asks for a rewrite when the scheme, host and port prefix differs from BASE_URL. A
            // URL the regex cannot match is returned unchanged by rewriteUrl.
            result.value != BaseNetworkConfig.BASE_URL
        } else {
            true
        }
    }

    private fun rewriteUrl(url: String): String {
        val networkService = (config as? NetworkConfig)?.service
        // Every service other than TICKET, including none, is moved to BASE_URL, matching how
        // needsUrlRewrite treats unknown services like YEOGI.
        if (networkService != NetworkService.TICKET) {
            return defaultRegex.replaceFirst(url, BaseNetworkConfig.BASE_URL)
        }

        // NetworkService.TICKET 인 경우
        return ticketRegex.replaceFirst(url, ticketUrlPrefix())
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request      = chain.request()
        val newRequest   = request.newBuilder()
        val headerConfig = config.makeHeaders()

        // Collects only the names the request does not already carry, so headers set by the caller
        // win over configured ones. Names whose configured value is null are skipped.
        arrayListOf<String>().apply {
            headerConfig.names().forEach { name ->
                if (newRequest.build().header(name) == null) {
                    add(name)
                }
            }
        }.forEach { name ->
            headerConfig[name]?.let { value ->
                newRequest.addHeader(name, value)
            }
        }

        // Runs after the headers are added and reads the original request URL, so the rewrite
        // changes only the URL.
        val url = request.url
        if (needsUrlRewrite(url)) {
            newRequest.url(rewriteUrl(url.toString()))
        }

        return chain.proceed(newRequest.build())
    }
}
