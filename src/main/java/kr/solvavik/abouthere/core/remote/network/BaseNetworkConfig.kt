package kr.solvavik.abouthere.core.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object BaseNetworkConfig {
    const val BRAZE_REST_URL = "https://rest.iad-03.braze.com"
    const val AWS_URL = "http://s3.ap-northeast-2.amazonaws.com/"

    /**
     * These defaults come from Production and can be reassigned at runtime to point at another
     * environment.
     */
    var BASE_URL = Server.Production().path
        get() = LOCAL_BACKEND ?: field
    var TICKET_PROTOCOL = Server.Production().mtPrefix
    var X_DEV_USER_HEADER : String? = null

    /**
     * The backend on this machine (stubs/backend), set by the system property `abouthere.backend`, e.g.
     * `-Dabouthere.backend=http://127.0.0.1:8080`: when set, the app's clients call it in place of the chosen server's
     * hosts; unset, the server choice above and the UrlManagers' hosts stand. Like the servers' paths above, it ends
     * without a slash: the header interceptor compares a request's origin with [BASE_URL] and puts it in its place.
     */
    val LOCAL_BACKEND: String?
        get() = System.getProperty("abouthere.backend")?.takeIf { it.isNotBlank() }?.trimEnd('/')

    /** [url] moved onto [LOCAL_BACKEND] (its scheme, host and port; path and query kept), or null when that is not set. */
    fun toLocalBackend(url: HttpUrl): HttpUrl? = LOCAL_BACKEND?.toHttpUrlOrNull()?.let {
        url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()
    }
}
