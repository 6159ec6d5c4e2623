/*
 * Shows the image filter options inside one filter cell, tinting each icon and styling its title
 * by checked state. A tap flips the item's isChecked, updates the view's selected state and title
 * style, and asks the activity's view model for a new filter count. The enclosing cell binding
 * decides row height, fixed only for room-type anchors.
 */
package kr.solvavik.abouthere.ui.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.CellFilterImageBinding
import kr.solvavik.abouthere.base.databinding.ListItemFilterImageBinding
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * 이미지 필터 어댑터
 */
class ImageFilterAdapter(private val binding: CellFilterImageBinding, private val activity: FilterActivity) : DataBindingRecyclerAdapter<FilterUiData.Image.ImgContent>() {

	override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_filter_image

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterUiData.Image.ImgContent> {
		val holder = super.onCreateViewHolder(parent, viewType)
		// Only ROOM_TYPE cells fix each row's height to 100.toDp(). Rows for other anchors keep
		// the height from the layout.
		if (binding.item?.data?.code == FilterResponse.Anchor.AnchorCode.ROOM_TYPE) {
			holder.dataBinding.root.layoutParams.height = 100.toDp()
		}
		return holder
	}

	override fun onBindViewHolder(holder: DataBindingViewHolder<FilterUiData.Image.ImgContent>, position: Int) {
		super.onBindViewHolder(holder, position)

		getItemOrNull(position)?.let { item ->
			val daySelector = ColorStateList(
				arrayOf(
					intArrayOf(android.R.attr.state_pressed),
					intArrayOf(android.R.attr.state_selected),
					intArrayOf()
				),
				intArrayOf(
					ContextCompat.getColor(binding.root.context, CommonR.color.c850),
					ContextCompat.getColor(binding.root.context, CommonR.color.c850),
					Color.BLACK
				)
			)

			with(holder.dataBinding as ListItemFilterImageBinding) {
				ImageViewCompat.setImageTintList(ivImg, daySelector)
			}

			applyTitleStyle(item.isChecked, holder.dataBinding)

			// Selected state is restored from the model on every bind, because these holders stay
			// recyclable and views are reused across positions.
			holder.dataBinding.root.isSelected = item.isChecked
			holder.dataBinding.root.setOnClickListener {
				item.isChecked = !item.isChecked
				it?.isSelected = item.isChecked
				applyTitleStyle(item.isChecked, holder.dataBinding)
				// The count request needs non-null content and a non-null getPage(). When content
				// is null the request is skipped, but the toggle and styling still apply.
				item.content?.let { content ->
					activity.viewModel.getFilterCount(item.isChecked, content, activity.getPage()!!)
				}
			}
		}
	}

	fun applyTitleStyle(isChecked: Boolean, dataBinding: ViewDataBinding) {
		TextViewCompat.setTextAppearance(
			(dataBinding as ListItemFilterImageBinding).tvTitle, if (isChecked) {
				CommonR.style.font_14_b
			} else {
				CommonR.style.font_14_m
			}
		)
	}
}
