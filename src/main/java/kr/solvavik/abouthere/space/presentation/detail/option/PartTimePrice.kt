/*
 * Sums the prices of the selected time items, counting null prices and a null list as 0.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar

internal val PartTimePrice: (List<TimeLineBar.Item>?) -> Double = { selectedTimes ->
    selectedTimes.orEmpty().sumOf { time ->
        time.price ?: 0.0
    }
}
