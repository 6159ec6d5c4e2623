/*
 * Exposes the coupon, voucher and quick-coupon endpoints of CouponsApi as flows of GCResult. Each
 * method passes a lambda that makes one CouponsApi call to networkFlow, and that call produces the
 * returned flow. The class holds no state besides the injected API, so the methods are independent
 * and can be called in any order.
 */
package kr.solvavik.abouthere.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse
import kr.solvavik.abouthere.model.external.response.AuthCouponsIssuesResponse
import kr.solvavik.abouthere.model.external.response.AuthCouponsMultiIssuesResponse
import kr.solvavik.abouthere.model.external.response.CouponsAffiliatesVouchersTitleInfoResponse
import kr.solvavik.abouthere.model.external.response.CouponsAffiliatesVouchersTitleResponse
import kr.solvavik.abouthere.model.external.response.QuickCouponsResponse
import kr.solvavik.abouthere.network.api.CouponsApi
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse

/**
 * Built by dependency injection through the annotated constructor and serves as the
 * CouponsRepository implementation, so callers depend on the interface rather than on CouponsApi.
 */
class CouponsRepositoryImpl @Inject constructor(
    private val couponsApi: CouponsApi
): CouponsRepository {

    /**
     * The affiliate id goes to the API unchanged; this file does no checks on it.
     */
    override fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Flow<GCResult<Envelope<CouponsAffiliatesVouchersTitleInfoResponse>>> {
        return networkFlow { couponsApi.getCouponsAffiliatesVouchersTitleInfo(affiliateId) }
    }

    override fun getCouponsAffiliatesVouchersTitle(affiliateId: Long): Flow<GCResult<Envelope<CouponsAffiliatesVouchersTitleResponse>>> {
        return networkFlow { couponsApi.getCouponsAffiliatesVouchersTitle(affiliateId) }
    }

    override fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Flow<GCResult<Envelope<AffiliatesVouchersResponse>>> {
        return networkFlow { couponsApi.getAuthCouponsAffiliatesVouchers(affiliateId) }
    }

    /**
     * Takes no affiliate id, unlike the affiliate voucher call above, but yields the same
     * AffiliatesVouchersResponse type, so both can share one consumer.
     */
    override fun getAuthCouponsB2bVouchers(): Flow<GCResult<Envelope<AffiliatesVouchersResponse>>> {
        return networkFlow { couponsApi.getAuthCouponsB2bVouchers() }
    }

    /**
     * Issues the coupon for a single policy id; postMultiIssues handles several ids in one
     * request.
     */
    override fun postIssues(policyId: Long): Flow<GCResult<Envelope<AuthCouponsIssuesResponse>>> {
        return networkFlow { couponsApi.postAuthCouponsIssues(policyId) }
    }

    /**
     * The list is passed as given, so an empty or duplicated list reaches the API unchanged. The
     * result type has no Envelope wrapper, unlike postIssues.
     */
    override fun postMultiIssues(policyIds: List<Long>): Flow<GCResult<AuthCouponsMultiIssuesResponse>> {
        return networkFlow { couponsApi.postAuthCouponsMultiIssues(policyIds) }
    }

    /**
     * The affiliate id is an Int here but a Long in getQuickCouponsAffiliateQuickCoupons. The
     * result is also not wrapped in Envelope.
     */
    override fun getQuickCouponsAffiliateTitle(affiliateId: Int, saleDay: String): Flow<GCResult<QuickCouponsResponse>> {
        return networkFlow { couponsApi.getQuickCouponsAffiliateTitle(affiliateId, saleDay) }
    }

    override fun getQuickCouponsAffiliateQuickCoupons(affiliateId: Long, saleDay: String): Flow<GCResult<Envelope<AffiliatesCouponsResponse>>> {
        return networkFlow { couponsApi.getQuickCouponsAffiliateQuickCoupons(affiliateId, saleDay) }
    }

    /**
     * Uses an Int product id and returns the coupons for that ticket product, wrapped in Envelope.
     */
    override fun getTicketsProductsCoupons(productId: Int): Flow<GCResult<Envelope<TicketProductsCouponsResponse>>> {
        return networkFlow { couponsApi.getTicketsProductsCoupons(productId) }
    }
}
