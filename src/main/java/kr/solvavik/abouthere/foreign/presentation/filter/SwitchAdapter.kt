/*
 * Lists on/off filter options shown as animated switches. The change listener is attached once per
 * holder in onCreateViewHolder. It looks up the item by the holder's current adapter position, so
 * it follows whatever item the holder is bound to. A change asks the view model for a filter
 * count. The item's flag is stored only in the success callback, while the noData callback flips
 * the switch back.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import android.view.ViewGroup
import kr.solvavik.abouthere.common.ui.lottie.CheckedLottieView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterSwitchBinding
import kr.solvavik.abouthere.foreign.model.internal.FilterItem

class SwitchAdapter(
    private val activity: ForeignFilterActivity,
) : DataBindingRecyclerAdapter<FilterItem>() {

    private fun bindSwitchListener(holder: DataBindingViewHolder<FilterItem>) {
        val bd = holder.dataBinding as ListItemForeignFilterSwitchBinding
        bd.switchReservationAvailable.setOnCheckedChangeListener(object :
            CheckedLottieView.OnCheckedChangeListener {
            override fun onCheckedChanged(
                view: CheckedLottieView,
                isChecked: Boolean,
                isClickedByUser: Boolean,
            ) {
                // A holder with no valid position yields no item, and the change is ignored.
                val item = getItemOrNull(holder.adapterPosition) ?: return

                // A change that already matches the item's flag is skipped. If the revert in
                // noData fires this listener again, it matches the item's unchanged flag and
                // returns here.
                if (item.isChecked == isChecked) {
                    return
                }

                activity.viewModel.getFilterCount(
                    isChecked,
                    item.data,
                    item.itemKey,
                    noData = {
                        val bd2 = holder.dataBinding as ListItemForeignFilterSwitchBinding
                        bd2.switchReservationAvailable.isChecked = isChecked.not()
                    },
                ) {
                    // The flag is stored only after the count request succeeds, so after a noData
                    // revert the item still holds its old value.
                    item.isChecked = isChecked
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterItem> {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            bindSwitchListener(holder)
        }
    }


    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_foreign_filter_switch
    }
}
