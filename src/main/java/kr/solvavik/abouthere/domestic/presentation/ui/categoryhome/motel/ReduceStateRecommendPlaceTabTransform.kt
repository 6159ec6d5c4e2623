package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTabUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty

/**
 * Records the selected tab's title as selectRecentPlaceArea. It writes the recent field, not the
 * recommend field.
 */
internal class ReduceStateRecommendPlaceTabTransform(
    private val tabUiData: CategoryHomeRecommendPlaceTabUiData
) : (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty {
    /**
     * This only sets selectRecentPlaceArea; every other field of the property is kept as it was.
     */
    override fun invoke(property: MotelCategoryHomeGTMScreenProperty): MotelCategoryHomeGTMScreenProperty {
        return property.copy(selectRecentPlaceArea = tabUiData.title)
    }
}
