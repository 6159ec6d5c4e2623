/*
 * Chooses the host for the place backend for each Server. Develop, Stage and Qa each have a
 * separate host, and any other server uses the production host. getBaseUrl builds the https base
 * URL from that host.
 */
package kr.solvavik.abouthere.space.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object SpaceUrlManagerImpl : UrlManager {

    override fun getHost(server: Server): String {
        return when(server) {
            is Server.Develop -> {
                "dev-app-bff-place.backend.example"
            }
            is Server.Stage ->{
                "stage-app-bff-place.backend.example"
            }
            is Server.Qa ->{
                "qa-app-bff-place.backend.example"
            }
            else -> {
                "app-bff-place.backend.example"
            }
        }
    }

    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

}
