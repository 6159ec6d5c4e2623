/*
 * Lets layouts pass a TicketProduct list through the setItem attribute; a null list is ignored and
 * the current one is kept.
 */
@file:JvmName("TicketNearbyProductViewKt")

package kr.solvavik.abouthere.ticket.presentation.widget

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

@BindingAdapter("setItem")
fun TicketNearbyProductView.setData(list: List<TicketProduct>?) {
    list?.let {
        viewBinding.nearbyProduct = it
    }
}
