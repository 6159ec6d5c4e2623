/*
 * Maps a Server environment to its API gateway host, and getBaseUrl prefixes that host with https.
 * Develop has its own host and Stage and Qa share one. Every other Server value uses the else
 * branch's host.
 */
package kr.solvavik.abouthere.black.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object BlackUrlManagerImpl: UrlManager {

    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

    override fun getHost(server: Server): String {
        return when(server) {
            is Server.Develop -> {
                "dev-api-gw.sample-app.example"
            }
            is Server.Stage, is Server.Qa -> {
                "stage-api-gw.sample-service.example"
            }
            else -> {
                "api-gw.sample-service.example"
            }
        }
    }
}
