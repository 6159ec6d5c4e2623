/*
 * Maps a Server to its user-gateway host name and wraps that host into an https base URL that ends
 * with a slash.
 */
package kr.solvavik.abouthere.auth.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager
import javax.inject.Inject

class UsersUrlManagerImpl @Inject constructor() : UrlManager {

	override fun getBaseUrl(server: Server): String {
		return "https://" + getHost(server) + "/"
	}

	override fun getHost(server: Server): String {
		// Qa uses the same host as Stage, and any other Server value gets the unprefixed host.
		return when (server) {
			is Server.Stage -> "stage-user-gateway.withinapi.com"
			is Server.Develop -> "dev-user-gateway.withinapi.com"
			is Server.Qa -> "stage-user-gateway.withinapi.com"
			else -> "user-gateway.withinapi.com"
		}
	}
}
