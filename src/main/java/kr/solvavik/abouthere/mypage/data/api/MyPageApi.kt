/*
 * Declares the Retrofit endpoints for my-page data: page content, reservation and quick-menu
 * counts, nickname, menu flags, profile image upload and removal, a coupon title and badge
 * clearing. Each method is a suspend call that decodes its response into an Envelope around its
 * payload type and carries the UnWrapping annotation.
 */
package kr.solvavik.abouthere.mypage.data.api

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.mypage.model.external.B2bCouponIssuesGetResponse
import kr.solvavik.abouthere.mypage.model.external.MyInfoNickNameResponse
import kr.solvavik.abouthere.mypage.model.external.MyInfoReservationResponse
import kr.solvavik.abouthere.mypage.model.external.MyPageResponse
import kr.solvavik.abouthere.mypage.model.external.ProfileImageDeleteResponse
import kr.solvavik.abouthere.mypage.model.external.ProfileImagePutResponse
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface MyPageApi {
    /**
     * memberType is sent as a query parameter, so passing 2 requests
     * /exhibition-api/exhibit/mypage?memberType=2.
     */
    @UnWrapping
    @GET("/exhibition-api/exhibit/mypage")
    suspend fun getMyPage(@Query("memberType") memberType: Int): Envelope<MyPageResponse>

    @UnWrapping
    @GET("/user-composition-api/myinfo/reservation/counts")
    suspend fun getReservationCounts(): Envelope<MyInfoReservationResponse>

    /**
     * Decodes into the same MyInfoReservationResponse type as getReservationCounts.
     */
    @UnWrapping
    @GET("/user-composition-api/myinfo/quick-menu/counts")
    suspend fun getQuickMenuCounts(): Envelope<MyInfoReservationResponse>

    @UnWrapping
    @GET("/user-composition-api/myinfo/nickname")
    suspend fun getMyInfoNickname(): Envelope<MyInfoNickNameResponse>

    // The menu's flags ("exists"): kotlinx serialization, this Retrofit's converter, decodes no primitive value as Any.
    @UnWrapping
    @GET
    suspend fun getMenuApi(@Url url : String): Envelope<Map<String, Boolean>>

    @UnWrapping
    @Multipart
    @PUT("/users/profile/image")
    suspend fun putProfileImage(
       @Header("enctype") enctype : String,
       @Part file: MultipartBody.Part
    ): Envelope<ProfileImagePutResponse>

    @UnWrapping
    @DELETE("/users/profile/image")
    suspend fun deleteProfileImage(): Envelope<ProfileImageDeleteResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @UnWrapping
    @GET("auth-coupons/b2b-coupons/title")
    suspend fun getB2bCouponTitle(): Envelope<B2bCouponIssuesGetResponse>

    /**
     * This badge delete and the next one take no arguments and decode a bare Boolean payload.
     */
    @UnWrapping
    @DELETE("/coupon-bullets/badge")
    suspend fun deleteCouponBulletsBadge() : Envelope<Boolean>

    @UnWrapping
    @DELETE("/users/points/badge")
    suspend fun deletePointsBadge() : Envelope<Boolean>
}
