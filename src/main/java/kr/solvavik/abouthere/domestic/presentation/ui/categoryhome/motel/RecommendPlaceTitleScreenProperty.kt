package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty

/**
 * A screen-property transform that records the recommend-place title as the sub-title and leaves
 * every other field unchanged.
 */
internal class RecommendPlaceTitleScreenProperty(
    private val titleData: CategoryHomeExhibitUiData.RecommendPlaceTitleUiData
) : (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty {
    override fun invoke(property: MotelCategoryHomeGTMScreenProperty): MotelCategoryHomeGTMScreenProperty {
        return property.copy(recommendPlaceSubTitle = titleData.title)
    }

}
