/*
 * Serializable filter settings whose nullable properties default to start 1, min 1, max 9, skip 1
 * and field "room".
 */
package kr.solvavik.abouthere.common.ui.model.external.response

import java.io.Serializable

data class RoomFilterResponse(
    val start: Int? = 1,
    val min: Int? = 1,
    val max: Int? = 9,
    val unitTitle: String? = "",
    val skip: Int? = 1,
    val field: String? = "room"
) : Serializable
