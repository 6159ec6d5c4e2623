/*
 * Single entry point that runs health checks and event log posts through networkFlow, choosing the
 * debug or live server on each call from isDebugServer. initialized must run first, and the
 * startup initializer does this.
 */
package kr.solvavik.lib.blackhole.manager

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kr.solvavik.lib.blackhole.model.response.HealthCheckResponse
import kr.solvavik.lib.blackhole.network.networkFlow

object BlackHoleManager {

    private var networkManager: BlackHoleNetworkManager? = null

    /**
     * 디버그 서버를 사용할 지 여부
     */
    var isDebugServer = false

    fun healthCheck(): Flow<Result<HealthCheckResponse?>> = networkFlow {
        // Before initialization the block returns null without making any request.
        networkManager ?: return@networkFlow null
        networkManager?.blacklHoleApi(isDebugServer)?.healthCheck()
    }

    fun initialized(context: Context) {
        // Repeated calls keep the first instance, so contexts passed later are ignored.
        if(networkManager == null) {
            networkManager = BlackHoleNetworkManager(context)
        }
    }

    fun sendEvent(params: Map<String, Any>): Flow<Result<Any?>> = networkFlow  {
        networkManager ?: return@networkFlow null
        networkManager?.blacklHoleApi(isDebugServer)?.postGtmlogs(params)
    }

}
