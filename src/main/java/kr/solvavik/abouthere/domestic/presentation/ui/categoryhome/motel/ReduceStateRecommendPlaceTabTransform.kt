package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTabUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty

/**
 * Records the selected tab's title as the recommend-place tab.
 */
internal class ReduceStateRecommendPlaceTabTransform(
    private val tabUiData: CategoryHomeRecommendPlaceTabUiData
) : (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty {
    /**
     * This only sets recommendPlaceTab; every other field of the property is kept as it was.
     */
    override fun invoke(property: MotelCategoryHomeGTMScreenProperty): MotelCategoryHomeGTMScreenProperty {
        return property.copy(recommendPlaceTab = tabUiData.title)
    }
}
