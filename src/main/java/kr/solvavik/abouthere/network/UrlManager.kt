/*
 * Contract for resolving base URL and host strings per Server.
 */
package kr.solvavik.abouthere.network

import kr.solvavik.abouthere.network.model.Server

interface UrlManager {

    // 서버에 따라 BaseUrl을 반환한다.
    fun getBaseUrl(server: Server) :String

    fun getHost(server: Server) : String
}
