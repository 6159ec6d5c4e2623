/*
 * Declares Retrofit suspend calls for coupon and voucher endpoints, keyed by affiliate, policy or
 * ticket product ids. Most methods carry @UnWrapping and declare an Envelope of their response
 * type. postAuthCouponsMultiIssues carries the annotation but declares its type bare, and
 * getQuickCouponsAffiliateTitle has neither, so each caller must expect exactly the declared type.
 */
package kr.solvavik.abouthere.network.api

import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.model.external.response.AffiliatesCouponsResponse
import kr.solvavik.abouthere.model.external.response.AuthCouponsIssuesResponse
import kr.solvavik.abouthere.model.external.response.AuthCouponsMultiIssuesResponse
import kr.solvavik.abouthere.model.external.response.CouponsAffiliatesVouchersTitleInfoResponse
import kr.solvavik.abouthere.model.external.response.CouponsAffiliatesVouchersTitleResponse
import kr.solvavik.abouthere.model.external.response.QuickCouponsResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponsApi {
    @UnWrapping
    @GET("/auth-coupons/b2b-coupons/multi-issues")
    suspend fun getAuthCouponsB2bVouchers(
    ): Envelope<AffiliatesVouchersResponse>

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it under
     * the base URL's path instead of from the host root.
     */
    @UnWrapping
    @GET("auth-coupons/affiliates/{affiliateId}/vouchers")
    suspend fun getAuthCouponsAffiliatesVouchers(
        @Path("affiliateId") affiliateId: Long,
    ): Envelope<AffiliatesVouchersResponse>

    @UnWrapping
    @POST("/auth-coupons/issues")
    suspend fun postAuthCouponsIssues(
        @Query("policyId") policyId: Long,
    ): Envelope<AuthCouponsIssuesResponse>

    /**
     * Retrofit expands the list into one repeated query parameter per element, e.g. [1, 2] gives
     * policyIds=1&policyIds=2; an empty list sends no policyIds at all.
     */
    @UnWrapping
    @POST("/auth-coupons/multi-issues")
    suspend fun postAuthCouponsMultiIssues(
        @Query("policyIds") policyIds: List<Long>,
    ): AuthCouponsMultiIssuesResponse

    @UnWrapping
    @GET("/coupons/affiliates/{affiliateId}/vouchers/title")
    suspend fun getCouponsAffiliatesVouchersTitle(
        @Path("affiliateId") affiliateId: Long,
    ): Envelope<CouponsAffiliatesVouchersTitleResponse>

    @UnWrapping
    @GET("/coupons/affiliates/{affiliateId}/vouchers/title-info")
    suspend fun getCouponsAffiliatesVouchersTitleInfo(
        @Path("affiliateId") affiliateId: Long,
    ): Envelope<CouponsAffiliatesVouchersTitleInfoResponse>

    /**
     * saleDay is sent verbatim; nothing here formats a date, so callers supply the exact string.
     */
    @UnWrapping
    @GET("/quick-coupons/affiliates/{affiliateId}/quick-coupons")
    suspend fun getQuickCouponsAffiliateQuickCoupons(
        @Path("affiliateId") affiliateId: Long,
        @Query("saleDay") saleDay: String,
    ): Envelope<AffiliatesCouponsResponse>

    @UnWrapping
    @GET("/voucher-coupons/tickets/products/{productId}/coupons")
    suspend fun getTicketsProductsCoupons(
        @Path("productId") productId: Int,
    ): Envelope<TicketProductsCouponsResponse>

    /**
     * Here the affiliate id is an Int query parameter, not a Long path segment.
     */
    @GET("/quick-coupons/affiliate/title")
    suspend fun getQuickCouponsAffiliateTitle(
        @Query("affiliateId") affiliateId: Int,
        @Query("saleDay") saleDay: String,
    ): QuickCouponsResponse
}
