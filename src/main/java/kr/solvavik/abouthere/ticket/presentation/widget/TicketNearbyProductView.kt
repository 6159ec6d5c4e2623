/*
 * Shows a horizontal, start-snapping RecyclerView of TicketProduct cells inside an inflated
 * LinearLayout. The list reaches the layout through the nearbyProduct binding variable, which the
 * setItem binding adapter fills. The minimum height of the list only ever grows as scroll states
 * change. Each cell's report callback forwards its currently bound item and adapter position to
 * this view's reportEvent.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct
import kr.solvavik.abouthere.common.ui.deco.HorizontalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.BR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductVerticalBinding
import kr.solvavik.abouthere.ticket.presentation.widget.snapHelper.GravitySnapHelper
import kr.solvavik.lib.gclog.gcLogD

class TicketNearbyProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var isAddedFromBuildingPage = false
        set(value) {
            field = value
        }

    /**
     * When null, cell reports are dropped, because the adapter calls it through a safe call.
     */
    var reportEvent: ((TicketProduct, Int) -> Unit)? = null

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this LinearLayout. Because
     * it is declared before the init block, it is ready when init runs.
     */
    val viewBinding: CellTicketProductNearbyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_ticket_product_nearby, this, true)

    init {
        // The apply block only provides a scope; all list setup below goes through
        // viewBinding.rvNearbyProduct.
        GravitySnapHelper(Gravity.START, false, 0).attachToRecyclerView(viewBinding.rvNearbyProduct).apply {
            val rvNearbyProduct = viewBinding.rvNearbyProduct
            rvNearbyProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Read at construction, before any layout pass, so it normally starts at 0. It is
                // then raised by the first nonzero height seen at a scroll-state change.
                var minHeight = rvNearbyProduct.measuredHeight

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val newHeight = recyclerView.measuredHeight
                    gcLogD(
                        "minHeight: ${minHeight}",
                        "newHeight: ${newHeight}",
                    )
                    // Only ever grow the minimum height so the list does not shrink while scrolling
                    if (newHeight != 0 && minHeight < newHeight) {
                        // Example: minHeight 0 and newHeight 240 give 240; a later newHeight of
                        // 200 leaves it at 240.
                        minHeight = newHeight
                        recyclerView.minimumHeight = newHeight
                    }
                }
            })
            // Adds horizontal spacing of 12, converted with toDp, between cells.
            rvNearbyProduct.addItemDecoration(HorizontalSpaceItemDecoration(12.toDp()))
            rvNearbyProduct.adapter = object : DataBindingRecyclerAdapter<TicketProduct>() {
                // Returns only the binding of the new view. Its report closure reads binding.item
                // and binding.index at the moment of the report, so it sends whatever the recycled
                // holder is bound to at that time. Both must already be set by onBindViewHolder
                // and the BR.item binding before any report fires.
                private fun initTicketVerticalView(context: Context): ViewDataBinding =
                    TicketProductVerticalView(context).apply {
                        viewType = TicketProductVerticalView.ViewType.HORIZONTAL_LIST
                        reportEvent = {
                            this@TicketNearbyProductView.reportEvent?.invoke(
                                binding.item!!,
                                binding.index!!
                            )
                        }
                    }.binding

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<TicketProduct>,
                    position: Int
                ) {
                    (holder.dataBinding as ListItemTicketProductVerticalBinding).index = position
                    super.onBindViewHolder(holder, position)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<TicketProduct> = DataBindingViewHolder(
                    initTicketVerticalView(parent.context),
                    BR.item
                )

                // Every position uses the same cell layout.
                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_ticket_product_vertical
            }
        }
    }
}
