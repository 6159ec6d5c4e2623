package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyInfoNickNameResponse(
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("benefitComment") var benefitComment: String?, // 등급별 혜택 설명
    @SerializedName("companyName") var companyName: String?, // 회사명
    @SerializedName("couponCount") var couponCount: Long?, // 보유 쿠폰 수
    @SerializedName("point") var point: Long?, // 보유 포인트
    @SerializedName("showingCouponBullet") var showingCouponBullet: Boolean?, // coupon bullet 노출 여부
    @SerializedName("showingPointBullet") var showingPointBullet: Boolean?, // point bullet 노출 여부
    @SerializedName("tripHolic") var tripHolic: Boolean?, // 트립홀릭 여부
    @SerializedName("tripHolicTerm") val tripHolicTerm: Int?,
    @SerializedName("profileImageUrl") val profileImageUrl: String?,
    @SerializedName("hasProfileImage") val hasProfileImage: Boolean?,

    @SerializedName("level") val level: Int?,
    @SerializedName("newGrade") val newGrade: String?, // 등급 정보
    @SerializedName("recentTwoYearsStampsCount") val recentTwoYearsStampsCount: Int?, // 최근 2년내 스탬프 갯수
    @SerializedName("requiredStampsCountForUpgrade") val requiredStampsCountForUpgrade: Int?, // 등급 업그레이드를 위해 필요한 스탬프 갯수
    @SerializedName("userGradeDuration") val userGradeDuration: String?, // 만료기간을 포함한 등급 정보 텍스트
    @SerializedName("newBenefitCommentBoldArea") val newBenefitCommentBoldArea: String?, // 등급별 혜택 설명 bold 처리할 텍스트
    @SerializedName("newBenefitComment") val newBenefitComment: String?, // 등급별 혜택 설명
    @SerializedName("benefitScheme") val benefitScheme: String?, // 등급 혜택 페이지 연결 scheme url
)
