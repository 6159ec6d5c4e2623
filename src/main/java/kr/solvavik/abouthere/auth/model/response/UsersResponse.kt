package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  회원 프로필 response
 */
data class UsersResponse(
    @SerializedName("uno") val uno: Long? = null,
    @SerializedName("utype") val utype: Int? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("unick") val unick: String? = null,
    @SerializedName("uname") val uname: String? = null,
    @SerializedName("reservePhone") val reservePhone: String? = null,
    @SerializedName("upath") val upath: String? = null,
    @SerializedName("gradePath") val gradePath: String? = null,
    @SerializedName("passwordExpired") val passwordExpired: String? = null,
    @SerializedName("phoneVerified") val phoneVerified: String? = null,
    @SerializedName("emailVerified") val emailVerified: String? = null,
    @SerializedName("snsAgree") val snsAgree: String? = null,
    @SerializedName("ustate") val ustate: Int? = null,
    @SerializedName("ugrade") val ugrade: String? = null,
    @SerializedName("isElite") val isElite: String? = null,
    @SerializedName("ubirth") val ubirth: String? = null,
    @SerializedName("ugender") val ugender: String? = null,
    @SerializedName("authInfo") val authInfo: AuthInfo? = null,
    @SerializedName("identityAcceptance") val identityAcceptance: String? = null,
    @SerializedName("newUserByDeviceId") val newUserByDeviceId: String? = null,
    @SerializedName("newUserForSignUpCoupon") val newUserForSignUpCoupon: String? = null,
    @SerializedName("newUserForInviteFriendCoupon") val newUserForInviteFriendCoupon: String? = null,
    @SerializedName("favoriteType") val favoriteType: String? = null,
    @SerializedName("b2b") val b2b: B2b? = null,
    @SerializedName("alarmRecentState") val alarmRecentState: AlarmRecentState? = null,
    @SerializedName("tripHolic") val tripHolic: Boolean? = null,
    @SerializedName("tripHolicTerm") val tripHolicTerm: Int? = null,
    @SerializedName("hasUpath") val hasUpath: Boolean? = false,
    @SerializedName("isMasked") val isMasked: Boolean? = true,
    @SerializedName("twoFactorAuth") val twoFactorAuth: Boolean? = false,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("newGrade") val newGrade : String? = null
) : Serializable {

    /**
     * 회원 등급 정보
     */
    val membershipGrade : MembershipGrade?
        get() = newGrade.toMembershipGrade()

}
