/*
 * Binds button-style filter sections and builds each section's buttons with a change listener. A
 * change first clears conflicting checks through the shared FilterAdapter, then either records the
 * selection or asks the activity's view model for a new filter count.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

/**
 * 버튼 형식 섹션 어댑터
 */
class ButtonSectionAdapter(private val filterAdapter: FilterAdapter, private val activity: FilterActivity) : DataBindingRecyclerAdapter<FilterUiData.Button.ButtonSectionUiData>() {

	//가격범위 섹션 여부
	internal val FilterUiData.Button.ButtonSectionUiData.isPriceRangeSection: Boolean get() = data?.firstOrNull()?.data?.key == "priceRange"

	override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_filter_button

	override fun onBindViewHolder(holder: DataBindingViewHolder<FilterUiData.Button.ButtonSectionUiData>, position: Int) {
		// Keeps this holder from being recycled, so the listener built for its section is not
		// reused for another position.
		holder.setIsRecyclable(false)

		getItemOrNull(position)?.let {
			val isPriceRangeSection = it.isPriceRangeSection

			// Buttons are built before super.onBindViewHolder binds the item. The price-range flag
			// is computed once per bind and is true only when the first button's key is
			// "priceRange".
			it.createButtonsUiData(isPriceRangeSection, object : FilterUiData.Button.OnFilterCheckedChangeListener {
				override fun onCheckedChanged(isChecked: Boolean, item: FilterItem) {
					filterAdapter.uncheckCrossCheckedItems(isChecked, item.data)
					// When isTicketMode() is true the choice is only stored. Otherwise getPage()
					// must be non-null, because the !! throws.
					if (activity.isTicketMode()) {
						activity.viewModel.putSelectedItem(isChecked, item.data)
					} else
						activity.viewModel.getFilterCount(isChecked, item.data, activity.getPage()!!, isPriceRangeSection)
				}
			})
		}
		super.onBindViewHolder(holder, position)
	}

}
