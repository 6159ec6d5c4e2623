/*
 * Builds the time-range label for the selected hour items, or returns the select-time prompt when
 * nothing is selected.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import android.icu.text.DecimalFormat
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar

internal val PartTimeTimeLabel: (List<TimeLineBar.Item>?) -> String = PartTimeTimeLabel@{ selectedTimes ->
    val timeLabels = if (selectedTimes.isNullOrEmpty()) null
    else {
        // The range ends come from the first and last items, so the label depends on the list
        // being in hour order.
        selectedTimes.firstOrNull().let { first ->
            selectedTimes.lastOrNull().let { last ->
                val start = first?.hour
                val end = last?.hour
                val size = selectedTimes.size
                Triple(start, end, size)
            }
        }
    }

    if (timeLabels == null) {
        return@PartTimeTimeLabel ResourceContext.getString(R.string.space_option_select_time)
    }

    val (start, end, size) = timeLabels
    StringBuilder().apply {
        // The end is shown one hour later to close the last slot: hours 10, 11 and 12 give 10~13
        // with a count of 3.
        append("$start${TimeLineBar.TimeLineLabel.format}").append("~")
            .append("${(end ?: 0) + 1}${TimeLineBar.TimeLineLabel.format}")
            .append("(${DecimalFormat("#.##").format(size)}시간)")
    }.toString()
}
