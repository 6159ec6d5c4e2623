/*
 * Groups ResetPwd3Event's load, confirm and back singletons under LoginEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class ResetPwd3Event: LoginEvent() {

    object Load: ResetPwd3Event()
    object ClickConfirm: ResetPwd3Event()
    object ClickBack: ResetPwd3Event()
}
