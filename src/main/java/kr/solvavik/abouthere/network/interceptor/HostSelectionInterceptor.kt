package kr.solvavik.abouthere.network.interceptor

import kr.solvavik.abouthere.network.ServerManager
import kr.solvavik.abouthere.network.UrlManager
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * replaces the request host with the host of the current server
 */
class HostSelectionInterceptor(private val urlManager: UrlManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The backend on this machine, when set, takes every request (BaseNetworkConfig.LOCAL_BACKEND).
        BaseNetworkConfig.toLocalBackend(request.url)?.let { return chain.proceed(request.newBuilder().url(it).build()) }

        // The server is read on every request, so switching servers takes effect without
        // rebuilding the client.
        val host = urlManager.getHost(ServerManager.server)

        // Same host means the request is passed on unchanged, with no copy.
        if (request.url.host == host) {
            return chain.proceed(request)
        }

        // Only the host is swapped; scheme, port, path and query stay as built.
        val newUrl = request.url.newBuilder()
            .host(host)
            .build()

        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
