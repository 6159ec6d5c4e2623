/*
 * Maps a Server to its API gateway host: Develop gets the dev host, Qa and Stage share the stage
 * host, and every other Server gets the default host; getBaseUrl prefixes https.
 */
package kr.solvavik.abouthere.domestic.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

internal object DomesticSearchUrlManagerImpl : UrlManager {
    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

    override fun getHost(server: Server): String {
        return when (server) {
            is Server.Develop -> "dev-api-gw.lodging.example"
            is Server.Qa, is Server.Stage -> "stage-api-gw.travel.example"
            else -> "api-gw.travel.example"
        }
    }
}
