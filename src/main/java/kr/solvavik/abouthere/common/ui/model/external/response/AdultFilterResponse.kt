/*
 * Serializable filter settings whose nullable properties default to start 1, min 1, max 36, skip 1
 * and field "personal".
 */
package kr.solvavik.abouthere.common.ui.model.external.response

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted; passing null explicitly keeps that property
 * null.
 */
data class AdultFilterResponse(
    val start: Int? = 1,
    val min: Int? = 1,
    val max: Int? = 36,
    val unitTitle: String? = "",
    val skip: Int? = 1,
    val field: String? = "personal"
): Serializable
