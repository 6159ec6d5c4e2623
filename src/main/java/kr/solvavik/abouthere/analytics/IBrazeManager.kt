/*
 * Declares the app's Braze operations: in-app message registration per activity, user attributes,
 * custom, web, payment and PDP events, and banner and remote-message checks. Callers can depend on
 * this contract rather than on an implementation.
 */
package kr.solvavik.abouthere.analytics

import android.app.Activity
import com.google.firebase.messaging.RemoteMessage
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.lib.braze.model.BrazeEventProperties

interface IBrazeManager {

    fun setRegisterInAppMessageManager(activity: Activity, isRegister: Boolean)

    fun setLoginDate()

    fun setUser(userNo: String, newGrade: String?, isRealAuth: Boolean, isIdentityAccept: Boolean, gender: String?, birth: String?, isMarketingAcceptance: Boolean, joinType: String?)

    /**
     * There are two overloads: this one takes a raw event name with optional properties, and the
     * next takes a BrazeEvent model.
     */
    fun logCustomEvent(eventName: String, properties: BrazeEventProperties?)

    fun logCustomEvent(event: BrazeEvent)

    fun sendWebBrazeEvent(eventName: String, param: Map<String, Any>?)

    fun sendPaymentResultEvent(analyticsPaymentResult: AnalyticsPaymentResult)

    /**
     * includeInAppMessage is nullable and defaults to false, so callers may omit it.
     */
    fun sendPDPEvent(event: BrazeEvent, includeInAppMessage: Boolean? = false)

    fun showMainBanner(): Boolean

    fun isHandleRemoteMessage(remoteMessage: RemoteMessage?): Boolean
}
