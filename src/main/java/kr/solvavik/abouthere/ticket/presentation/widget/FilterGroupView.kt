/*
 * A filter list where only one item is checked at a time. Checked state lives in each item's
 * `isChecked` flag, and `selectedItemPosition` records which index holds it. A click unchecks the
 * old index, checks the new item and reports it to `listener`. `setData` takes the position back
 * from the incoming flags, so data that arrives already checked stays in sync.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.common.ui.deco.HorizontalDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.ticket.BR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandProductTitleBinding
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData

class FilterGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent view, which is why the init block gives the root explicit layout
     * params.
     */
    val viewBinding: ListItemBrandProductTitleBinding = ListItemBrandProductTitleBinding.inflate(LayoutInflater.from(context))

    /**
     * A value of -1 means no item is checked yet, so no item has to be cleared on the next click.
     */
    var selectedItemPosition = -1

    var listener: OnFilterClickListener? = null

    init {
        viewBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        viewBinding.rvFilter.addItemDecoration(HorizontalDividerItemDecoration(context, true, 14.toDp()))
        // Worked example: with position 2 checked and item 5 clicked, item 2 is unchecked, the
        // stored position becomes 5, item 5 is checked and the listener gets item 5. Clicking the
        // checked item again unchecks it and checks it again, and the listener is called again.
        viewBinding.rvFilter.adapter = object : DataBindingRecyclerAdapter<TicketFilterUiData>(
            BR.item,
            { position, item ->
                // 기존에 선택되었던 데이터 선택 해제
                if(selectedItemPosition != -1) {
                    (viewBinding.rvFilter.adapter as? DataBindingRecyclerAdapter<*>)?.getItemOrNull(selectedItemPosition)?.let {
                        (it as TicketFilterUiData).apply {
                            isChecked = false
                        }
                    }
                }

                // 현재 선택한 데이터 체크
                selectedItemPosition = position

                item.isChecked = true
                listener?.onClickFilter(item)
            }
        ) {
            override fun setData(itemList: List<TicketFilterUiData>?) {
                super.setData(itemList)


                // If more than one incoming item is checked, the last checked index wins. If none
                // is checked, the earlier position is kept.
                itemList?.withIndex()?.forEach { item ->
                    if(item.value.isChecked) {
                        selectedItemPosition = item.index
                    }
                }
            }

            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_ticket_filter

            }
        }
    }

    /**
     * Changes the RecyclerView's existing layout params in place. The cast needs those params to
     * be `ConstraintLayout.LayoutParams`.
     */
    fun setMarginBottom(margin: Int) {
        (viewBinding.rvFilter.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.bottomMargin = margin
        }
    }

    fun setMarginEnd(margin: Int) {
        (viewBinding.rvFilter.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.marginEnd = margin
        }
    }

    interface OnFilterClickListener {
        fun onClickFilter(item: TicketFilterUiData)
    }
}
