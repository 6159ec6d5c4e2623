/*
 * Declares Retrofit suspend calls for exhibition content such as categories, filters, promotions,
 * home layouts, color configs, app init data and a notification badge count. Paths mix
 * leading-slash and relative forms, and one call takes its whole URL from the caller, so where
 * each request lands depends on the base URL given to Retrofit. Only getCategory and getMainBanner
 * pair @UnWrapping with an Envelope; postAppsflyer declares an Envelope without the annotation,
 * and the rest declare their types directly.
 */
package kr.solvavik.abouthere.network.api

import kr.solvavik.abouthere.base.model.config.WhiteUrlData
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.NearbyOptionResponse
import kr.solvavik.abouthere.base.model.internal.Category
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.model.external.data.MainBannerData
import kr.solvavik.abouthere.model.external.response.EventAllResponse
import kr.solvavik.abouthere.model.external.response.EventCountResponse
import kr.solvavik.abouthere.model.external.response.EventDetailResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ExhibitApi {

    @GET("exhibition-api/white-urls")
    suspend fun getWhiteUrls(): WhiteUrlData

    /**
     * Each map entry becomes a request header; the call sends no body and leaves the payload type
     * as Any.
     */
    @POST("exhibition-api/etc/appsflyer")
    suspend fun postAppsflyer(
        @HeaderMap headers: Map<String, String>,
    ): Envelope<Any>

    @UnWrapping
    @GET("/exhibition-api/category")
    suspend fun getCategory(): Envelope<List<Category>>

    @GET("/exhibition-api/category/areas-app")
    suspend fun getCategoryAreas(
        @Query("category") category: Int,
    ): List<Area>

    /**
     * Every QueryMap entry is appended as a query parameter next to the path id, e.g. {a=1} adds
     * a=1 to the URL.
     */
    @GET("/exhibition-api/filters/{categoryId}")
    suspend fun getFilter(
        @Path("categoryId") category: Int,
        @QueryMap query: Map<String, String>,
    ): FilterResponse

    @GET("/exhibition-api/filters/{categoryId}/quick")
    suspend fun getQuickFilter(
        @Path("categoryId") category: Int,
        @QueryMap query: Map<String, String>,
    ): FilterResponse

    @GET("/exhibition-api/filters/calendars")
    suspend fun getNearbyOption(): NearbyOptionResponse

    @GET("/exhibition-api/filters/people")
    suspend fun getPeopleFilter(
        @Query("pageType") pageType: String,
    ): PeopleFilterResponse

    @GET("exhibition-api/filters/service-chips")
    suspend fun getServiceChips(
        @Query("pageType") pageType: String,
    ): FilterResponse

    /**
     * screenTestType is sent only here; the home, more and banner calls take just memberType and
     * privateType.
     */
    @GET("exhibition-api/exhibit/promotions")
    suspend fun getEventAll(
        @Query("memberType") memberType: Int,
        @Query("privateType") privateType: String,
        @Query("screenTestType") screenTestType: String,
    ): EventAllResponse

    @GET("exhibition-api/exhibit/promotions/{id}")
    suspend fun getEventDetail(
        @Path("id") id: String,
        @Query("memberType") memberType: Int,
    ): EventDetailResponse


    /**
     * Overloaded with the keyed variant below; Kotlin picks by argument count, and this form
     * requests the whole raws collection.
     */
    @GET("configs/colors/raws")
    suspend fun getColorRaw(): ColorConfig

    @GET("configs/colors/raws/{raws-key}")
    suspend fun getColorRaw(
        @Path("raws-key") rawKey: String,
    ): ColorConfig

    @GET("configs/colors/spaces")
    suspend fun getColorSpace(): ColorConfig

    @GET("configs/colors/spaces/{spaces-id}")
    suspend fun getColorSpace(
        @Path("spaces-id") spaceId: String,
    ): ColorConfig

    /**
     * getHome and getMore send the same two query parameters and expect the same response type,
     * differing only in path.
     */
    @GET("exhibition-api/exhibit/home")
    suspend fun getHome(
        @Query("memberType") memberType: Int,
        @Query("privateType") privateType: String,
    ): ExhibitResponse

    @GET("exhibition-api/exhibit/moreview")
    suspend fun getMore(
        @Query("memberType") memberType: Int,
        @Query("privateType") privateType: String,
    ): ExhibitResponse

    @UnWrapping
    @GET("exhibition-api/exhibit/mainBanner")
    suspend fun getMainBanner(
        @Query("memberType") memberType: Int,
        @Query("privateType") privateType: String,
    ): Envelope<MainBannerData>

    @GET("exhibition-api/configs/colors")
    suspend fun getColorConfig(): ColorConfig

    @GET
    suspend fun getMoreEventCount(
        @Url url: String,
    ): EventCountResponse

    @GET("exhibition-api/app/init")
    suspend fun getAppInit(
        @Query("adid") adid: String,
    ): AppInitData

    /**
     * Declares a bare Int, so the response body itself must convert to a single number.
     */
    @GET("/noti/auth/notifications/badge-count")
    suspend fun getNotificationCount(
    ): Int

    /**
     * pageCode is nullable; when it is null, Retrofit leaves the query parameter out of the URL
     * entirely.
     */
    @GET("exhibition-api/blacks/layout")
    suspend fun getBlacksLayout(
        @Query("pageCode") pageCode : String?,
    ) : BlackHomeResponse
}
