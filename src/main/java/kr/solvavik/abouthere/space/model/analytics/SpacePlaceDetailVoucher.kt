/*
 * Sealed analytics events for a voucher popup: a singleton load event and two payload-free
 * download clicks, one for a single voucher and one for all.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpacePlaceDetailVoucher : SpaceRental() {

    companion object {
        const val PAGE_NAME = "popup/voucher"
        const val SECTION_LIST = "list_sec"
        const val SECTION_BOTTOM_BTN = "btm_btn_sec"

        const val ITEM_DOWNLOAD = "download_btn"
        const val ITEM_ALL_DOWNLOAD = "download_all_btn"
    }

    object Load : SpacePlaceDetailVoucher()

    object ClickDownload : SpacePlaceDetailVoucher()

    object ClickAllDownload : SpacePlaceDetailVoucher()
}
