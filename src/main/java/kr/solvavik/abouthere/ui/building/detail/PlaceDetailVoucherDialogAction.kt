/*
 * Shows the voucher bottom sheet for a place from the fragment that holds the given view. The
 * place id is passed in the sheet's arguments.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.os.Bundle
import android.view.View
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog

internal class PlaceDetailVoucherDialogAction(
    private val view: View,
    private val meta: PlaceDetailResponse.Item.Meta
) : () -> Unit {
    override fun invoke() {
        // Nothing is shown when the view does not belong to a fragment. The sheet uses that
        // fragment's child manager.
        view.fragmentOrNull()?.run {
            VoucherBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // A missing place id is stored as -1.
                    putInt("place_id", meta.id ?: -1)
                }
            }.show(childFragmentManager, null)
        }
    }
}
