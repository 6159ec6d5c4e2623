/*
 * Works out how many hours count as selected, falling back to plan defaults when no times are
 * picked.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

internal val SelectedTimeCount: suspend (List<TimeLineBar.Item>?, Boolean?, SpaceCellDetailResponse.Cell.PartTimePlan?, SpaceCellDetailResponse.Cell.PackagePlan?) -> Int = { selectedTimes, isPackage, partTimePlan, packagePlan ->
    selectedTimes?.size?.takeIf { it > 0 } ?: when {
        isPackage == true && packagePlan?.useHour != null -> packagePlan.useHour
        isPackage == true -> 0
        else -> partTimePlan?.minQuantityPerPurchase
    } ?: 0
}
