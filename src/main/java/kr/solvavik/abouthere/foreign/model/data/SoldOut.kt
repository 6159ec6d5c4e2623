/*
 * Carries one nullable sold-out text as a Serializable value holder.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable

data class SoldOut(
    val text: String?
): Serializable
