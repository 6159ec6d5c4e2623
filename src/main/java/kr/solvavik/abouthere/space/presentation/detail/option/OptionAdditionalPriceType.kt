/*
 * Derives the additional-people price type of a plan response by passing both its part-time and
 * package plans to the shared extraction function.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailPlanResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object OptionAdditionalPriceType : (SpaceCellDetailPlanResponse?) -> SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType? {

    override fun invoke(response: SpaceCellDetailPlanResponse?): SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType? {
        // A null response passes null for both plans, and extractPriceType decides what that
        // yields.
        return SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.extractPriceType(
            partTimePlan = response?.partTimePlan,
            packagePlan = response?.packagePlan
        )
    }
}
