/*
 * Shows rental spaces through a data-binding recycler adapter, where every row uses one layout and
 * list changes are diffed with the two shown checks. Each holder is wired once, when it is
 * created. Its like state follows a flow over the stored wish table, collected in the recycler
 * view's lifecycle scope. Taps on its heart go to the view model's onClickLike, together with a
 * WishToggleHandler for this adapter and holder.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerBinding
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse

/**
 * 공간대여
 */
class SpaceSellerAdapter(
    private val view: RecyclerView,
    private val fragment: SpaceHomeFragment,
): DataBindingRecyclerAdapter<SpaceItemResponse>() {

    override fun getDiffUtil(oldItems: List<SpaceItemResponse>, newItems: List<SpaceItemResponse>): DiffUtil.Callback {
        return creatDiffUtil(oldItems, newItems, SameItemPlaceCheck, SameItemEqualityCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SpaceItemResponse> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.dataBinding as ListItemSpaceSellerBinding

        binding.apply {
            // Each holder subscribes once, at creation, to the whole wish table; on every emission
            // the bound item's like state is recomputed, so a rebound holder follows its current
            // item without resubscribing. No lifecycle owner attached yet means no subscription.
            view.findViewTreeLifecycleOwner()?.let {
                // The table is read on Dispatchers.IO. Errors from upstream go to FlowErrorLogger
                // through catch, which ends that holder's collection instead of failing the scope.
                fragment.spaceWishDao.selectAllOfFlow()
                    .flowOn(Dispatchers.IO)
                    .catch(FlowErrorLogger)
                    .onEach(WishStateUpdater(this))
                    .launchIn(it.lifecycleScope)
            }
        }
        binding.ivLike.setOnClickListener {
            // The position is read at click time because holders are rebound to other items. A
            // null item sends an empty product string, a null uid and false, since a null like
            // value counts as not liked.
            val item = getItemOrNull(holder.bindingAdapterPosition)
            fragment.viewModel.apply {
                saveProductData(item?.vpProdData ?: "")
                onClickLike(item?.placeUid, item?.isLike?.value == true, WishToggleHandler(this@SpaceSellerAdapter, holder, fragment))
            }
        }

        return holder
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_space_seller
    }
}
