/*
 * Serializable holder for title, content and keyword text, each possibly null.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable

data class Empty(
    val title: String?,
    val content: String?,
    val keyword: String?
): Serializable
