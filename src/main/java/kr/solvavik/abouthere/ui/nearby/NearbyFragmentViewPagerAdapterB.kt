/*
 * Pager adapter that binds PlaceMapUiData to the B card layout and wires the embedded seller card
 * view's callbacks to the fragment. A card tap opens the same flow as the other pager adapter, and
 * a like tap reports the like state for the item's place.
 */
package kr.solvavik.abouthere.ui.nearby

import android.view.ViewGroup
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapBBinding
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

class NearbyFragmentViewPagerAdapterB(
    private val nearbyFragment: NearbyFragment
) : DataBindingRecyclerAdapter<PlaceMapUiData>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_seller_card_map_b
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PlaceMapUiData> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        (viewHolder.dataBinding as ListItemSellerCardMapBBinding).cvSellerCard.binding.nearbySellerCardView.run {
            setOnClickCard {
                nearbyFragment.startBuildActivity(
                    viewHolder.item,
                    viewHolder.bindingAdapterPosition,
                    itemList
                )
            }

            // Nothing is reported when the bound item or its place is null. The position passed is
            // the pager's current item, not this holder's position, and isChecked is passed ahead
            // of isLiked.
            setOnClickLike { isLiked, isChecked ->
                viewHolder.item?.item?.place.let {
                    it?.let {
                        nearbyFragment.onLikeSellerCard(
                            isChecked,
                            isLiked,
                            true,
                            nearbyFragment.binding.vpPlace.currentItem,
                            it
                        )
                    }
                }
            }
        }

        return viewHolder
    }
}
