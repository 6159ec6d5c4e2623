/*
 * Email login events extend LoginEvent, sharing its YG service type.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class EmailLoginEvent : LoginEvent() {
    object Load : EmailLoginEvent()
}
