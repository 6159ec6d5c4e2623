/*
 * A serializable payment record for analytics; the area, sub-area and isBlack fields default to
 * null when they are not supplied.
 */
package kr.solvavik.abouthere.analytics.model

import java.io.Serializable

data class AnalyticsPayment(
    val productId: Int,
    val isPaymentComplete: Boolean,
    val aname: String,
    val ano: Int,
    val adcno: Int,
    val areaId: Int? = null,
    val areaName: String? = null,
    val subAreaId: Int? = null,
    val subAreaName: String? = null,
    val isBlack: Boolean? = null
) : Serializable
