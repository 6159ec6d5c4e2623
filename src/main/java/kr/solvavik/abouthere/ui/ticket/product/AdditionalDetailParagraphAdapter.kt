/*
 * Renders each string of the nested paragraph list as HTML in a text view. When the product has a
 * name, the same view also gets a LinkTransformationMethod that uses the activity's start-activity
 * manager. The transformation is set once when a holder is created, while the text is replaced on
 * every bind.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.ViewGroup
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.CellTicketParagraphsContentBinding
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData
import kr.solvavik.abouthere.ticket.presentation.widget.LinkTransformationMethod

internal class AdditionalDetailParagraphAdapter(
    private val detail: TicketProductUiData.AdditionalDetail?,
    private val activity: TicketProductActivity
) : DataBindingRecyclerAdapter<String>()
{
    override fun getItemLayoutRes(position: Int): Int = R.layout.cell_ticket_paragraphs_content

    override fun onBindViewHolder(holder: DataBindingViewHolder<String>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.dataBinding as CellTicketParagraphsContentBinding).apply {
            // The position comes from the RecyclerView and indexes the adapter's string list
            // directly.
            val text = itemList[position]
            tvContent.text = text.fromHtml()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<String> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // The as? cast lets a holder with another binding type come back unchanged, without a
        // transformation. A null detail or productName also leaves the view's default
        // transformation in place.
        val dataBinding = viewHolder.dataBinding as? CellTicketParagraphsContentBinding
        detail?.productName?.let { name ->
            dataBinding?.tvContent?.transformationMethod = LinkTransformationMethod(
                productName = name,
                startActivityManager = activity.startActivityManager
            )
        }

        return viewHolder
    }
}
