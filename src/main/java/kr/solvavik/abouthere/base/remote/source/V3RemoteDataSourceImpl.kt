/*
 * Implements V3RemoteDataSource by passing each call and its arguments straight to the injected
 * V3Api. The result comes back unchanged, null included, and with no error handling, so V3Api
 * exceptions reach the caller.
 */
package kr.solvavik.abouthere.base.remote.source

import javax.inject.Inject

import kr.solvavik.abouthere.base.remote.api.V3Api
import kr.solvavik.abouthere.base.remote.di.V3
import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.remote.model.response.TwentyInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData

import retrofit2.http.Url

class V3RemoteDataSourceImpl @Inject constructor(
    @V3 private val v3Api: V3Api
) : V3RemoteDataSource {

    override suspend fun getHomeEventListModule(@Url url: String): List<HomeEvenListResponse>? = v3Api.getHomeEventListModule(url)

    override suspend fun getHomeProductModule(@Url url: String): ProductsResponse? = v3Api.getHomeProductModule(url)

    override suspend fun getGodTwentyInfo(): TwentyInfoResponse? = v3Api.getGodTwentyInfo()

    /**
     * The five arguments go to V3Api.initApi by position in this order, so reordering either
     * signature would swap Strings of the same type without any compile error. Only deviceid may
     * be null.
     */
    override suspend fun initApi(
        url: String,
        mode: String,
        adid: String,
        deviceid: String?,
        olddeviceid: String
    ): AppInitData? = v3Api.initApi(url, mode, adid, deviceid, olddeviceid)
}
