/*
 * Shows each PlaceMapUiData as a card in a pager using one fixed layout. A tap anywhere on the
 * card is forwarded to the fragment along with the tapped item, its adapter position and the
 * adapter's full item list.
 */
package kr.solvavik.abouthere.ui.nearby

import android.view.ViewGroup
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapBinding
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

class NearbyFragmentViewPagerAdapter(
    private val nearbyFragment: NearbyFragment
) : DataBindingRecyclerAdapter<PlaceMapUiData>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_seller_card_map
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PlaceMapUiData> {
        // The listener is attached once per created holder, not on every bind. It therefore reads
        // viewHolder.item and bindingAdapterPosition when the click happens, which gives whichever
        // item is bound at that time.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        (viewHolder.dataBinding as ListItemSellerCardMapBinding).root.setOnIntervalClickListener {
            nearbyFragment.startBuildActivity(
                viewHolder.item,
                viewHolder.bindingAdapterPosition,
                itemList
            )
        }

        return viewHolder
    }
}
