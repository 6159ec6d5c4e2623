/*
 * Holds the optional title and description for the empty-list view.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

data class ForeignPlaceListEmptyUiData(
    val title: String? = null,
    val description: String? = null
)
