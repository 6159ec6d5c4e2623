/*
 * Holds the user-account payload that Gson decodes from JSON, with each property bound to its wire
 * key through @SerializedName, so Kotlin names can differ from the keys (fCode reads "f_code",
 * tripHolicTerm reads "trip_holic_term"). Every property is nullable with a null default, so a key
 * missing from the JSON, or sent as null, leaves that property null. Most properties are var and
 * can be changed after decoding, while upath, hasUpath, utype, tripHolic and tripHolicTerm are
 * val.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.auth.model.response.AlarmRecentState
import kr.solvavik.abouthere.auth.model.response.B2b
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use before it writes the fields by reflection, including the val
 * ones. Properties typed Any? take whatever Gson builds from the JSON value: a string becomes
 * String, a number becomes Double, and an object becomes a map. Flag-like keys such as isElite,
 * passwordExpired and phoneVerified are read as String, while hasUpath and tripHolic are read as
 * Boolean.
 */
data class MyInfoResponse(

    @SerializedName("alarm_recent_state")
    var alarmRecentState: AlarmRecentState? = null,

    @SerializedName("b2b")
    var b2b: B2b? = null,

    @SerializedName("birth")
    var birth: Any? = null,

    @SerializedName("deviceid")
    var deviceid: String? = null,

    @SerializedName("f_code")
    var fCode: String? = null,

    @SerializedName("favorite_type")
    var favoriteType: String? = null,

    @SerializedName("gender")
    var gender: Any? = null,

    @SerializedName("grade_path")
    var gradePath: String? = null,

    @SerializedName("identity_acceptance")
    var identityAcceptance: Any? = null,

    @SerializedName("isElite")
    var isElite: String? = null,

    @SerializedName("marketing_action")
    var marketingAction: String? = null,

    @SerializedName("my_elite_module")
    var myEliteModule: AppInitData.EliteModule? = null,

    @SerializedName("nickstate")
    var nickstate: String? = null,

    @SerializedName("password_expired")
    var passwordExpired: String? = null,

    @SerializedName("phone_verified")
    var phoneVerified: String? = null,

    @SerializedName("previous_signup_state")
    var previousSignupState: String? = null,

    @SerializedName("realauth")
    var realauth: String? = null,

    @SerializedName("recent")
    var recent: String? = null,

    @SerializedName("reserve_phone")
    var reservePhone: String? = null,

    @SerializedName("sns_agree")
    var snsAgree: String? = null,

    @SerializedName("twenty")
    var twenty: String? = null,

    @SerializedName("twentyAt")
    var twentyAt: Any? = null,

    @SerializedName("u_birth")
    var uBirth: String? = null,

    @SerializedName("u_gender")
    var uGender: String? = null,

    @SerializedName("ugrade")
    var ugrade: String? = null,

    @SerializedName("uid")
    var uid: String? = null,

    @SerializedName("uname")
    var uname: String? = null,

    @SerializedName("unick")
    var unick: String? = null,

    @SerializedName("uno")
    var uno: Int? = null,

    @SerializedName("upath")
    val upath: String? = null,

    @SerializedName("has_upath")
    val hasUpath: Boolean? = null,

    @SerializedName("user_couponissue_state")
    var userCouponissueState: String? = null,

    @SerializedName("ustate")
    var ustate: Int? = null,

    @SerializedName("utype")
    val utype: Int? = null,

    @SerializedName("trip_holic")
    val tripHolic: Boolean? = null,

    @SerializedName("trip_holic_term")
    val tripHolicTerm: Int? = null,
)
