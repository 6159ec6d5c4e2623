/*
 * Implements the ticket product repository by passing each request, with its arguments unchanged
 * except for coordinates, to the injected TicketApi.Product service. Every method returns a Flow
 * of GCResult built by networkFlow around exactly one service call, so callers receive the wrapped
 * result type rather than the raw response. The class holds no state beyond the service reference,
 * and no method depends on another having run first. The only data conversion happens in the
 * nearby-product lookup, where latitude and longitude become strings before they are sent.
 */
package kr.solvavik.abouthere.ticket.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.extension.cutDoubleToString
import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.BrandStoreResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.ProductOptionPreviewResponse
import kr.solvavik.abouthere.ticket.model.response.StatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBundlesResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.ticket.model.response.TicketNearbyProductResponse
import kr.solvavik.abouthere.ticket.model.response.TicketNearbyProductsResponse
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPolicyResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse

/**
 * Built through javax.inject constructor injection, so the TicketApi.Product instance comes from
 * the dependency graph and is shared by every method here.
 */
class TicketProductRepositoryImpl @Inject constructor(
    val service: TicketApi.Product
) : TicketProductRepository {

    /**
     * getBrand and getBrandProducts take the same parameters and return the same
     * TicketBrandResponse type but call different service endpoints, so choosing one over the
     * other changes only which request is made; null page, listSize or sortCode are handed over
     * unchanged.
     */
    override fun getBrand(
        brandUid: Int,
        page: Int?,
        listSize: Int?,
        sortCode: String?
    ): Flow<GCResult<TicketBrandResponse>> = networkFlow { service.getBrand(brandUid, page, listSize, sortCode) }

    /**
     * Here page and size are required, while name and sort may be null and are passed on as they
     * are.
     */
    override fun getBrandList(
        page: Int,
        size: Int,
        name: String?,
        sort: String?
    ): Flow<GCResult<TicketBrandListResponse>> = networkFlow { service.getBrandList(page, size, name, sort) }

    override fun getBrandProducts(
        brandUid: Int,
        page: Int?,
        listSize: Int?,
        sortCode: String?
    ): Flow<GCResult<TicketBrandResponse>> = networkFlow { service.getBrandProducts(brandUid, page, listSize, sortCode) }

    override fun getBrandStore(
        brandUid: Int
    ): Flow<GCResult<BrandStoreResponse>> = networkFlow { service.getBrandStore(brandUid) }

    override fun getBundles(
        bundleCode: String,
        brandUid: Int
    ): Flow<GCResult<TicketBundlesResponse>> = networkFlow { service.getBundles(bundleCode, brandUid) }

    override fun getCategories(
    ): Flow<GCResult<TicketCategoryResponse>> = networkFlow { service.getCategories() }

    /**
     * Both category methods return TicketCategoryDetailResponse but order their arguments
     * differently, and page and size are both Int here, so a swapped pair would still compile and
     * send the wrong values; keep each call's order matching its service signature.
     */
    override fun getCategoryDetail(
        uid: Int,
        sort: String?,
        page: Int?,
        size: Int?,
        subCategoryUid: Int?
    ): Flow<GCResult<TicketCategoryDetailResponse>> = networkFlow { service.getCategoryDetail(uid, sort, page, size, subCategoryUid) }

    /**
     * Unlike getCategoryDetail, this variant takes non-null page and size and adds an optional
     * brandUid filter.
     */
    override fun getCategoryProducts(
        uid: Int,
        page: Int,
        size: Int,
        sort: String?,
        brandUid: Int?,
        subCategoryUid: Int?
    ): Flow<GCResult<TicketCategoryDetailResponse>> = networkFlow { service.getCategoryProducts(uid, page, size, sort, brandUid, subCategoryUid) }

    override fun getFavorites(
        page: Int,
        size: Int
    ): Flow<GCResult<TicketFavoriteResponse>> = networkFlow { service.getFavorites(page, size) }

    /**
     * The Double coordinates are not sent directly; they are converted inside the networkFlow
     * block first.
     */
    override fun getNearbyTicketProducts(
        latitude: Double,
        longitude: Double
    ): Flow<GCResult<TicketNearbyProductsResponse>> = networkFlow {
        // Each coordinate passes through cutDoubleToString with DEFAULT_DIGIT, which is 7, and the
        // service receives the resulting String rather than a Double.
        service.getNearbyTicketProducts(
            latitude.cutDoubleToString(DEFAULT_DIGIT),
            longitude.cutDoubleToString(DEFAULT_DIGIT)
        )
    }

    override fun getOptionItemLists(
        uid: Int,
        date: String?,
    ): Flow<GCResult<TicketOptionSelectResponse>> = networkFlow { service.getOptionItemLists(uid, date) }

    override fun getPolicy(
        uid: Int
    ): Flow<GCResult<TicketPolicyResponse>> = networkFlow { service.getPolicy(uid) }

    override fun getProductDetail(
        uid: Int
    ): Flow<GCResult<ProductDetailResponse>> = networkFlow { service.getProductDetail(uid) }

    override fun getProductsNears(
        productUid: Int
    ): Flow<GCResult<TicketNearbyProductResponse>> = networkFlow { service.getProductsNears(productUid) }

    override fun getRecommendSearches(
    ): Flow<GCResult<TicketRecommendSearchResponse>> = networkFlow { service.getRecommendSearches() }

    override fun getSaleItemLists(
        uid: Int,
        date: String?
    ): Flow<GCResult<TicketProductOptionsResponse>> = networkFlow { service.getSaleItemLists(uid, date) }

    override fun getSaleItemPreviewLists(
        uid: Int,
        itemCount: Int?,
        date: String?
    ): Flow<GCResult<ProductOptionPreviewResponse>> = networkFlow { service.getSaleItemPreviewLists(uid, itemCount, date) }

    /**
     * The post methods that return Envelope<Any> give callers no typed payload, so only the
     * envelope and the GCResult outcome can be inspected.
     */
    override fun postCallCount(
        uid: Int
    ): Flow<GCResult<Envelope<Any>>> = networkFlow { service.postCallCount(uid) }

    override fun postDownloadCoupon(
        uid: Int,
        couponTypeCode: String,
        cid: Int
    ): Flow<GCResult<Envelope<Any>>> = networkFlow { service.postDownloadCoupon(uid, couponTypeCode, cid) }

    /**
     * Unlike the other post calls, the favorite toggle returns a typed StatusResponse inside its
     * envelope.
     */
    override fun postProductFavorite(
        uid: Int
    ): Flow<GCResult<Envelope<StatusResponse>>> = networkFlow { service.postProductFavorite(uid) }

    companion object {
        // Decimal places kept when sending coordinates to the API
        const val DEFAULT_DIGIT = 7
    }

}
