/*
 * Carries the destination, schedule and count info that the list's top navigation displays,
 * matching the re-search data's fields.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

/**
 * Each field defaults to null, so the bar's data can be created before any of them is known.
 */
@Immutable
data class ForeignPlaceListTopNavigationUiData(
    val destination: String? = null,
    val schedule: Schedule? = null,
    val countInfo: CountInfo? = null
)
