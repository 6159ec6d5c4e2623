/*
 * Defines the my-page data operations the domain layer depends on. Each call returns a Flow that
 * emits a GCResult wrapping the server's Envelope, so callers handle success and failure through
 * one shape.
 */
package kr.solvavik.abouthere.mypage.domain.repository

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.external.B2bCouponIssuesGetResponse
import kr.solvavik.abouthere.mypage.model.external.MyInfoNickNameResponse
import kr.solvavik.abouthere.mypage.model.external.MyInfoReservationResponse
import kr.solvavik.abouthere.mypage.model.external.MyPageResponse
import kr.solvavik.abouthere.mypage.model.external.ProfileImageDeleteResponse
import kr.solvavik.abouthere.mypage.model.external.ProfileImagePutResponse

import okhttp3.MultipartBody

interface MyPageRepository {

    /**
     * The caller supplies the endpoint URL, and the payload comes back as an untyped string-keyed
     * map rather than a model.
     */
    fun getMenuApi(
        url: String,
    ): Flow<GCResult<Envelope<Map<String, Any>>>>

    fun getReservationCounts(
    ) : Flow<GCResult<Envelope<MyInfoReservationResponse>>>

    fun getQuickMenuCounts(
    ) : Flow<GCResult<Envelope<MyInfoReservationResponse>>>

    /**
     * memberType is passed through as a raw Int.
     */
    fun getMyPage(
        memberType: Int,
    ): Flow<GCResult<Envelope<MyPageResponse>>>

    fun getMyInfoNickname(
    ): Flow<GCResult<Envelope<MyInfoNickNameResponse>>>

    fun getB2bCouponTitle(
    ): Flow<GCResult<Envelope<B2bCouponIssuesGetResponse>>>

    /**
     * The Envelope carries only a Boolean result.
     */
    fun deletePointsBadge(
    ): Flow<GCResult<Envelope<Boolean>>>

    fun deleteCouponBulletsBadge(
    ): Flow<GCResult<Envelope<Boolean>>>

    /**
     * The image goes up as a single multipart part that the caller has already built.
     */
    fun putProfileImage(
        file: MultipartBody.Part,
    ): Flow<GCResult<Envelope<ProfileImagePutResponse>>>

    fun deleteProfileImage(
    ): Flow<GCResult<Envelope<ProfileImageDeleteResponse>>>
}
