/*
 * Declares the Retrofit endpoint definitions for the ticket feature, grouped into nested
 * interfaces for the main screen, payments and refunds, reviews, and products with search, brands
 * and categories. Each method is a suspend function whose annotations build one request from a
 * relative path, path placeholders, query parameters or a body, and relative paths resolve against
 * the base URL of the Retrofit instance that creates the proxy. Methods declared to return
 * Response give the caller the HTTP status and headers, while the others hand back only the
 * converted body. The companion constants supply the query keys for the nearby-products lookup.
 */
package kr.solvavik.abouthere.ticket.data.api

import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.request.RequestUsePins
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest
import kr.solvavik.abouthere.ticket.model.request.TicketRentalCarUseInfoRequest
import kr.solvavik.abouthere.ticket.model.response.BrandStoreResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.ProductOptionPreviewResponse
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse
import kr.solvavik.abouthere.ticket.model.response.StatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBundlesResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ticket.model.response.TicketNearbyProductResponse
import kr.solvavik.abouthere.ticket.model.response.TicketNearbyProductsResponse
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPolicyResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseStatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketRefundOrderResponse
import kr.solvavik.abouthere.ticket.model.response.TicketRefundResultResponse
import kr.solvavik.abouthere.ticket.model.response.TicketUnusedCountResponse
import kr.solvavik.abouthere.ticket.model.response.WriteReviewResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Declares no request methods of its own and only groups the nested endpoint interfaces and the
 * query-name constants, so proxies are created from the nested types, for example a Retrofit
 * create call on TicketApi.Main.
 */
interface TicketApi {

    /**
     * Reads for the ticket home screen; its getBundles addresses a bundle by uid alone under
     * main/bundles, unlike Product.getBundles, which also needs a bundle code in the path.
     */
    interface Main {

        /**
         * Takes no parameters, so the request is always a plain GET on the relative path main with
         * no query string.
         */
        @GET("main")
        suspend fun getMain(
        ): TicketMainResponse?

        @GET("main/bundles/{bundleUid}")
        suspend fun getBundles(
            @Path("bundleUid") bundleUid: Int
        ): TicketBundlesResponse?
    }

    interface Payment {

        /**
         * The Kotlin parameters page and size are sent under the query names pageNo and listSize;
         * all three are non-null, so every request carries all three keys. Returning Response lets
         * the caller inspect the status code of a failed list request instead of receiving only a
         * converted body.
         */
        @GET("payments")
        suspend fun getReservationList(
            @Query("statusCode") statusCode: String,
            @Query("pageNo") page: Int,
            @Query("listSize") size: Int
        ): Response<TicketPurchaseListResponse>

        /**
         * Has the same response type as getRefundOrders below; the two requests differ only by the
         * refund-ready suffix on the path.
         */
        @GET("payments/{paymentUid}")
        suspend fun getReservationDetail(
            @Path("paymentUid") paymentUid: Int
        ): TicketDetailResponse?

        @GET("payments/{paymentUid}/refund-ready")
        suspend fun getRefundOrders(
            @Path("paymentUid") paymentUid: Int
        ): TicketDetailResponse?

        @POST("payments/{paymentUid}/refund-check")
        suspend fun postReservationOrdersReady(
            @Path("paymentUid") paymentUid: Int,
            @Body obj: RequestRefund
        ): RefundReadyResponse?

        @POST("payments/{paymentUid}/refund")
        suspend fun postRefundOrders(
            @Path("paymentUid") paymentUid: Int,
            @Body obj: RequestRefund
        ): TicketRefundOrderResponse?

        @UnWrapping
        @DELETE("payments/{paymentUid}")
        suspend fun deleteOrder(
            @Path("paymentUid") paymentUid: Int,
        ) : Envelope<Any>?

        @GET("payments/status")
        suspend fun getPaymentsStatus(): TicketPurchaseStatusResponse?

        @GET("purchase/{paymentUid}/complete")
        suspend fun getReservationComplete(
            @Path("paymentUid") paymentUid: Int
        ): TicketPaymentCompleteResponse?

        @UnWrapping
        @PUT("payments/{paymentUid}/pins/passengers")
        suspend fun putPassengers(
            @Path("paymentUid") paymentUid: Int,
            @Body body: TicketPassengersRequest
        ): Envelope<Any>?

        @UnWrapping
        @PATCH("payments/{paymentUid}/rentalCarUseInfo")
        suspend fun patchRentalCarUseInfo(@Path("paymentUid") paymentUid: Int, @Body body: TicketRentalCarUseInfoRequest): Envelope<Any>?

        @UnWrapping
        @PATCH("payments/{paymentUid}/valid-period")
        suspend fun patchExtension(@Path("paymentUid") paymentUid: Int): Envelope<Any>?

        @PATCH("payments/{paymentUid}/pins/use")
        suspend fun patchUsePins(
            @Path("paymentUid") paymentUid: Int,
            @Body obj: RequestUsePins
        ): Envelope<Any>?

        @GET("payments/{paymentUid}/refund")
        suspend fun getRefundResult(
            @Path("paymentUid") paymentUid: Int
        ): TicketRefundResultResponse?

        @GET("payments/nouse-count")
        suspend fun getUnusedCount(
        ): TicketUnusedCountResponse?

        @Streaming
        @UnWrapping
        @GET
        suspend fun getTicketImage(
            @Url fileUrl: String
        ): Response<ResponseBody>?
    }

    /**
     * Review reads and writes. The two multipart methods send each text field as a separately
     * named RequestBody part. The files list carries unnamed parts, so each MultipartBody.Part
     * must bring its own form-data name. Retrofit leaves out parts whose value is null, so passing
     * null for content or files omits that field instead of sending it empty. An edit goes out as
     * a multipart POST to reviews/{reviewUid} and adds a statuses part that new reviews do not
     * send. deleteReview returns Any?, so the caller gets no typed result.
     */
    interface Review{
        /**
         * The Kotlin parameter uid fills the productUid placeholder. The lookup sits under
         * members/payments and not under products, so it lives beside the review calls rather than
         * the product calls.
         */
        @GET("members/payments/product/{productUid}")
        suspend fun getMembersPaymentsProduct(@Path("productUid") uid: Int): TicketMembersPaymentsProduct?

        @GET("products/{productUid}/reviews")
        suspend fun getProductReviews(@Path("productUid") uid: Int, @Query("pageNo") page: Int, @Query("listSize") listSize: Int): TicketProductReviewResponse?

        @Multipart
        @POST("reviews")
        suspend fun postWriteReview(
            @Part("paymentUid") paymentUid: RequestBody?,
            @Part("productUid") productUid: RequestBody?,
            @Part("recommendPoint") recommendPoint: RequestBody?,
            @Part("content") content: RequestBody?,
            @Part files: List<MultipartBody.Part?>?
        ): WriteReviewResponse?

        @Multipart
        @POST("reviews/{reviewUid}")
        suspend fun postUpdateReview(
            @Path("reviewUid") uid: Int,
            @Part("recommendPoint") recommendPoint: RequestBody?,
            @Part("content") content: RequestBody?,
            @Part("statuses") statuses: RequestBody?,
            @Part files: List<MultipartBody.Part?>?
        ): WriteReviewResponse?

        @DELETE("reviews/{reviewUid}")
        suspend fun deleteReview(
            @Path("reviewUid") uid: Int,
        ) : Any?

        @POST("reviews/{reviewUid}/like")
        suspend fun postReviewLike(
            @Path("reviewUid") uid: Int,
        ) : StatusResponse?

        @POST("reviews/{reviewUid}/blind")
        suspend fun postReviewBlind(
            @Path("reviewUid") uid: Int,
        ) : Envelope<Any>?

        @POST("members/{blindMemberUid}/blind")
        suspend fun postUserBlind(
            @Path("blindMemberUid") uid: Int,
        ) : Envelope<Any>?
    }

    /**
     * Product, search, brand and category reads, plus the favorite, call-count and coupon POSTs.
     * Most query parameters are nullable, and Retrofit omits a query key whose value is null, so
     * passing null drops that filter from the URL. The List parameter searchCodes repeats its key
     * once per element, for example two codes A and B become searchCodes=A&searchCodes=B, and an
     * empty list adds nothing. getSearch and getSearchProduct take identical parameters and differ
     * only by the products suffix; getBrand and getBrandProducts pair up the same way.
     * getOptionItemLists sends its date under reservedAts, while the item-list calls use
     * reservedAt. getNearbyTicketProducts takes coordinates as Strings under the companion keys,
     * whereas the search calls take Doubles, which Retrofit writes with their toString form. In
     * getBundles the parameter named brandUid fills the bundleUid placeholder. postDownloadCoupon
     * fills three path segments, so none of its values may be null.
     */
    interface Product {
        /**
         * Both paging values are non-null Ints, so every favorites request carries pageNo and
         * listSize.
         */
        @GET("favorites/products")
        suspend fun getFavorites(@Query("pageNo") page: Int, @Query("listSize") listSize: Int): TicketFavoriteResponse?

        @UnWrapping
        @POST("favorites/{productUid}")
        suspend fun postProductFavorite(@Path("productUid") uid: Int): Envelope<StatusResponse>?

        @UnWrapping
        @POST("products/{productUid}/call")
        suspend fun postCallCount(@Path("productUid") uid: Int) : Envelope<Any>?

        @GET("products/{productUid}/items")
        suspend fun getSaleItemLists(
            @Path("productUid") uid: Int,
            @Query("reservedAt") date: String?
        ): TicketProductOptionsResponse?

        @GET("products/{productUid}/items/preview")
        suspend fun getSaleItemPreviewLists(
            @Path("productUid") uid: Int,
            @Query("itemCount") itemCount : Int?,
            @Query("reservedAt") date: String?
        ): ProductOptionPreviewResponse?

        @GET("products/{productUid}/option/items")
        suspend fun getOptionItemLists(
            @Path("productUid") uid: Int,
            @Query("reservedAts") date: String?
        ): TicketOptionSelectResponse?

        @GET("products/nearby")
        suspend fun getNearbyTicketProducts(
            @Query(LATITUDE) latitude: String,
            @Query(LONGITUDE) longitude: String,
        ): TicketNearbyProductsResponse?

        @GET("products/{productUid}/nears")
        suspend fun getProductsNears(
            @Path("productUid") productUid: Int
        ): TicketNearbyProductResponse?

        @GET("recommend-searches")
        suspend fun getRecommendSearches(): TicketRecommendSearchResponse?

        @GET("searches/{searchTypeCode}")
        suspend fun getSearch(
            @Path("searchTypeCode") searchTypeCode: String,
            @Query("pageNo") page: Int?,
            @Query("listSize") listSize: Int?,
            @Query("keyword") keyword: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("sortCode") sortCode: String?,
            @Query("searchCodes") searchCode: List<String>?,
            @Query("minPrice") minPrice: Int?,
            @Query("maxPrice") maxPrice: Int?,
        ): TicketSearchResultResponse?

        @GET("searches/{searchTypeCode}/products")
        suspend fun getSearchProduct(
            @Path("searchTypeCode") searchTypeCode: String,
            @Query("pageNo") page: Int?,
            @Query("listSize") listSize: Int?,
            @Query("keyword") keyword: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("sortCode") sortCode: String?,
            @Query("searchCodes") searchCode: List<String>?,
            @Query("minPrice") minPrice: Int?,
            @Query("maxPrice") maxPrice: Int?,
        ): TicketSearchResultResponse?

        @GET("products/{productUid}/productPolicy")
        suspend fun getPolicy(
            @Path("productUid") uid: Int
        ): TicketPolicyResponse?

        @GET("products/{productUid}")
        suspend fun getProductDetail(
            @Path("productUid") uid: Int
        ): ProductDetailResponse?

        @GET("brands/{brandUid}")
        suspend fun getBrand(
            @Path("brandUid") brandUid: Int,
            @Query("pageNo") page: Int?,
            @Query("listSize") listSize: Int?,
            @Query("sortCode") sortCode: String?,
        ): TicketBrandResponse?

        @GET("brands/{brandUid}/products")
        suspend fun getBrandProducts(
            @Path("brandUid") brandUid: Int,
            @Query("pageNo") page: Int?,
            @Query("listSize") listSize: Int?,
            @Query("sortCode") sortCode: String?,
        ): TicketBrandResponse?

        @GET("brands/{brandUid}/stores")
        suspend fun getBrandStore(
            @Path("brandUid") brandUid: Int,
        ): BrandStoreResponse?

        @UnWrapping
        @POST("products/{productUid}/{productCouponTypeCode}/{couponId}/download")
        suspend fun postDownloadCoupon(
            @Path("productUid") uid: Int,
            @Path("productCouponTypeCode") couponTypeCode: String,
            @Path("couponId") cid: Int
        ): Envelope<Any>?

        @GET("brands")
        suspend fun getBrandList(
            @Query("pageNo") page: Int,
            @Query("listSize") size: Int,
            @Query("name") name: String?,
            @Query("sortCode") sort: String?
        ): TicketBrandListResponse?

        @GET("categories")
        suspend fun getCategories(): TicketCategoryResponse?

        @GET("categories/{categoryUid}")
        suspend fun getCategoryDetail(
            @Path("categoryUid") uid: Int,
            @Query("sortCode") sort: String?,
            @Query("pageNo") page: Int?,
            @Query("listSize") size: Int?,
            @Query("subCategoryUid") subCategoryUid: Int?
        ): TicketCategoryDetailResponse?

        @GET("categories/{categoryUid}/products")
        suspend fun getCategoryProducts(
            @Path("categoryUid") uid: Int,
            @Query("pageNo") page: Int,
            @Query("listSize") size: Int,
            @Query("sortCode") sort: String?,
            @Query("brandUid") brandUid: Int?,
            @Query("subCategoryUid") subCategoryUid: Int?
        ): TicketCategoryDetailResponse?

        @GET("bundles/{bundleCode}/{bundleUid}")
        suspend fun getBundles(
            @Path("bundleCode") bundleCode: String,
            @Path("bundleUid") brandUid: Int
        ): TicketBundlesResponse?
    }

    companion object {
        /**
         * Renaming either value changes the query key sent by getNearbyTicketProducts, but not the
         * literal latitude and longitude keys written out in the search calls.
         */
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
    }
}
