/*
 * Holds one account's profile, verification and agreement flags, auth tokens and company links in
 * a serializable data class. Many yes/no flags are kept as strings and read through isTrueOrFalse,
 * while setPasswordExpired writes one back through toYesOrNo. The derived getters compute from the
 * current field values on each call, so they follow any later change to the mutable fields. toList
 * flattens the fields into name/value string pairs, and the nested State class names four login
 * states.
 */
package kr.solvavik.abouthere.base.model.user

import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade
import kr.solvavik.abouthere.core.base.utils.DateUtils
import org.joda.time.DateTime

/**
 * Only uno, ugrade and accessToken lack defaults, so every construction must pass them, even
 * though ugrade may be null.
 */
data class User(
    //User Info
    val uno: Int,
    val utype: UserType? = UserType.Email,
    var uid: String? = null,
    var unick: String? = null,
    var uname: String? = null,
    var reservePhone: String? = null,    //Reservation contact options
    var upath: String? = null,
    var gradePath: String? = null,
    var passwordExpired: String? = null,     //Password Expiration flag

    //Authenticate Info
    var phoneVerified: String? = null,   //Phone number verification flag
    var emailVerified: String? = null,   //Email verification flag

    //Promotion Info
    var snsAgree: String? = null,

    //Status & Grade Info
    var ustate: Int? = null,
    var ugrade: String?,

    //Additional Info
    var profileImg: String? = null,
    val isElite: Boolean = false,
    var ubirth: String? = null,
    var ugender: String? = null,
    val ureg: DateTime? = null,
    val tripHolic: Boolean? = null,
    val tripHolicTerm: Int? = null,
    var identityAcceptance: String? = null,
    var newUserByDeviceId: String? = null,
    val favoriteType: String? = null,
    val newUserForSignUpCoupon: Boolean? = null,
    val newUserForInviteFriendCoupon: Boolean? = null,
    var level: Int? = null,
    var newGrade: String? = null,

    //Tokens
    var accessToken: String,
    var accessTokenExpiredAt: Long? = null,
    var refreshToken: String? = null,
    var refreshTokenExpiredAt: Long? = null,



    var companyUid : Long? = null,
    var companyName : String? = null,
    var staffUid : Long? = null,
    var alarm: String? = null,
    var recent: String? = null,

    // agreement info
    var marketingAcceptance: String? = null, //marketing agree flag
    var emailAcceptance: String? = null,
    var smsAcceptance: String? = null,
    var marketingAction: String? = null,

    // Settings
    var twoFactorAuth: Boolean? = null,
): Serializable {
    // Four singleton states; only three have boolean helpers, so Init must be tested with an `is`
    // check.
    sealed class State {
        data object AutoLogout: State()
        data object Login: State()
        data object Init: State()
        data object Logout: State()

        val isAutoLogout get() = this is AutoLogout
        val isLogin get() = this is Login
        val isLogout get() = this is Logout
    }

    // Age is derived from the ubirth string by DateUtils, so the result depends on that string's
    // format.
    fun age() = DateUtils.convertStringToAmericanAge(ubirth)
    // Reads the string flag that setPasswordExpired writes.
    fun expiredPassword() = passwordExpired.isTrueOrFalse()
    // Built from newGrade, not ugrade, and recomputed on every access.
    val membershipGrade get() = newGrade.toMembershipGrade()

    // Checks only utype, while hasB2b checks the company fields, so the two can disagree for the
    // same user.
    fun isB2b() = utype == UserType.B2b
    fun isIdentityAccept() = identityAcceptance.isTrueOrFalse()
    fun isMarketingAcceptance() = marketingAcceptance.isTrueOrFalse()
    fun isMarketingAction() = marketingAction.isTrueOrFalse()

    // Key/value pairs of the user fields; most nullable fields are only listed when set
    fun toList() : List<Pair<String, String>> {
        // Pairs follow field order. Nullable Int and Long fields such as ustate,
        // accessTokenExpiredAt, refreshTokenExpiredAt, companyUid and staffUid are always added,
        // so an unset one gives the text "null", e.g. ("staffUid", "null"). snsAgree, level,
        // newGrade and the two coupon flags are never emitted.
        return mutableListOf<Pair<String, String>>().apply {
            add("uno" to uno.toString())
            // A null utype gives "null/null", because both safe calls turn into null inside the
            // template.
            add("utype" to "${utype?.type}/${utype?.name}")
            uid?.run { add("uid" to this) }
            unick?.run { add("unick" to this) }

            uname?.run { add("uname" to this) }
            reservePhone?.run { add("reservePhone" to this) }
            upath?.run { add("upath" to this) }
            gradePath?.run { add("gradePath" to this) }
            passwordExpired?.run { add("passwordExpired" to this) }

            phoneVerified?.run { add("phoneVerified" to this) }
            emailVerified?.run { add("emailVerified" to this) }

            add("ustate" to ustate.toString())
            ugrade?.run { add("ugrade" to this) }

            add("isElite" to isElite.toString())
            ubirth?.run { add("ubirth" to this) }
            ugender?.run { add("ugender" to this) }
            // The DateTime is written with its own toString, not a DateUtils format.
            ureg?.run { add("ureg" to this.toString()) }
            tripHolic?.run { add("tripHolic" to this.toString()) }
            tripHolicTerm?.run { add("tripHolicTerm" to this.toString()) }
            identityAcceptance?.run { add("identityAcceptance" to this) }
            newUserByDeviceId?.run { add("newUserByDeviceId" to this) }
            favoriteType?.run { add("favoriteType" to this) }

            // The access token is always present and is listed as its full value.
            add("accessToken" to accessToken)
            add("accessTokenExpiredAt" to accessTokenExpiredAt.toString())

            refreshToken?.run { add("refreshToken" to this) }
            add("refreshTokenExpiredAt" to refreshTokenExpiredAt.toString())

            add("companyUid" to companyUid.toString())
            companyName?.run { add("companyName" to this) }

            add("staffUid" to staffUid.toString())
            alarm?.run { add("alarm" to this) }
            recent?.run { add("recent" to this) }

            marketingAcceptance?.run { add("marketingAcceptance" to this) }
            emailAcceptance?.run { add("emailAcceptance" to this) }
            smsAcceptance?.run { add("smsAcceptance" to this) }
            marketingAction?.run { add("marketingAction" to this) }
            // Uses let instead of run, with the same effect: the pair is added only when
            // twoFactorAuth is set.
            twoFactorAuth?.let { add("twoFactorAuth" to it.toString()) }
        }.toList()
    }

    fun setPasswordExpired(value: Boolean) {
        // Replaces the stored string, so expiredPassword reflects the new value at once.
        passwordExpired = value.toYesOrNo()
    }

    fun hasB2b() : Boolean {
        // True if any one of the three company fields is set, e.g. only staffUid = 5 is enough.
        return companyUid != null || companyName != null || staffUid != null
    }
}
