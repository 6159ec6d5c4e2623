/*
 * Declares the Retrofit endpoints for the space feature under the `v105` prefix. They cover the
 * main screen and its recommendation bundles, area and exhibition categories with filtered place
 * lists and counts, place detail, bookmarks, and the cells of a place with their plans and extra
 * options. Each method suspends, builds its URL from `@Path` segments, `@Query` values and
 * `@QueryMap` filters, and returns the converted response type. The calls are independent, but
 * some take ids that other responses carry, such as place, cell and price plan uids.
 */
package kr.solvavik.abouthere.space.data.http

import java.util.HashMap

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.space.model.response.AdditionalOptionsResponse
import kr.solvavik.abouthere.space.model.response.AreaResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailPlanResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceExhibitionResponse
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.abouthere.space.model.response.SpaceModuleResponse
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.response.SpaceWishResponse
import kr.solvavik.abouthere.space.model.response.SpaceWishSummaryResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SpaceApi {
    @GET("v105/main")
    suspend fun getSpaceHome(): SpaceHomeResponse

    /**
     * Takes coordinates so the server can pick recommendations near the user. The parameter order
     * is latitude first, then longitude.
     */
    @GET("v105/main/bundles/recommends/random")
    suspend fun getHomeRecommendPlace(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): SpaceModuleResponse

    /**
     * Unlike the other location calls, this one takes longitude before latitude, so a caller
     * passing positional arguments must swap them. A null `areaUid` leaves `parentAreaCategoryUid`
     * out of the query.
     */
    @GET("v105/main/places/ranking")
    suspend fun getLocationRecommendedPlace(
        @Query("exhibitionCategoryUid") uid: Int,
        @Query("parentAreaCategoryUid") areaUid: Int?,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ): SpaceModuleResponse

    @GET("v105/main/places/{placeUid}/similar-places")
    suspend fun getHomeSimilarPlace(
        @Path("placeUid") placeUid: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): SpaceModuleResponse

    @GET("v105/areaCategories")
    suspend fun getAreaList(): AreaResponse

    /**
     * Each filter map entry becomes its own query parameter. This call and `getOnlyPlaces` return
     * the same type and differ only by the `/places` path suffix.
     */
    @GET("v105/exhibitionCategories/{exhibitionCategoryUid}")
    suspend fun getPlaces(
        @Path("exhibitionCategoryUid") exhibitionCategoryUid: Int,
        @QueryMap filterParams: HashMap<String, Any>,
    ): SpacePlaceResponse

    /**
     * Sends the same kind of filter map as the place lists. The response body is converted
     * straight to a `Long` count, with no wrapper object around it.
     */
    @GET("v105/exhibitionCategories/{exhibitionCategoryUid}/places/count")
    suspend fun getSpaceFilterCount(
        @Path("exhibitionCategoryUid") exhibitionCategoryUid: Int,
        @QueryMap filterParam: HashMap<String, Any>
    ): Long

    @GET("v105/exhibitionCategories/{exhibitionCategoryUid}/places")
    suspend fun getOnlyPlaces(
        @Path("exhibitionCategoryUid") exhibitionCategoryUid: Int,
        @QueryMap filterParam: HashMap<String, Any>,
    ): SpacePlaceResponse

    /**
     * Both path values are URL-encoded into the path, so a `bundleType` holding a slash does not
     * add a path segment.
     */
    @GET("v105/bundles/{bundleType}/{bundleUid}")
    suspend fun getPlaceExhibition(
        @Path("bundleType") bundleType: String,
        @Path("bundleUid") bundleUid: Int,
        @QueryMap filterParam: HashMap<String, Any>,
    ): SpaceExhibitionResponse

    @GET("v105/places/{placeUid}")
    suspend fun getPlaceDetail(
        @Path("placeUid") placeUid: Int,
    ): SpaceDetailResponse

    @GET("v105/bookmarks")
    suspend fun getWishSpaces(
        @QueryMap filterParam: HashMap<String, Any>,
    ): SpaceWishResponse

    @GET("v105/bookmarks/placeUids")
    suspend fun getSpaceWishSummary(): SpaceWishSummaryResponse

    /**
     * Adding and removing a bookmark share one path and are told apart only by the HTTP method.
     * The place is sent as a `Long` query value here, while the place paths elsewhere take an
     * `Int`.
     */
    @POST("v105/bookmarks")
    suspend fun postWishSpace(
        @Query("placeUid") placeUid: Long
    ): Envelope<Any>

    @DELETE("v105/bookmarks")
    suspend fun deleteWishSpace(
        @Query("placeUid") placeUid: Long
    ): Envelope<Any>

    /**
     * When `checkoutDate` or `withAdditionalOption` is null, that parameter is left out of the URL
     * instead of being sent empty.
     */
    @GET("v105/places/{placeUid}/cells")
    suspend fun getPlaceCellDetail(
        @Path("placeUid") placeUid: Int,
        @Query("checkoutDate") checkoutDate: String?,
        @Query("withAdditionalOption") withAdditionalOption: Boolean?,
    ): SpaceCellDetailResponse

    /**
     * Both plan calls require a non-null `checkoutDate` and return the same response type. The
     * package variant also adds a `pricePlanUid` path segment.
     */
    @GET("v105/places/{placeUid}/cells/{cellUid}/partTimePlan")
    suspend fun getPlaceCellPartTimePlan(
        @Path("placeUid") placeUid: Int,
        @Path("cellUid") cellUid: Long,
        @Query("checkoutDate") checkoutDate: String,
    ) : SpaceCellDetailPlanResponse

    @GET("v105/places/{placeUid}/cells/{cellUid}/packagePlans/{pricePlanUid}")
    suspend fun getPlaceCellPackagePlans(
        @Path("placeUid") placeUid: Int,
        @Path("cellUid") cellUid: Long,
        @Path("pricePlanUid") pricePlanUid: Long,
        @Query("checkoutDate") checkoutDate: String,
    ) : SpaceCellDetailPlanResponse

    /**
     * This is the only `SpaceApi` call marked UnWrapping, and it still declares an `Envelope` as
     * its return type.
     */
    @UnWrapping
    @GET("v105/places/{placeUid}/cells/{cellUid}/additionalOptions")
    suspend fun getAdditionalOptions(
        @Path("placeUid") placeUid: Int,
        @Path("cellUid") cellUid: Long,
    ): Envelope<AdditionalOptionsResponse>

    companion object {

    }
}
