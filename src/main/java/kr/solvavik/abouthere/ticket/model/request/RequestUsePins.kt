/*
 * Request body carrying a non-null list of pin uids.
 */
package kr.solvavik.abouthere.ticket.model.request

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RequestUsePins(
    val pinUids: List<Int>
)
