/*
 * Writes the signed-in user's profile into Braze: it identifies the user, syncs the push
 * subscription from marketing consent, sets custom attributes and flushes. Every call goes through
 * the nullable braze instance, so each one does nothing when braze is null.
 * setBrazeCurrentUserAttribute has to call changeBrazeUser before the attribute setters, because
 * the setters write to whichever user is current.
 */
package kr.solvavik.lib.braze.extensions

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kr.solvavik.lib.braze.braze
import kr.solvavik.lib.braze.exception.BrazeUnoNullException
import kr.solvavik.lib.braze.exception.BrazeUnoZeroException

fun setBrazeCustomUserAttribute(key: String, value: String) {
    braze?.currentUser?.setCustomUserAttribute(key, value)
}


fun setBrazeCustomUserAttribute(key: String, value: Boolean) {
    braze?.currentUser?.setCustomUserAttribute(key, value)
}

suspend fun Context?.setBrazeCurrentUserAttribute(
    userNo: String,
    newGrade: String?,
    isRealAuth: Boolean,
    isIdentityAccept: Boolean,
    gender: String?,
    birth: String,
    isMarketingAcceptance: Boolean,
    joinType: String?
) {

    // 잘못된 uno 는 기록만 하고 계속 진행
    val uno = userNo.toLongOrNull()
    // A user number that cannot be parsed as a long, or is zero or negative, is only reported. For
    // example, "abc" parses to null and takes the first branch, while "0" or "-5" takes the
    // second.
    when {
        uno == null -> FirebaseCrashlytics.getInstance().recordException(
            BrazeUnoNullException("uno is null or not int type. uno is $userNo")
        )
        uno <= 0 -> FirebaseCrashlytics.getInstance().recordException(
            BrazeUnoZeroException("uno is null or not int type. uno is $userNo")
        )
    }

    // The raw string is used as the user id even when it failed the checks above.
    changeBrazeUser(userNo)

    // Runs before any attribute is set and suspends until the subscription update and its flush
    // request are done. It is skipped when the context is null.
    this?.sendBrazePushSwitchEvent(isMarketingAcceptance)

    braze?.apply {
        // Attributes are written only when a current user exists after the switch.
        if (this.currentUser != null) {

            newGrade?.let {
                setBrazeCustomUserAttribute("membershipType", newGrade)
            }
            joinType?.let {
                setBrazeCustomUserAttribute("joinType", it)
            }

            setBrazeCustomUserAttribute("isRealAuth", isRealAuth)

            // Gender and birth are sent only when identity acceptance is true. Gender is also
            // skipped when it is null, while birth is non-null and is always sent in that case.
            if (isIdentityAccept) {
                gender?.let {
                    setBrazeCustomUserAttribute("gender", it)
                }

                setBrazeCustomUserAttribute("birth", birth)
            }
        }
    }
    // The flush is requested even when no attribute was written, for example when there is no
    // current user.
    requestImmediateBrazeDataFlush()
}

fun changeBrazeUser(userId: String?) {
    braze?.changeUser(userId)
}

/**
 * 현재 Braze 사용자의 external ID
 */
fun getBrazeExternalId() = braze?.currentUser?.userId

fun setBrazeAdid(adid: String, isEnabled: Boolean) {
    braze?.setGoogleAdvertisingId(adid, isEnabled)
}

fun requestImmediateBrazeDataFlush() {
    braze?.requestImmediateDataFlush()
}
