/*
 * Voucher popup events: a single Load singleton plus the popup's page name string.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingVoucherEvent : BuildingEvent() {

    companion object {
        // region Popup
        const val PAGE_NAME = "popup/voucher"
        // endregion
    }

    object Load : BuildingVoucherEvent()
}
