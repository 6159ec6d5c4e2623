/*
 * Transform of the screen property that copies the recommend place area's address into the area
 * field and keeps every other field; one instance holds one area and can be applied to many
 * properties.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.domestic.presentation.model.external.CategoryHomeRecommendPlaceArea
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty

internal class RecommendPlaceAreaTransform(
    private val value: CategoryHomeRecommendPlaceArea
) : (MotelCategoryHomeGTMScreenProperty) -> MotelCategoryHomeGTMScreenProperty {
    override fun invoke(property: MotelCategoryHomeGTMScreenProperty): MotelCategoryHomeGTMScreenProperty {
        return property.copy(
            area = value.areaAddress
        )
    }
}
