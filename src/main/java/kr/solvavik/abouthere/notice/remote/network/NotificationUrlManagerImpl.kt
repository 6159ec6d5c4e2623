/*
 * Maps the selected Server to a notification gateway host: Develop to the dev host, Stage and Qa
 * to the stage host, and every other server to the remaining host; getBaseUrl prefixes that host
 * with https.
 */
package kr.solvavik.abouthere.notice.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object NotificationUrlManagerImpl : UrlManager {
    override fun getHost(server: Server): String {
        return when (server) {
            is Server.Develop -> {
                "dev-api-gw.service.example"
            }
            is Server.Stage, is Server.Qa -> {
                "stage-api-gw.service.example"
            }
            else -> {
                "api-gw.service.example"
            }
        }
    }

    override fun getBaseUrl(server: Server): String {
        "https://${getHost(server)}".let {
            return it
        }
    }
}
