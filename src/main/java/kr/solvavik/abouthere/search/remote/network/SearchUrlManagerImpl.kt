/*
 * Maps a Server environment to the search API gateway host and its HTTPS base URL.
 */
package kr.solvavik.abouthere.search.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object SearchUrlManagerImpl : UrlManager {
    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

    override fun getHost(server: Server): String {
        // Develop uses the dev host, Stage and Qa share the stage host, and any other server gets
        // the plain api-gw host.
        return when (server) {
            is Server.Develop -> "dev-api-gw.service.example"
            is Server.Stage,
            is Server.Qa -> "stage-api-gw.service.example"
            else -> "api-gw.service.example"
        }
    }
}
