/*
 * Pairs an optional icon, empty by default, with optional content text.
 */
package kr.solvavik.abouthere.foreign.model.data

data class Content(
    val icon: String? = "",
    val content: String? = null
)
