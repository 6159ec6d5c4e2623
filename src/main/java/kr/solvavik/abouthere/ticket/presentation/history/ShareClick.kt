/*
 * Shares a ticket product from its history row. It builds Kakao share parameters and an SMS
 * message from the product's UID, thumbnail, name and description, then passes both to the
 * activity's share dialog. If either builder returns null, no dialog appears.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.util.ShareUtils
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.lib.kakao.R

internal class ShareClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val item = itemDataBinding.item ?: return
        val kakaoShareParams = ShareUtils.getKakaoShareParams(
            item.product?.productUid,
            item.product?.thumbnail,
            item.product?.name,
            item.product?.description
        ) ?: return

        val shareMessage = ShareUtils.getSmsShareMessage(activity,
            item.product?.productUid, item.product?.name, item.product?.description) ?: return

        // The Kakao template ID is stored as a string resource and parsed with toLong, so a
        // resource that is not numeric throws NumberFormatException.
        activity.showShareDialog(
            templateId = activity.getString(R.string.share_kakao_extrm_product).toLong(),
            kakaoParams = kakaoShareParams,
            smsMessage = shareMessage,
            shareCategory = CategoryConst.ACTIVITY.label,
            productId = item.product?.productUid,
            productName = item.product?.name
        )
    }
}
