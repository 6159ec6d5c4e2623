/*
 * Handles the result of a Kakao share request made from a ShareDialog. It first clears the view
 * model's progress flag. On failure, a ClientError with cause NotSupported sends the user to the
 * Kakao market, and any other error shows a share-failure toast. On success, it starts the intent
 * carried by the SharingResult.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.SharingResult
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

internal class ShareDialogResultCallback(
    private val dialog: ShareDialog,
    private val viewModel: ForeignPlaceDetailComposeViewModel,
) : (SharingResult?, Throwable?) -> Unit {
    override fun invoke(sharingResult: SharingResult?, throwable: Throwable?) {
        // This runs before the branch, so the progress indicator stops on both success and
        // failure.
        with(viewModel) { setProgress(false) }
        if (throwable != null) {
            gcLogE("error: $throwable")
            try {
                val error = throwable as? ClientError
                if (error != null && error.reason == ClientErrorCause.NotSupported) {
                    dialog.tManager.goToKakaoMarket(dialog.requireContext())
                } else {
                    viewModel.toastManager.show(kr.solvavik.abouthere.common.ui.R.string.share_fail)
                }
            } catch (_: Exception) {
                // An exception while opening the market also ends in the share-failure toast.
                viewModel.toastManager.show(kr.solvavik.abouthere.common.ui.R.string.share_fail)
            }
        } else {
            // If both the result and the throwable are null, nothing happens past clearing
            // progress.
            sharingResult?.let {
                gcLogD("카카오링크 보내기 성공", "intent: ${it.intent}")
                gcLogD("warningMessage: ${it.warningMsg}", "argumentMessage: ${it.argumentMsg}")
                // Nothing starts when the dialog has no context.
                dialog.context?.startActivity(it.intent)
            }
        }
    }
}
