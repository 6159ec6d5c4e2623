/*
 * Declares analytics actions: user properties whose values may be null, sign-up and app-open
 * events, scheme handling, reservation, tag-code, migration and authentication-off events.
 */
package kr.solvavik.abouthere.analytics

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

interface FirebaseAction {
    /**
     * The second value may be null.
     */
    fun setUserProperty(property: Pair<String, String?>)
    fun setUserProperties(properties: List<Pair<String, String?>>)
    fun signUp()
    fun appOpen()
    fun receiveScheme(url: String, isInApp: Boolean)
    fun sendReserveConfirmEvent(price:Int, isFirstReservation:Boolean)
    fun logEvent(code: TagCode?)
    fun sendMigrationEvent(appVersion: String)
    /**
     * 2단계 인증 해제
     */
    fun triggerAuthenticationOff()
}
