/*
 * Resolves the gateway host and https base URL for each Server with the same mapping as
 * DomesticSearchUrlManagerImpl: Develop, Qa or Stage, and a default for all other Servers.
 */
package kr.solvavik.abouthere.domestic.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

internal object DomesticUrlManagerImpl : UrlManager {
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
