/*
 * Declares the Retrofit endpoints, each a suspend function that returns a parsed response model
 * and resolves against the base URL. Two list calls take a runtime path through @Url plus a
 * free-form query map, so the caller chooses both the endpoint and its parameters.
 */
package kr.solvavik.abouthere.mango.network

import kr.solvavik.abouthere.mango.model.response.AccommodationsRes
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.model.response.MagazinesRes
import kr.solvavik.abouthere.mango.model.response.MainRes
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MangoApi {

    /**
     * Loads the main screen by coordinates; Retrofit leaves a null locationType out of the query.
     */
    @GET("main")
    suspend fun getMain(
        @Query("longitude") lon : Double,
        @Query("latitude") lat : Double,
        @Query("locationType") locationType : String?
    ) : MainRes

    /**
     * Overload of the same endpoint that picks the area by uid instead of by coordinates.
     */
    @GET("main")
    suspend fun getMain(
        @Query("areaUid") uId : Int
    ) : MainRes


    /**
     * path replaces the relative endpoint and can be absolute or relative to the base URL; params
     * are appended as query pairs.
     */
    @GET
    suspend fun getEatDealsList(
        @Url path : String,
        @QueryMap params : HashMap<String, Any>
    ) : EatDealsRes

    @GET("magazines")
    suspend fun getMagazinesList(
        @QueryMap params : HashMap<String, Any>
    ) : MagazinesRes

    @GET("mangoPlateAreas")
    suspend fun getAreaList() : AreaRes

    @GET
    suspend fun getRestaurantsList(
        @Url path : String,
        @QueryMap params : HashMap<String, Any>
    ) : RestaurantsRes

    @GET("members/unusedAccomodations")
    suspend fun getAccommodations() : AccommodationsRes
}
