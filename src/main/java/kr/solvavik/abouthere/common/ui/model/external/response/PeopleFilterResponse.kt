/*
 * Serializable filter settings whose nullable properties default to start 2, min 1, max 10, skip
 * 1, field "personal" and a non-empty unitTitle.
 */
package kr.solvavik.abouthere.common.ui.model.external.response

import java.io.Serializable

data class PeopleFilterResponse (
    val start: Int? = 2,
    val min: Int? = 1,
    val max: Int? = 10,
    val unitTitle: String? = "명",
    val skip: Int? = 1,
    val field: String? = "personal"
): Serializable
