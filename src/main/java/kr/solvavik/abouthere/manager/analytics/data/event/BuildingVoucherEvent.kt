/*
 * Sealed event set for the voucher popup, holding a singleton Load event and the popup's page name
 * string.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred

sealed class BuildingVoucherEvent private constructor() : BuildingEvent() {

    @StabilityInferred(parameters = 0)
    object Load: BuildingVoucherEvent()

    companion object {
        const val PAGE_NAME = "popup/voucher"
    }
}
