/*
 * Produces the status label shown for a package plan.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object PackageSoldOut : (SpaceCellDetailResponse.Cell.PackagePlan?) -> String {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PackagePlan?): String {
        // A null plan, status or label yields an empty string, so the caller always receives
        // non-null text.
        return plan
            ?.status
            ?.label
            .orEmpty()
    }

}
