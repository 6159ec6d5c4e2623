/*
 * Picks the API gateway host for each server environment and prefixes it with https to form the
 * base URL.
 */
package kr.solvavik.abouthere.mypage.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object MyPageUrlManagerImpl : UrlManager {

    override fun getBaseUrl(server: Server): String = "https://${getHost(server)}"

    override fun getHost(server: Server): String {
        return when (server) {
            is Server.Develop -> "dev-api-gw.service.example"
            is Server.Stage, is Server.Qa -> "stage-api-gw.service.example"
            else -> "api-gw.service.example"
        }
    }
}
