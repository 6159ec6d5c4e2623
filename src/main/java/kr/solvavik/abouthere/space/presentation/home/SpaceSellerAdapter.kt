package kr.solvavik.abouthere.space.presentation.home

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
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
import kr.solvavik.lib.gclog.gcLogE

/**
 * 공간대여
 */
class SpaceSellerAdapter(
    private val view: RecyclerView,
    private val fragment: SpaceHomeFragment,
): DataBindingRecyclerAdapter<SpaceItemResponse>() {

    override fun getDiffUtil(oldItems: List<SpaceItemResponse>, newItems: List<SpaceItemResponse>): DiffUtil.Callback {
        return oldItems.creatDiffUtil(newItems, SpaceItemDiffSameItem, SpaceItemDiffSameContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SpaceItemResponse> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.dataBinding as ListItemSpaceSellerBinding

        binding.apply {
            // Each holder subscribes once, at creation, to the whole wish table; on every emission
            // the bound item's like state is recomputed, so a rebound holder follows its current
            // item without resubscribing.
            ViewTreeLifecycleOwner.get(view)?.let {
                // The subscription lives in the RecyclerView's lifecycle scope, not the holder's,
                // so it ends only when that owner is destroyed; if no owner is attached yet, no
                // subscription is made.
                fragment.spaceWishDao.selectAllOfFlow()
                    .flowOn(Dispatchers.IO)
                    .catch { throwable -> gcLogE(throwable) }
                    .onEach { model ->
                        item?.isLike()?.value =
                            model.find { it.placeId == item?.placeUid } != null
                    }
                    .launchIn(it.lifecycleScope)
            }
        }
        binding.ivLike.setOnClickListener {
            // The position is read at click time because the holder may have been rebound since
            // creation; a stale or NO_POSITION index yields null here.
            val item = getItemOrNull(holder.bindingAdapterPosition)
            fragment.viewModel.apply {
                // A missing item sends an empty string rather than skipping the save.
                saveProductData(item?.vpProdData ?: "")
                onClickLike(
                    placeUid = item?.placeUid,
                    isLike = item?.isLike()?.value == true,
                    callback = { isFavorite, spaceModels, exception ->
                        when {
                            exception != null -> {
                                // The callback may arrive off a looper thread; with no looper of
                                // its own the toast is posted to the main thread.
                                Handler(Looper.myLooper() ?: Looper.getMainLooper()).post {
                                    holder.itemView.context.showErrorToast()
                                }
                            }
                            // On a favourite result, the recommend and rent tabs reload remotely,
                            // while the seller tab flips the local flag instead of refetching.
                            isFavorite -> {
                                fragment.viewModel.let {
                                    when (it.selectedCategory.value) {
                                        SpaceCategoryModel.SPACE_ALL,
                                        SpaceCategoryModel.SPACE_FOR_RENT -> {
                                            fragment.viewModel.getRecommendInfo?.invoke()
                                        }
                                        else -> {
                                            if(fragment.viewModel.selectedCategory.value == SpaceCategoryModel.SPACE_SELLER) {
                                                getItemOrNull(holder.bindingAdapterPosition)?.apply {
                                                    (this as SpaceItemResponse).also { it.isLike().value = !it.isLike().value!! }
                                                    holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
                                                }
                                                log {
                                                    tag = "업체선정"
                                                    message = "업체선정 위시가 업체선정에서만 누르면 해제되는 키 변경처리"
                                                }
                                            } else {
                                                it.getCategoryInfo()
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // A non-favourite result with no error toggles the local flag the
                                // same way.
                                getItemOrNull(holder.bindingAdapterPosition)?.apply {
                                    (this as SpaceItemResponse).also { it.isLike().value = !it.isLike().value!! }
                                    holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
                                }
                                log {
                                    tag = "업체선정"
                                    message = "업체선정 언락"
                                }
                            }
                        }
                    }
                )
            }
        }

        return holder
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_space_seller
    }
}
