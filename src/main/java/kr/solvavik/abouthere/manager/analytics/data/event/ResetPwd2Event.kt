/*
 * Password-reset step two events under LoginEvent: load, choosing email or phone authentication,
 * confirm and back.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class ResetPwd2Event : LoginEvent() {
    object Load : ResetPwd2Event()
    object ClickAuthEmail : ResetPwd2Event()
    object ClickAuthPhone : ResetPwd2Event()
    object ClickConfirm : ResetPwd2Event()
    object ClickBack : ResetPwd2Event()
}
