/*
 * Shows a voucher bottom sheet for the current place in the fragment hosting the clicked view.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.os.Bundle
import android.view.View
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherBottomSheetDialog

internal class SpaceDetailVoucherDialogLambda(
    private val view: View,
    private val viewModel: SpaceDetailViewModel,
): () -> Unit  {
    override fun invoke() {

        // Without a hosting fragment there is no manager to show the sheet on, so nothing happens.
        val fragment = view.fragmentOrNull() ?: return

        val placeUid = viewModel.placeUid
        val placeName = viewModel.getPlaceName()

        val dialog = SpaceVoucherBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_PLACE_ID", placeUid)
                putString("EXTRA_PLACE_NAME", placeName)
            }
        }

        // Dismisses any earlier sheet before storing the new one, so only the newest stays
        // referenced by the view model.
        viewModel.voucherBottomSheetDialog?.dismissAllowingStateLoss()
        viewModel.voucherBottomSheetDialog = dialog
        dialog.show(fragment.childFragmentManager, null)
    }
}
