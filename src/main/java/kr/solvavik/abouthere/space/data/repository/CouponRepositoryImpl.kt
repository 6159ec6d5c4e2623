/*
 * Implements `CouponRepository` on top of `CouponSpaceApi`. Each method passes its arguments to
 * the matching API call inside a `networkFlow` block and returns the `data` of the response, so
 * callers get a `Flow` of `GCResult` instead of a raw suspend call.
 */
package kr.solvavik.abouthere.space.data.repository

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.space.data.http.CouponSpaceApi
import kr.solvavik.abouthere.space.domain.repository.CouponRepository
import kr.solvavik.abouthere.space.model.response.SpaceVoucher
import kr.solvavik.abouthere.space.model.response.VoucherDownload

class CouponRepositoryImpl @Inject constructor(
    private val api: CouponSpaceApi
): CouponRepository {
    override fun getVoucherList(placeId: Int): Flow<GCResult<SpaceVoucher>> = networkFlow {
        api.getVoucherList(placeId).data
    }

    override fun postVoucherAllDownload(policyIds: List<Long>): Flow<GCResult<List<VoucherDownload>>> = networkFlow {
        // A null `data` becomes an empty list, so a bulk issue always yields a list and never
        // null.
        api.postVoucherAllDownload(policyIds).data ?: emptyList()
    }

    override fun postVoucherDownload(filterParam: HashMap<String, Any>): Flow<GCResult<VoucherDownload>> =  networkFlow {
        api.postVoucherDownload(filterParam).data
    }

}
