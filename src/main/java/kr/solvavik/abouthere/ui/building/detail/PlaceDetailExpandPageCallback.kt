/*
 * On each page change of the expanded image pager, works out whether the VR page is showing and
 * pushes that flag, a title and a page-counter label to the fragment's view model. Only the first
 * page counts as VR, and only when the meta's badges include the Vr code; null badges mean no VR.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.viewpager2.widget.ViewPager2
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.CellExpandBuildingDetailImgBinding
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse

internal class PlaceDetailExpandPageCallback(
    private val meta: PlaceDetailResponse.Item.Meta,
    private val binding: CellExpandBuildingDetailImgBinding,
    private val fragment: PlaceDetailFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {

        val hasVR = meta.badges?.any { it.code == Badge.Code.Vr } ?: false
        val isVR = hasVR && position == 0

        val adapter = binding.viewPager.adapter

        // With no adapter or no items, only the VR flag is sent, with no title or counter.
        if (adapter == null || adapter.itemCount <= 0) {
            fragment.viewModel.setExpandedData(isVR)
            return
        }

        // A different adapter type ends the callback without updating the view model at all.
        val dataBindingAdapter = binding.viewPager.adapter as? DataBindingRecyclerAdapter ?: return
        val item = dataBindingAdapter.getItem(position) as ImageItemModel.Image

        // Untitled images use the empty-title counter string; for example, position 2 of 5 items
        // formats with 3 and 5.
        if(item.title.isEmpty()){
            fragment.viewModel.setExpandedData(
                isVR,
                "",
                fragment.getString(R.string.building_page_count_title_empty, position + 1, dataBindingAdapter.itemCount)
            )
        } else {
            fragment.viewModel.setExpandedData(
                isVR,
                item.title,
                fragment.getString(R.string.building_page_count, position + 1, dataBindingAdapter.itemCount)
            )
        }

    }

}
