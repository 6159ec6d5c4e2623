/*
 * Carries the destination, schedule and count info used by the list's re-search component, each
 * optional.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

/**
 * All fields default to null, so an instance can be created with none of them set.
 */
@Immutable
data class ForeignPlaceListReSearchUiData(
    val destination: String? = null,
    val schedule: Schedule? = null,
    val countInfo: CountInfo? = null
)
