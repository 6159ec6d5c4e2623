/*
 * Declares suspend calls to the V3 remote API. Every return is nullable, so each caller must
 * handle null. V3RemoteDataSourceImpl forwards each call to V3Api.
 */
package kr.solvavik.abouthere.base.remote.source

import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.remote.model.response.TwentyInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData

interface V3RemoteDataSource {

    /**
     * The result may be null, which is a separate case from an empty list.
     */
    suspend fun getHomeEventListModule(
        url: String
    ): List<HomeEvenListResponse>?

    suspend fun getHomeProductModule(
        url: String
    ): ProductsResponse?

    suspend fun getGodTwentyInfo(): TwentyInfoResponse?

    suspend fun initApi(
        url: String,
        mode: String,
        adid: String,
        deviceid: String?,
        olddeviceid: String
    ): AppInitData?
}
