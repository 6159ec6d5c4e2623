/*
 * A serializable value holding one integer position.
 */
package kr.solvavik.abouthere.analytics.model

import java.io.Serializable

data class AnalyticsBottomMenu(
    val position: Int
) : Serializable
