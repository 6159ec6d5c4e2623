/*
 * Builds the minimum-booking label for a part-time plan in Korean.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object MinQuantityPerPurchaseLabel : (SpaceCellDetailResponse.Cell.PartTimePlan?) -> String {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PartTimePlan?): String {
        // The plan's minimum quantity is placed before the hour unit, so a minimum of 3 yields a
        // label for three hours.
        return "최소 예약 ${plan?.minQuantityPerPurchase}시간"
    }

}
