package kr.solvavik.abouthere.core.remote.network

import kr.solvavik.abouthere.core.remote.model.Server

/**
 * 서버 환경 설정 Manager
 */
object ServerManager {

    /**
     * This is global mutable state read by HostSelectionInterceptor on every request.
     */
    var server: Server = Server.Production()
        @JvmName("currentServer") get

    // Callers that read the server through getServer() see the same value.
    fun getServer(): Server = server
}
