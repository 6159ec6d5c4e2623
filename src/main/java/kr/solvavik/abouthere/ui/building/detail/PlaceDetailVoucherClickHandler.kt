/*
 * Handles a voucher tap by logging a click event and asking the view model to download the
 * voucher. It does both only once the place meta has loaded.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent

internal class PlaceDetailVoucherClickHandler(
    private val viewModel: PlaceDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.placeDetailResponse?.item?.meta?.run {
            viewModel.analyticsManager.onClick(BuildingDetailEvent.ClickVoucher)

            // The action built here wraps the clicked view and the place meta, which lets the view
            // model show the voucher sheet later.
            viewModel.onClickDownloadVoucher(PlaceDetailVoucherDialogAction(view, this))
        }
    }
}
