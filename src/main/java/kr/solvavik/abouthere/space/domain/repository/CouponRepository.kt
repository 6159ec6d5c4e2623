/*
 * Declares voucher operations that each return a Flow of GCResult: listing a place's vouchers,
 * downloading one voucher, and downloading several by policy id.
 */
package kr.solvavik.abouthere.space.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.model.response.SpaceVoucher
import kr.solvavik.abouthere.space.model.response.VoucherDownload

interface CouponRepository {
    fun getVoucherList(placeId: Int): Flow<GCResult<SpaceVoucher>>
    /**
     * A single download is described by a key-value map rather than by typed parameters.
     */
    fun postVoucherDownload(filterParam : HashMap<String, Any> ): Flow<GCResult<VoucherDownload>>
    fun postVoucherAllDownload(policyIds: List<Long>): Flow<GCResult<List<VoucherDownload>>>
}
