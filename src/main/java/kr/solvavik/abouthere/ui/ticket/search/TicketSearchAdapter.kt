/*
 * Shows ticket search results as two kinds of rows, a sort header and product cards, picking the
 * row type from each item's layout resource. Product rows are built around a
 * TicketProductHorizontalView, while other types come from the base adapter, and header bindings
 * are handed to the fragment so it can wire the sort button. Every holder's binding follows the
 * fragment's view lifecycle.
 */
package kr.solvavik.abouthere.ui.ticket.search

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ListItemHeaderTicketSortBinding
import kr.solvavik.abouthere.manager.analytics.data.event.SearchEvent
import kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductHorizontalBinding
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductHorizontalView
import kr.seltara.report.types.ServiceType

class TicketSearchAdapter(private val fragment: TicketSearchFragment): DataBindingRecyclerAdapter<TicketSearchUiData>() {

    /**
     * The layout id doubles as the view type, which is what onCreateViewHolder switches on.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return getItem(position).layoutResId
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<TicketSearchUiData>, position: Int) {
        // Each cast assumes the item at this position matches the binding the holder was created
        // with; a mismatch throws ClassCastException.
        when(val binding = holder.dataBinding) {
            is ListItemTicketProductHorizontalBinding -> {
                binding.item = (getItem(position) as TicketSearchUiData.Product).data
                // The position is stored on the binding so the click callback built in
                // createProductBinding can read it back later.
                binding.index = position
                binding.executePendingBindings()
            }
            is ListItemHeaderTicketSortBinding -> {
                binding.item = getItem(position) as TicketSearchUiData.Header
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketSearchUiData> {
        return when(viewType) {
            R.layout.list_item_ticket_product_horizontal -> {
                // 38: 바인딩 변수 id
                DataBindingViewHolder(createProductBinding(parent.context), 38)
            }

            else -> {
                // Header and any other layouts are inflated by the base adapter; only the header
                // binding gets extra setup.
                super.onCreateViewHolder(parent, viewType).apply {
                    when(val binding = dataBinding) {
                        is ListItemHeaderTicketSortBinding -> {
                            // Runs once per created holder, so the sort button listener is not
                            // re-attached on every bind.
                            fragment.initHeaderView(binding)
                        }
                    }
                }
            }
        }.apply {
            dataBinding.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }

    fun createProductBinding(context: Context): ViewDataBinding {
        val v = TicketProductHorizontalView(context).apply {
            viewType = TicketProductHorizontalView.ViewType.NORMAL

            // Uses the index and item that onBindViewHolder last set on this view's binding; an
            // unset index falls back to 0 and a missing product uid is sent as an empty string.
            reportEvent = {

                fragment.viewModel.saveACTProductData( getItem(binding.index ?: 0))

                fragment.analyticsManager.onClick(SearchEvent.ClickItem(ServiceType.AT,
                    binding.item?.productUid?.toString() ?: "",
                    binding.index ?: 0,
                    fragment.viewModel.resultCount))


            }
        }

        return v.binding
    }
}
