/*
 * Gives the host and the base URL for a Server environment.
 */
package kr.solvavik.abouthere.core.remote.network

import kr.solvavik.abouthere.core.remote.model.Server

interface UrlManager {
    fun getHost(server: Server) : String

    fun getBaseUrl(server: Server) : String
}
