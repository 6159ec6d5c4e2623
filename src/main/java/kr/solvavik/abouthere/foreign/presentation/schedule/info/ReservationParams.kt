/*
 * Groups a page with optional count info and an optional list of nullable integers.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.info

import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * The list and each of its entries can be null, so each needs its own check.
 */
data class ReservationParams(
    val page: Page,
    val countInfo: CountInfo?,
    val kidsInfo: List<Int?>?,
)
