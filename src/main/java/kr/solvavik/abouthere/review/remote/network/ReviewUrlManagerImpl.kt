package kr.solvavik.abouthere.review.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

/**
 * Maps each server to its host; any server not listed falls back to the production host.
 */
internal object ReviewUrlManagerImpl : UrlManager {
    override fun getBaseUrl(server: Server): String {
        return "https://" + getHost(server)
    }

    override fun getHost(server: Server): String {
        return when (server) {
            is Server.Stage,
            is Server.Qa -> {
                "stage-api-gw.service.example"
            }

            is Server.Develop -> {
                "dev-api-gw.service.example"
            }

            else -> {
                "api-gw.service.example"
            }
        }
    }
}
