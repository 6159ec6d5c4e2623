/*
 * Opens the voucher bottom sheet on a given FragmentManager and does nothing when that manager is
 * null. The dialog gets a type argument of type_b2b. The caller's dismissListener is stored in
 * VoucherBottomSheetDialog's class-level dismissListener, so it is shared across instances and
 * each call replaces the previous one.
 */
package kr.solvavik.abouthere.manager

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.base.manager.IShowBottomSheetDialogManager
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog

@ExperimentalCoroutinesApi
@FlowPreview
@Singleton
class ShowBottomSheetDialogManager @Inject constructor() : IShowBottomSheetDialogManager {

    override fun showVoucherBottomSheetDialog(fragmentManager:FragmentManager?, dismissListener:(status: Boolean) -> Unit) {
        fragmentManager?.run {
            VoucherBottomSheetDialog().apply {

                arguments = Bundle().apply {
                    putString("type", "type_b2b")
                }
                VoucherBottomSheetDialog.dismissListener = {
                    dismissListener(it)
                }
                // The dialog is shown with a null tag, so it cannot be found later by tag.
                show(fragmentManager, null)
            }
        }

    }

}
