/*
 * Declares Retrofit endpoints for app initialization and home-screen modules, where most URLs are
 * supplied by the caller at call time.
 */
package kr.solvavik.abouthere.base.remote.api

import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.remote.model.response.TwentyInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface V3Api {

    @GET
    suspend fun initApi(
        @Url url: String,
        @Query("mode") mode: String,
        @Query("adid") adid: String,
        @Query("deviceid") deviceid: String?,
        @Query("olddeviceid") olddeviceid: String
    ): AppInitData


    /**
     * The caller supplies the complete URL, so the same method can fetch any product module.
     */
    @GET
    suspend fun getHomeProductModule(@Url url: String): ProductsResponse

    @GET("/v3/event/godTwentyInfo")
    suspend fun getGodTwentyInfo(): TwentyInfoResponse

    /**
     * The body is converted straight into a list, with no wrapping response object.
     */
    @GET
    suspend fun getHomeEventListModule(@Url url: String): List<HomeEvenListResponse>


}
