/*
 * Sets the host of each request before it goes out. If a local backend is set, the request goes
 * there. Otherwise the host comes from UrlManager for ServerManager's current server. Path and
 * query stay as they are.
 */
package kr.solvavik.abouthere.core.remote.interceptor

import java.io.IOException
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(
    private val urlManager: UrlManager,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The backend on this machine, when set, takes every request (BaseNetworkConfig.LOCAL_BACKEND).
        BaseNetworkConfig.toLocalBackend(request.url)?.let { return chain.proceed(request.newBuilder().url(it).build()) }
        // This is read for every request, so changing ServerManager.server sends later calls to
        // the new host without rebuilding the client.
        val newHost = urlManager.getHost(ServerManager.server)

        // Only the host is swapped here, and the URL keeps its original scheme and port.
        return if (request.url.host == newHost) {
            chain.proceed(request)
        } else {
            val newUrl = request.url.newBuilder()
                .host(newHost)
                .build()

            val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
            chain.proceed(newRequest)
        }
    }

}
