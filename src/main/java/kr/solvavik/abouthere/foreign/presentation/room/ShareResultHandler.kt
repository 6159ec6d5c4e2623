/*
 * Handles the result of a Kakao share request for the dialog. If the client reports the request as
 * unsupported, the user is sent to the Kakao market. Any other error shows a share-failure toast.
 * A successful result starts its intent from the dialog's context.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.SharingResult
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

private class ShareResultHandler(
    private val dialog: ShareDialog,
    private val model: ForeignItemCardListViewModel,
): (SharingResult?, Throwable?) -> Unit {
    override fun invoke(result: SharingResult?, error: Throwable?) {
        // The progress indicator is cleared first on both paths; an error takes precedence.
        with(model) { setProgress(false) }
        error?.let {
            gcLogE("error: $error")
            try {
                if (error is ClientError && error.reason == ClientErrorCause.NotSupported) {
                    dialog.tManager.goToKakaoMarket(dialog.requireContext())
                } else {
                    model.toastManager.show(R.string.share_fail)
                }
            } catch (error: Exception) {
                model.toastManager.show(R.string.share_fail)
            }
        } ?: run {
            // A null result launches nothing.
            result?.let {
                // 카카오톡 공유하기

                gcLogD("카카오링크 보내기 성공", "intent: ${it.intent}")
                gcLogD("warningMessage: ${it.warningMsg}", "argumentMessage: ${result.argumentMsg}")
                // A dialog without a context skips starting the intent, and no error is raised.
                dialog.context?.startActivity(it.intent)
                return
            }
        }
    }
}
