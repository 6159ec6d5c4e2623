/*
 * Serializable area and optional sub-area codes with names; subArea defaults to 0.
 */
package kr.solvavik.abouthere.analytics.model.data

import java.io.Serializable

data class AreaData(
    val area: Int?,
    val areaName: String?,
    val subArea: Int? = 0,
    val subAreaName: String? = null,
) : Serializable
