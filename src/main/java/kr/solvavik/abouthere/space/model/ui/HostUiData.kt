/*
 * A plain title and value pair, both non-null strings.
 */
package kr.solvavik.abouthere.space.model.ui

data class HostUiData(
    val title : String,
    val value : String,
)
