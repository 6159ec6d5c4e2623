/*
 * Serializable popup state: a mutable visibility flag and optional message text.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class ElitePopup (
    var isShow: Boolean = false,
    val message: String? = null
): Serializable
