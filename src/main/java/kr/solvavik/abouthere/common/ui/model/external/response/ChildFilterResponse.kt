/*
 * Serializable filter settings whose nullable properties default to start 0, min 0, max 9, skip 1
 * and field "personal".
 */
package kr.solvavik.abouthere.common.ui.model.external.response

import java.io.Serializable

data class ChildFilterResponse (
    val start: Int? = 0,
    val min: Int? = 0,
    val max: Int? = 9,
    val unitTitle: String? = "",
    val skip: Int? = 1,
    val field: String? = "personal"
): Serializable
