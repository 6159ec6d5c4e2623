/*
 * Handles a row's menu action for a purchased ticket. Deletable items get the more dialog with
 * both share and delete enabled, while all other items go straight to the share dialog. Sharing
 * builds Kakao parameters and an SMS message from the product data and stops silently if either is
 * null.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.util.ShareUtils
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryStatusBinding
import kr.solvavik.lib.kakao.R

internal class ShareOrCancelClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity,
    private val statusBinding: ListItemTicketHistoryStatusBinding) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val item = itemDataBinding.item ?: return

        // Deletability comes from the item's status code. A null status or code counts as not
        // deletable and falls through to sharing.
        if (item.statusCode?.code?.isDeletable() == true) {
            // If the status binding has no status, the elvis return exits before this dialog
            // shows, and no share dialog follows either.
            activity.showMoreDialog(
                isShare = true,
                isDelete = true,
                item = item,
                statusCode = statusBinding.item?.status ?: return
            )
            return
        }

        val kakaoShareParams = ShareUtils.getKakaoShareParams(
            item.product?.productUid,
            item.product?.thumbnail,
            item.product?.name,
            item.product?.description
        ) ?: return

        val shareMessage = ShareUtils.getSmsShareMessage(activity,
            item.product?.productUid, item.product?.name, item.product?.description) ?: return

        activity.showShareDialog(
            activity.getString(R.string.share_kakao_extrm_product).toLong(),
            kakaoShareParams,
            shareMessage,
            shareCategory = CategoryConst.ACTIVITY.label,
            productId = item.product?.productUid,
            productName = item.product?.name
        )
    }
}
