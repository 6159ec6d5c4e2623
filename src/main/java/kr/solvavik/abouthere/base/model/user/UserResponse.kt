/*
 * Holds a user record that Gson fills from a JSON response. Its fields are nullable, and
 * SerializedName maps JSON keys that differ from the property names. Several flags arrive as
 * strings, and small accessors turn them into Booleans through isTrueOrFalse. Age is computed from
 * u_birth through DateUtils each time it is read. Because the class implements Serializable,
 * nested types such as UserState, B2b, Hero and DateTime must also be serializable for an instance
 * to be serialized.
 */
package kr.solvavik.abouthere.base.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.AppInitData
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.auth.model.response.B2b
import kr.solvavik.abouthere.common.ui.util.DateUtils
import org.joda.time.DateTime

/**
 * The private underscored fields and joinChk are reachable only through the Boolean accessors at
 * the end of the class. u_gender and u_birth are separate from gender and birth. Only u_birth
 * feeds age.
 */
data class UserResponse(
    val uno: Int?,
    val utype: Int?,
    val uid: String?,
    var unick: String?,
    var uname: String?,
    @SerializedName("reserve_phone")
    var reservePhone: String?,
    val realauth: String?,
    val upath: String?,
    @SerializedName("grade_path")
    val gradePath: String?,
    val deviceid: String?,
    @SerializedName("favorite_type")
    val favorite_type: String?,
    @SerializedName("f_code")
    val fCode: String?,
    @SerializedName("password_expired")
    private val _passwordExpired: String?,
    @SerializedName("phone_verified")
    var phoneVerified: String?,
    @SerializedName("sns_agree")
    val snsAgree: String?,
    val ustate: UserState?,
    val ugrade: String?,
    @SerializedName("marketing_action")
    private val _marketingAction: String?,
    val recent: String?,
    @SerializedName("previous_signup_state")
    val previousSignupState: String?,
    val twenty: String?,
    val twentyAt: String?,
    val isElite: String?,
    @SerializedName("alarm_recent_state")
    val alarmRecentState: AlarmRecentState?,
    val nickstate: String?,
    val b2b: B2b?,
    val birth: String?,
    val gender: String?,
    @SerializedName("identity_acceptance")
    val identityAcceptance: String?,
    @SerializedName("user_couponissue_state")
    val userCouponissueState: String?,
    val hero: Hero?,
    val authkey: AuthKey?,
    @SerializedName("my_elite_module")
    val myEliteModule: AppInitData.EliteModule?,
    @SerializedName("joinchk")
    private val joinChk: String?,
    @SerializedName("activity_cnt")
    val activityCnt: Int?,
    @SerializedName("alarm_cnt")
    val alarmCnt: Int?,
    val businessPopupStatus: Int?,
    @SerializedName("cpnis_no")
    val cpnisNo: Int?,
    @SerializedName("elite_cnt")
    val eliteCnt: Int?,
    @SerializedName("favorites_cnt")
    val favoritesCnt: Int?,
    @SerializedName("location_policy")
    val locationPolicy: String?,
    @SerializedName("marketing_acceptance")
    val marketingAcceptance: String?,
    @SerializedName("owner_coupon_cnt")
    val ownerCouponCnt: Int?,
    val point: Int?,
    @SerializedName("privacy_auxiliary_policy")
    val privacyAuxiliaryPolicy: String?,
    @SerializedName("reserve_cnt")
    val reserveCnt: Int?,
    val ulevel: Int?,
    val CallType: Int?,
    val _id: Int?,
    val code: Int?,
    val isFirst: Boolean?,
    val isLast: Boolean?,
    @SerializedName("module_id")
    val module_id: Int?,
    val msg: String?,
    val result: Boolean?,
    val servertime: Long?,
    val status: String?,
    val temps: List<String>?,
    val type: Int?,
    val isLogin: Boolean?,

    @SerializedName("new_user_by_device_id")
    val newUserByDeviceId: String?,

    @SerializedName("u_gender")
    var u_gender: String? = null,

    @SerializedName("u_birth")
    var u_birth: String? = null,

    val ureg: DateTime?
): Serializable {
    // Recomputed on every read rather than stored. It is null when u_birth is null, and otherwise
    // it is whatever DateUtils.convertStringToAmericanAge returns for that string. The birth field
    // is never consulted.
    val age: Int?
        get() = u_birth?.let { birth ->
            DateUtils.convertStringToAmericanAge(birth)
        }

    // Exposes the private marketing_action string as a Boolean. What null or unexpected text
    // becomes is decided entirely by isTrueOrFalse.
    fun getMarketingAction(): Boolean {
        return _marketingAction.isTrueOrFalse()
    }

    // Uses the same string-to-Boolean conversion on password_expired, so both flags follow one
    // rule.
    fun getPasswordExpired(): Boolean {
        return _passwordExpired.isTrueOrFalse()
    }

    // Derived from the private joinchk string on each access, with the same conversion as the
    // other flags.
    val isJoin get() = joinChk.isTrueOrFalse()

    // userCouponissueState stays public as a raw string, so callers can read this flag in either
    // form.
    val isUseCouponEvent get() = userCouponissueState.isTrueOrFalse()
}
