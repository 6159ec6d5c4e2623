/*
 * Returns the package plan's preformatted price text, or null when no plan is given.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object PackagePrice : (SpaceCellDetailResponse.Cell.PackagePlan?) -> String? {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PackagePlan?): String? {
        return plan?.beautifyPrice
    }

}
