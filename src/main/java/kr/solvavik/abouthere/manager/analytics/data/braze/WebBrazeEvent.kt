/*
 * Event name with optional map payload; extends no BrazeEvent base.
 */
package kr.solvavik.abouthere.manager.analytics.data.braze

data class WebBrazeEvent(
    val eventName: String?,
    val data: Map<String, Any>?
)
