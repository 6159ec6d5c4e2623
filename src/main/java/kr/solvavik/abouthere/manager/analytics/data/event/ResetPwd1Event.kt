/*
 * Password-reset step one events, inheriting from LoginEvent instead of AnalyticsLogEvent
 * directly.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class ResetPwd1Event : LoginEvent(){

    object Load : ResetPwd1Event()
    object ClickConfirmResetPwd : ResetPwd1Event()
    object ClickBackResetPwd : ResetPwd1Event()
}
