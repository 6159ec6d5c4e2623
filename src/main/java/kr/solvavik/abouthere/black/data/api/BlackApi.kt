/*
 * Declares Retrofit endpoints for the black section: the home layout, two place queries driven by
 * a filter map, and adding or removing a wish on the server.
 */
package kr.solvavik.abouthere.black.data.api

import java.util.HashMap

import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.response.BlackWishStatusResponse

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BlackApi {

    /**
     * With no leading slash this path is resolved relative to the base URL's path, while the
     * leading-slash paths below resolve from the host root instead.
     */
    @GET("exhibition-api/blacks/layout")
    suspend fun getHomeLayout(
        @Query("pageCode") pageCode: String?,
    ): BlackHomeResponse

    @GET("/v5/blacks/home-place")
    suspend fun getHomePLP(
        @QueryMap filterParam: HashMap<String, Any>
    ): BlackPlaceResponse

    @GET("/v5/places/black")
    suspend fun getListPLP(
        @QueryMap filterParam: HashMap<String, Any>
    ): BlackPlaceResponse

    @FormUrlEncoded
    @POST("/v5/users/wishes")
    suspend fun postRemoteWish(
        @Field("placeId") placeId: Long,
    ): BlackWishStatusResponse

    @DELETE("/v5/users/wishes/{placeId}")
    suspend fun deleteRemoteWish(
        @Path("placeId") placeId: Long,
    ): BlackWishStatusResponse

}
