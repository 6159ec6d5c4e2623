/*
 * Handles a failed voucher button title request by only logging the error; the UI stays unchanged.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class VoucherCouponTitleError : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
       entity.gcLogE()
    }
}
