/*
 * Pairs a library's name with its detail text; equality compares both fields.
 */
package kr.solvavik.abouthere.ui.setting.oss

data class LibraryItem(
    val name: String,
    val detail: String,
)
