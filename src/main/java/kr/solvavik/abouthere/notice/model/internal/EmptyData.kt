/*
 * Holds the optional title, description and action label for an empty state, along with the
 * callback for that action.
 */
package kr.solvavik.abouthere.notice.model.internal

import java.io.Serializable

data class EmptyData(
	val title: String? = null,
	val description: String? = null,
	val action: String? = null,
	val doAction: () -> Unit = {}
): Serializable
