/*
 * Paging adapter for the place list that takes each row's layout from its item and handles the
 * like heart on seller card rows. Each created card holder collects the wish table for the
 * fragment view's lifetime and keeps the item's isLike in step with it. Each bind installs a click
 * listener that toggles the like through the view model, then logs the click and shows a toast.
 */
package kr.solvavik.abouthere.space.presentation.list

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingPagingAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerCardBinding
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceList
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.lib.gclog.gcLogE

class SpacePlaceListPagingAdapter(val fragment: SpaceListFragment, itemCallback: SpacePlaceItemCallback) :
    DataBindingPagingAdapter<SpacePLPUiData>(differCallback = itemCallback) {

    @LayoutRes
    override fun getItemLayoutRes(position: Int): Int {
        // Rows whose item is not loaded yet (null) use the empty cell layout.
        return getItem(position)?.layoutResId ?: R.layout.cell_empty
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SpacePLPUiData>, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder.dataBinding as? ListItemSpaceSellerCardBinding)?.let { cellBinding ->

            setLikeClickListener(cellBinding, holder, position)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SpacePLPUiData> {
        // The wish observer starts once per created holder, not once per bind. It reads
        // cellBinding.item at each emission, so it follows whichever item is bound at that moment.
        return super.onCreateViewHolder(parent, viewType).apply {
            (this.dataBinding as? ListItemSpaceSellerCardBinding)?.let { cellBinding ->

                observeLikeState(cellBinding, this.position)

            }
        }
    }

    private fun observeLikeState(cellBinding: ListItemSpaceSellerCardBinding, position: Int) {
        // Errors are logged and end collection. The lifecycleScope cancels it when the fragment
        // view is destroyed.
        fragment.spaceWishDao.selectAllOfFlow()
            .flowOn(Dispatchers.IO)
            .catch {
                gcLogE(it)
            }
            .onEach { wishList ->
                cellBinding.item?.isLike?.let {
                    // Liked when any wish entry's placeId equals this row's placeUid, e.g. wishes
                    // A and B mark row B liked.
                    it.value = wishList.any { cellBinding.item?.placeUid == it.placeId }
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    private fun setLikeClickListener(cellBinding: ListItemSpaceSellerCardBinding, holder: RecyclerView.ViewHolder, position: Int) {
        cellBinding.imgLike.setOnClickListener { view ->
            val isLike = cellBinding.item?.isLike?.value ?: false
            // NO_POSITION falls back to the position captured at bind time.
            val clickPosition = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position
            with(fragment) {
                viewModel.saveProductData(cellBinding.item?.reportData ?: "")

                // The callback gets the new like state, which is written to the item, logged and
                // shown in a toast.
                viewModel.onClickLike(cellBinding.item?.placeUid, isLike) {
                    cellBinding.item?.isLike?.value = it

                    // 찜 로그
                    val wishLog = SpacePlaceList.ClickWish(
                        clickPosition - 1, it,
                        viewModel.spaceSchedule, viewModel.spacePerson,
                        cellBinding.item?.reportData
                    )
                    // The log uses clickPosition - 1, so adapter position 3 is logged as 2.
                    analyticsManager.onClick(wishLog)

                    val toast = binding.toast
                    toast.setText(if (it) R.string.building_is_like else R.string.building_is_unlike)
                    toast.show()
                }
            }
        }
    }

}
