/*
 * Binds sub-filter chips with the same item layout as the quick-filter row. Each bind attaches a
 * SubFilterClickListener that carries the bound position, this adapter and the fragment, and on
 * click that listener hands the item to the view model.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ListItemNearbyFilterBinding
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.abouthere.R

class NearbySubFilterAdapter(private val fragment: NearbyFragment) : DataBindingRecyclerAdapter<NearbyFilterUiData>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_nearby_filter
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<NearbyFilterUiData>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        (holder.dataBinding as? ListItemNearbyFilterBinding)?.cvFilter?.let {
            // If the binding is of another type, the safe cast leaves the chip without a listener.
            it.setOnIntervalClickListener(SubFilterClickListener(position, this, fragment))
        }
    }
}
