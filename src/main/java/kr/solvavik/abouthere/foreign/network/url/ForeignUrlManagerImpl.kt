/*
 * Maps a Server to its API host and base URL. Develop gets the dev gateway, Stage and Qa share the
 * stage gateway, and any other server falls back to the production gateway. The base URL always
 * uses https.
 */
package kr.solvavik.abouthere.foreign.network.url

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object ForeignUrlManagerImpl : UrlManager {
    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

    override fun getHost(server: Server): String {
        return when(server) {
            is Server.Develop -> "dev-api-gw.stay.example"
            is Server.Stage, is Server.Qa -> "stage-api-gw.app.example"
            else -> "api-gw.app.example"
        }
    }
}
