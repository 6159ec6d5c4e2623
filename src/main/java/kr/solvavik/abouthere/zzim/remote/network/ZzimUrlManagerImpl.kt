package kr.solvavik.abouthere.zzim.remote.network

import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager

// zzim에서 사용하는 URL 설정 클래스
object ZzimUrlManagerImpl : UrlManager {
    override fun getBaseUrl(server: Server): String {
        return "https://${getHost(server)}"
    }

    /**
     * Develop, Stage and Qa get their own hosts; any other Server falls back to
     * api-gw.service.example.
     */
    override fun getHost(server: Server): String {
        return when (server) {
            is Server.Develop -> "dev-api-gw.service.example"
            is Server.Stage, is Server.Qa -> "stage-api-gw.service.example"
            else -> "api-gw.service.example"
        }
    }

}
