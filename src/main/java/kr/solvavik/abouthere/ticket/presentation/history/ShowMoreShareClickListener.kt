/*
 * Runs when a dialog's share option is clicked, building share content from the order's product
 * and opening the activity's share dialog. Both the Kakao parameter map and the SMS message must
 * be built; if either builder returns null, no dialog is shown.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.util.ShareUtils
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.lib.kakao.R

class ShowMoreShareClickListener(
    private val order: TicketPurchaseListResponse.Order,
    private val activity: TicketHistoryActivity
) : GlobalDialog.OnClickListener {
    override fun onClick() {
        // The template id is read from a string resource and parsed with toLong, which throws
        // NumberFormatException if that text is not a number. The dialog is tagged with the
        // ACTIVITY category label.
        ShareUtils.getKakaoShareParams(
            productId = order.product?.productUid,
            filePath = order.product?.thumbnail,
            name = order.product?.name,
            description = order.product?.description
        )?.let { kakaoMap ->

            ShareUtils.getSmsShareMessage(
                context = activity,
                productId = order.product?.productUid,
                name = order.product?.name,
                description = order.product?.description
            )?.let { smsMessage ->
                activity.showShareDialog(
                    templateId = activity.getString(R.string.share_kakao_extrm_product).toLong(),
                    kakaoParams = kakaoMap,
                    smsMessage = smsMessage,
                    shareCategory = CategoryConst.ACTIVITY.label,
                    productId = order.product?.productUid,
                    productName = order.product?.name
                )
            }
        }
    }

}
