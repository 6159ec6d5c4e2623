/*
 * Handles the result callback of a Kakao link share. An error is logged and then either sends the
 * user to the Kakao market or shows a share-failure toast. A success clears loading and starts the
 * link's intent from the share dialog, logging its warning and argument messages.
 */
package kr.solvavik.abouthere.ui.building.detail

import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.link.model.LinkResult
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog

internal class ShareResultHandler(
    private val shareDialog: ShareDialog,
    private val viewModel: PlaceDetailViewModel
) : (LinkResult?, Throwable?) -> Unit {

    override fun invoke(result: LinkResult?, e: Throwable?) {
        when {
            e != null -> {
                Logger.e(e)
                try {
                    // A ClientError whose reason is anything other than NotSupported is only
                    // logged, with no toast.
                    if (e is ClientError) {
                        if (e.reason == ClientErrorCause.NotSupported) {
                            shareDialog.tManager.goToKakaoMarket(shareDialog.requireContext())
                        }
                    } else {
                        viewModel.toastManager.show(R.string.share_fail)
                    }
                } catch (exception: Exception) {
                    viewModel.toastManager.show(R.string.share_fail)
                }
            }

            else -> {
                // Loading is cleared whenever the error is null, even if the result is null too.
                viewModel.setLoading(false)
                result?.let { result ->
                    shareDialog.run {
                        Logger.d("카카오링크 보내기 성공 " + result.intent)
                        // A dialog with no context quietly skips starting the intent.
                        context?.startActivity(result.intent)

                        // 링크 성공
                        Logger.d("Warning Msg: " + result.warningMsg)
                        Logger.d("Argument Msg: " + result.argumentMsg)
                    }
                }
            }
        }
    }
}
