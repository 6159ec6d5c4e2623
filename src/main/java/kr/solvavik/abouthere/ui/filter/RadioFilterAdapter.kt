/*
 * Lays out radio-style filter rows in a grid, with two behaviors chosen by key. "category" rows
 * switch the active category, and other rows toggle their checked state and request a filter
 * count. Switching category may first ask to clear existing selections. It then unchecks the other
 * categories and reloads the filters for the new id.
 */
package kr.solvavik.abouthere.ui.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.ceil
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ListItemFilterCategoryBinding
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.common.ui.extension.adapter.setEnable
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

/**
 * 라이오 필터 어댑터
 */
class RadioFilterAdapter(
	private val totalWidth: Int,
	private val spanCount: Double,
	private val activity: FilterActivity
) : DataBindingRecyclerAdapter<FilterItem>() {

	override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_filter_category

	override fun onBindViewHolder(holder: DataBindingViewHolder<FilterItem>, position: Int) {
		super.onBindViewHolder(holder, position)

		// Not recyclable, so the click closures that capture this position and item stay with this
		// view.
		holder.setIsRecyclable(false)

		getItemOrNull(position)?.let {
			val params = (holder.itemView.layoutParams as GridLayoutManager.LayoutParams)

			var clickListener: () -> Unit

			if (it.data.key == "category") {

				// Width divides totalWidth by ceil(itemCount / spanCount). For example, 900 wide
				// with 5 items and spanCount 2.0 gives ceil(2.5)=3, so the width is 300.
				params.width = totalWidth / ceil(itemCount / spanCount).toInt()
				var refreshListener: (() -> Unit)? = null

				val id = it.data.value?.toInt()

				// On rebind, the row is marked checked when its id matches the view model's
				// selected category.
				if (id != null && id == activity.viewModel.selectedCategoryId && !it.isChecked) {
					it.isChecked = true
				}

				// refreshListener is assigned below but read only when a click happens, and it is
				// set by then. Clicking the already selected category does nothing.
				clickListener = {
					// 이전에 선택한 카테고리와 다른 경우,
					if (id != activity.viewModel.selectedCategoryId) {
						// 카테고리 변경 시, 기타 필터 선택값 모두 초기화
						if (activity.viewModel.selectedItem.isNotEmpty()) {
							activity.showClearDialog(onClickConfirm = {
								activity.viewModel.selectedItem.clear()
								refreshListener?.invoke()
							})
						} else {
							refreshListener?.invoke()
						}
					}
				}

				refreshListener = {
					// 카테고리 UI 리셋
					itemList.filter { item2 ->
						item2.data.value != null && item2.data.value != id.toString()
					}.forEach { item3 -> item3.isChecked = false }

					val previousIdx = activity.viewModel.selectedCategoryPosition

					getItemOrNull(previousIdx)?.isChecked = false

					activity.viewModel.selectedCategoryPosition = position

					activity.viewModel.getFilters(id ?: 0, activity.getPage()!!, true)
				}
			} else {
				params.width = ViewGroup.LayoutParams.MATCH_PARENT
				clickListener = {
					it.isChecked = !it.isChecked
					activity.viewModel.getFilterCount(it.isChecked, it.data, activity.getPage()!!, true)
				}
			}

			holder.itemView.layoutParams = params

			with(holder.dataBinding as ListItemFilterCategoryBinding) {
				vClick.setOnClickListener { clickListener() }
				btnAll.setEnable(false)
			}
		}
	}
}
