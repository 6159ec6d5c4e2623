/*
 * Provides the outer list of the product's additional details. Each row inflates the paragraphs
 * cell and gets its own nested paragraph adapter, built from the same detail and activity. HTML
 * text rendering and link handling therefore live in AdditionalDetailParagraphAdapter.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.ViewGroup
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.CellTicketParagraphsBinding
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData

internal class AdditionalDetailAdapter(
    private val detail: TicketProductUiData.AdditionalDetail?,
    private val activity: TicketProductActivity
) : DataBindingRecyclerAdapter<ProductDetailResponse.Detail>() {

    override fun getItemLayoutRes(position: Int): Int = R.layout.cell_ticket_paragraphs

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ProductDetailResponse.Detail> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        (viewHolder.dataBinding as CellTicketParagraphsBinding).apply {
            // This is wired once for each created holder, not on each bind, so a recycled row
            // keeps the adapter made here. A null detail is only passed along.
            rvAdditionalContent.adapter = AdditionalDetailParagraphAdapter(detail, activity)
        }
        return viewHolder
    }
}
