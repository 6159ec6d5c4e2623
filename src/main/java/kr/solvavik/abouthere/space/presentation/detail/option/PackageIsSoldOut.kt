/*
 * Reports whether a package plan is booked up, and treats a missing plan or flag as not booked up.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

object PackageIsSoldOut : (SpaceCellDetailResponse.Cell.PackagePlan?) -> Boolean {

    override fun invoke(plan: SpaceCellDetailResponse.Cell.PackagePlan?): Boolean {
        return plan?.bookedUp ?: false
    }

}
