/*
 * Carries a group card header's title text as strings; only title and description must be passed.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components

/**
 * The last three fields default to null, so callers may omit them.
 */
data class GroupCardHeaderTitleUiData(
    val title: String,
    val description: String?,
    val maxPeopleNumber: String? = null,
    val squarePyeong: String? = null,
    val squareMeter: String? = null
)
