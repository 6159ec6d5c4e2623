/*
 * Wraps one ticket option for display, turning its stock and last-step flag into a text color, a
 * price-or-sold-out label and that label's visibility.
 */
package kr.solvavik.abouthere.ticket.model.ui

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

@Parcelize
data class TicketOptionsUiData(
    val data: TicketOptionSelectResponse.Option,
    val content: String?,
    var stock: Int,
    var price: String?,
    val isLastStep: Boolean
): Parcelable {

    fun getContentColor(): Int {
        // Earlier steps always use the normal color; only a last-step option with no stock gets
        // nds84 instead.
        if (!isLastStep)
            return ResourceContext.getColor(R.color.nd80)

        if (stock > 0)
            return ResourceContext.getColor(R.color.nd80)

        return ResourceContext.getColor(R.color.nds84)
    }

    val pay: String
        get() {
            // Zero or negative stock shows the sold-out text, and a null price shows as an empty
            // string.
            if (stock > 0) {
                return price ?: ""
            }
            return ResourceContext.getString(R.string.ticket_option_status_soldout)
        }

    val payVisible: Int
        get() {
            return if (isLastStep) View.VISIBLE else View.GONE
        }
}
