/*
 * Declares suspend Retrofit calls for category exhibits, areas, banners and recommended places;
 * each returns the parsed body or throws when the response is not 2xx.
 */
package kr.solvavik.abouthere.domestic.remote.api

import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.domestic.data.model.remote.AreaResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.BannerResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.CategoryHomeRecommendPlaceResponseData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DomesticExhibitApi {

    /**
     * Without a leading slash this path resolves under the base URL's path; paths that start with
     * a slash resolve from the host root instead.
     */
    @GET("exhibition-api/categories/{categoryId}/home")
    suspend fun getCategoryHomeExhibit(@Path("categoryId") categoryId: Int): ExhibitResponse

    @GET("/exhibition-api/category/areas-app")
    suspend fun getCategoryListAreas(@Query("category") category: Int): List<AreaResponseData>

    @GET()
    suspend fun getCategoryAreas(@Url url: String): List<AreaResponseData>

    @GET()
    suspend fun getCategoryBanners(@Url url: String): List<BannerResponseData>

    @GET
    suspend fun getRecommendPlace(
        @Url
        url: String,
        @QueryMap
        queryMap: Map<String, String>,
    ): CategoryHomeRecommendPlaceResponseData
}
