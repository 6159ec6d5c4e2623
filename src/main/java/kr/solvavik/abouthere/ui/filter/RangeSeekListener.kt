/*
 * Turns range seek bar moves into a price-range selection that is stored in the activity's view
 * model.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.common.ui.RangeSeekBar
import kr.solvavik.lib.gclog.gcLogD

/**
 * 가격대 UI 컨트롤 리스너
 */
class RangeSeekListener(
	private val range: FilterUiData.Range,
	private val activity: FilterActivity
) : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {

	//가격대 필터링
	override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<Int>?, minValue: Int, maxValue: Int) {
		gcLogD("onRangeSeekBarValueChanged", "minValue: $minValue", "maxValue: $maxValue")

		// Equal min and max is rejected by resetting the bar to range.curMin and range.curMax.
		if (minValue - maxValue == 0) {
			bar?.setSelectedValues(range.curMin, range.curMax)
		} else {
			range.setLabel(minValue, maxValue)
		}

		// The selection counts as checked unless searchAllPrice reports that the whole range is
		// chosen. The value is "curMin,curMax", for example "5,20".
		activity.viewModel.putSelectedItem(
			!range.searchAllPrice(
				range.curMin,
				range.curMax
			),
			FilterResponse.Content(
				title = range.data.title,
				key = "priceRange",
				value = "${range.curMin},${range.curMax}"
			),
			isSingleButton = true
		)
	}
}
