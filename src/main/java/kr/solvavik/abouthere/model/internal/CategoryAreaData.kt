/*
 * Pairs an area with its parent by nullable id and name; the subway fields default to null, so
 * callers may omit them.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class CategoryAreaData(
    val areaId: Int?,
    val areaName: String?,
    val parentAreaId: Int?,
    val parentAreaName: String?,
    val subwayId: Int? = null,
    val subwayName: String? = null,
    val parentSubwayId: Int? = null,
    val parentSubwayName: String? = null
) : Serializable
