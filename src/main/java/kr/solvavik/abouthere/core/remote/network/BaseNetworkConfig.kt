package kr.solvavik.abouthere.core.remote.network

import kr.solvavik.abouthere.core.remote.model.Server

object BaseNetworkConfig {
    const val BRAZE_REST_URL = "https://rest.iad-03.braze.com"
    const val AWS_URL = "http://s3.ap-northeast-2.amazonaws.com/"

    /**
     * These defaults come from Production and can be reassigned at runtime to point at another
     * environment.
     */
    var BASE_URL = Server.Production().path
    var TICKET_PROTOCOL = Server.Production().mtPrefix
    var X_DEV_USER_HEADER : String? = null
}
