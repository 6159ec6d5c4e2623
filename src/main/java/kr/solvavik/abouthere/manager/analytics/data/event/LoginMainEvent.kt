/*
 * Declares two stateless event objects, Load and ClickSignUpBusiness, extending LoginEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class LoginMainEvent : LoginEvent() {

    object Load : LoginMainEvent()
    object ClickSignUpBusiness : LoginMainEvent()
}
