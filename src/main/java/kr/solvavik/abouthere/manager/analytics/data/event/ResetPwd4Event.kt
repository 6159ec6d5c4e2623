/*
 * Same three payload-free events as ResetPwd3Event, typed as ResetPwd4Event.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class ResetPwd4Event : LoginEvent() {

    object Load: ResetPwd4Event()
    object ClickConfirm: ResetPwd4Event()
    object ClickBack: ResetPwd4Event()
}
