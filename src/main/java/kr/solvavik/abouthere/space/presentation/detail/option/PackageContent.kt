/*
 * Supplies the package plan's name as its content text, or null without a plan.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object PackageContent : (SpaceCellDetailResponse.Cell.PackagePlan?) -> String? {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PackagePlan?): String? {
        return plan?.name
    }

}
