package kr.solvavik.abouthere.geocoding.network

import javax.inject.Inject

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

class GeocodingUrlManagerImpl @Inject constructor() : UrlManager {
    override fun getBaseUrl(server: Server): String = "https://" + getHost(server = server)

    /**
     * Develop gets one host and Stage or Qa share another; every other Server value falls through
     * to the else branch.
     */
    override fun getHost(server: Server): String = when (server) {
        is Server.Develop -> "dev-api-gw.example"

        is Server.Stage, is Server.Qa -> "stage-api-gw.example"

        else -> "api-gw.example"
    }
}
