/*
 * Declares the home-screen module calls and the app-start init call. Each returns a Flow of
 * GCResult. The two module calls take a full url from the caller rather than using a fixed path.
 */
package kr.solvavik.abouthere.base.remote.repository

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.remote.model.response.TwentyInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server

interface V3Repository {
    fun getGodTwentyInfo(): Flow<GCResult<TwentyInfoResponse>>

    fun getHomeProductModule(url : String): Flow<GCResult<ProductsResponse>>

    fun getHomeEventListModule(url : String): Flow<GCResult<List<HomeEvenListResponse>>>

    /**
     * This call receives the whole Server, not a url, so the implementation builds the endpoint
     * and environment name from it. Both the current and the old device id are passed along.
     */
    fun initApi(server : Server, adid : String, deviceid : String, olddeviceid : String): Flow<GCResult<AppInitData>>
}
