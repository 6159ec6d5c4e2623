/*
 * Handles a wish toggle on a seller cell. It stores the new like state in the adapter's item at
 * the holder's position, sends an analytics click with that position and state, and shows a liked
 * or unliked toast.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.model.analytics.SpaceHome
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse

class WishToggleHandler(
    private val adapter: SpaceSellerAdapter,
    private val holder: DataBindingViewHolder<SpaceItemResponse>,
    private val fragment: SpaceHomeFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLike: Boolean) {
        val holderPosition = holder.bindingAdapterPosition
        // The safe calls skip the write when no item or like state is found.
        adapter.getItemOrNull(holderPosition)?.isLike?.value = isLike
        fragment.viewModel.sendAnalyticsEvent(SpaceHome.ClickAreaWish(holder.bindingAdapterPosition, isLike))
        fragment.binding.toast.apply {
            setText(if (isLike) R.string.building_is_like else R.string.building_is_unlike)
            show()
        }
    }
}
