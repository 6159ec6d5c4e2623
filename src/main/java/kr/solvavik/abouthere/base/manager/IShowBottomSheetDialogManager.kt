package kr.solvavik.abouthere.base.manager

import androidx.fragment.app.FragmentManager

/**
 * The fragment manager is nullable, so callers may pass one from a host that is not attached.
 */
interface IShowBottomSheetDialogManager {
    /**
    bottom sheet dialog 가 닫힐때 success 여부 반환
     */
    fun showVoucherBottomSheetDialog(fragmentManager: FragmentManager?, dismissListener: (success: Boolean) -> Unit)
}
