/*
 * Maps the exhibit list of a loaded pair into immutable UI data, applying the view model's current
 * region selections and routing item log events to its gtmLogEvent.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.domestic.domain.CategoryHomeExhibitInfoDto
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.presentation.mapper.exhibit.CategoryHomeExhibitMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

internal suspend fun MotelCategoryHomeViewModel.mapCategoryHomeExhibits(
    pair: Pair<CategoryHomeExhibitInfoDto, List<CategoryHomeExhibitDto>>
): ImmutableList<CategoryHomeExhibitUiData> {
    // Only pair.second is mapped, and the region positions are read from the view model at the
    // moment of this call.
    return CategoryHomeExhibitMapper.toPresentation(
        dtoList = pair.second,
        logEvent = { tag, position -> gtmLogEvent(tag, position) },
        parentRegionSelectedPosition = selectedParentPosition,
        childRegionSelectedPosition = selectedChildPosition
    )
}
