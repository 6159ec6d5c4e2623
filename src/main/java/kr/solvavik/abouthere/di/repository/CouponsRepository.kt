package kr.solvavik.abouthere.di.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse
import kr.solvavik.abouthere.model.external.response.AuthCouponsIssuesResponse
import kr.solvavik.abouthere.model.external.response.AuthCouponsMultiIssuesResponse
import kr.solvavik.abouthere.model.external.response.CouponsAffiliatesVouchersTitleInfoResponse
import kr.solvavik.abouthere.model.external.response.CouponsAffiliatesVouchersTitleResponse
import kr.solvavik.abouthere.model.external.response.QuickCouponsResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse

/**
 * Affiliate ids are Long in most calls but Int in getQuickCouponsAffiliateTitle, and ticket
 * product ids are Int, so callers must convert to match each signature.
 */
interface CouponsRepository {

    /**
     * 업체 모든 쿠폰 정보를 조회합니다.
     * 로그인 시에는 방문결제 바우처를 포함한 쿠폰 정보를 조회합니다.
     */
    fun getCouponsAffiliatesVouchersTitle(affiliateId: Long): Flow<GCResult<Envelope<CouponsAffiliatesVouchersTitleResponse>>>

    /**
     * 업체 쿠폰 정보를 조회합니다.
     */
    fun getQuickCouponsAffiliateTitle(affiliateId: Int, saleDay: String): Flow<GCResult<QuickCouponsResponse>>

    /**
     *
     * 업체 사장님이 등록한 쿠폰들의 정보를 조회합니다.
     */
    fun getQuickCouponsAffiliateQuickCoupons(affiliateId: Long, saleDay: String): Flow<GCResult<Envelope<AffiliatesCouponsResponse>>>

    /**
     * 업체 바우처 쿠폰 리스트를 가져옵니다.
     */
    fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Flow<GCResult<Envelope<AffiliatesVouchersResponse>>>

    /**
     * 업체 B2B 바우처 쿠폰 리스트를 가져옵니다.
     */
    fun getAuthCouponsB2bVouchers(): Flow<GCResult<Envelope<AffiliatesVouchersResponse>>>

    /**
     * 상품별 받을 수 있는 쿠폰 목록을 조회
     */
    fun getTicketsProductsCoupons(productId: Int) : Flow<GCResult<Envelope<TicketProductsCouponsResponse>>>

    /**
     * 업체 쿠폰 상세 정보를 가져옵니다.
     */
    fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Flow<GCResult<Envelope<CouponsAffiliatesVouchersTitleInfoResponse>>>

    /**
     * 쿠폰 발급 합니다.
     */
    fun postIssues(policyId: Long): Flow<GCResult<Envelope<AuthCouponsIssuesResponse>>>

    /**
     * 지정한 쿠폰 ID 목록에 대해 일괄 발급을 수행합니다.
     */
    fun postMultiIssues(policyIds: List<Long>): Flow<GCResult<AuthCouponsMultiIssuesResponse>>
}
