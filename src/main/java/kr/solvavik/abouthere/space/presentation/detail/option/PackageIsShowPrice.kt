/*
 * Decides whether a package's price is displayed.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object PackageIsShowPrice : (SpaceCellDetailResponse.Cell.PackagePlan?) -> Boolean {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PackagePlan?): Boolean {
        // A missing plan or price counts as 0.0, so the price shows only when it is above zero.
        return (plan?.price ?: 0.0) > 0
    }

}
