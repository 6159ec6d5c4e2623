package kr.solvavik.abouthere.mango.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

object UrlManagerImpl : UrlManager {
        const val VERSION = "v100"

        override fun getBaseUrl(server: Server) =
            "https://${getHost(server)}/${VERSION}/"

        /**
         * Any Server not matched above gets the production host.
         */
        override fun getHost(server: Server) = when (server) {
            is Server.Develop -> "dev.mp-main.withinapi.com"
            is Server.Stage -> "stage-mp-main.withinapi.com"
            is Server.Qa -> "qa.mp-main.withinapi.com"
            else -> "mp-main.withinapi.com"
        }
    }
