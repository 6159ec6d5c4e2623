/*
 * Maps a Server value to a host name. Develop has its own host, Stage and Qa share one, and every
 * other server falls through to the production host. getBaseUrl adds the https scheme to that
 * host.
 */
package kr.solvavik.abouthere.space.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object CouponUrlManagerImpl : UrlManager {

    override fun getHost(server: Server): String {
        return when(server) {
            is Server.Develop -> {
                "dev-api-gw.service.example"
            }
            is Server.Stage, is Server.Qa ->{
                "stage-api-gw.service.example"
            }
            else -> {
                "api-gw.service.example"
            }
        }
    }
    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

}
