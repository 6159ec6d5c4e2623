/*
 * Gives the package plan's badge text, or null when the plan or its badge is absent.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object PackageBadge : (SpaceCellDetailResponse.Cell.PackagePlan?) -> String? {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PackagePlan?): String? {
        return plan?.badge
    }

}
