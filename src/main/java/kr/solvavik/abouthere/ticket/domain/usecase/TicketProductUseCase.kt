/*
 * Gathers the ticket product screen's domain operations on top of the product and review
 * repositories. getProductDetail hands the repository's detail flow to ProductDetailGcResultFlow,
 * and that flow's collector calls back into this class. It emits the detail on product, records it
 * with addRecentProduct, updates the sale calendar and then calls parseTicketProductModules.
 * Module building maps each entry of TicketProductUiData.module to UI items, using Empty where a
 * section has no data or is switched off. The editor section is expanded through
 * buildContentModules. Sharing helpers and plain repository pass-throughs complete the class.
 */
package kr.solvavik.abouthere.ticket.domain.usecase

import android.content.Context

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ITicketProductUseCase
import kr.solvavik.abouthere.base.extension.parallelMap
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.util.ShareUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData

class TicketProductUseCase @Inject constructor(
    private val reviewRepository: TicketReviewRepository,
    private val repository: TicketProductRepository,
    @BaseQualifier private val recentManager: IRecentManager,
    private val scheduleManager: ScheduleManager,
) : ITicketProductUseCase {

    /**
     * Receives each product detail from a successful load before its modules are built. It is
     * created with no replay and no buffer, so emit waits for the current subscribers, and a
     * subscriber that arrives later never sees earlier details.
     */
    val product: MutableSharedFlow<ProductDetail> = MutableSharedFlow()

    /**
     * Nothing runs until the returned flow is collected, and each collection collects the same
     * repository flow again.
     */
    @FlowPreview
    fun getProductDetail(productId: Int): Flow<GCResult<List<TicketProductUiData>>> =
        ProductDetailGcResultFlow(repository.getProductDetail(productId), this)

    /**
     * Builds a list of items for each module entry, matching the entry by its type, and flattens
     * those lists into one. Most entries give exactly one item, which is Empty when their data is
     * null or their display flag is off. Editor alone can give several items or none.
     */
    suspend fun parseTicketProductModules(data: ProductDetail): List<TicketProductUiData> = TicketProductUiData.module
        .parallelMap {
            when (it) {
                is TicketProductUiData.AdditionalDetail -> {
                    listOf(
                        data.additional?.let { additional ->
                            TicketProductUiData.AdditionalDetail(data.name, additional)
                        } ?: TicketProductUiData.Empty
                    )
                }
                is TicketProductUiData.AdsCoupon -> {
                    listOf(
                        data.offlineCoupon?.let { offlineCoupon ->
                            TicketProductUiData.AdsCoupon(offlineCoupon)
                        } ?: TicketProductUiData.Empty
                    )
                }

                is TicketProductUiData.Benefit -> {
                    listOf(
                        data.benefit?.let { benefit ->
                            TicketProductUiData.Benefit(benefit)
                        } ?: TicketProductUiData.Empty
                    )
                }

                is TicketProductUiData.Category -> {
                    listOf(
                        TicketProductUiData.Category(data.brand, data.representParentCategory)
                    )
                }

                is TicketProductUiData.Coupon -> {
                    listOf(
                        if (data.display?.couponYn == true) {
                            data.voucher?.let { voucher ->
                                TicketProductUiData.Coupon(voucher)
                            } ?: TicketProductUiData.Empty
                        } else {
                            TicketProductUiData.Empty
                        }
                    )
                }

                is TicketProductUiData.Editor -> {
                    if (data.hasContent()) {
                        buildContentModules(data)
                    } else {
                        listOf(TicketProductUiData.Empty)
                    }
                }

                is TicketProductUiData.Footer -> {
                    listOf(TicketProductUiData.Footer)
                }

                is TicketProductUiData.Map -> {
                    listOf(
                        if (data.store?.isShowMap() == true) {
                            TicketProductUiData.Map(data.name, data.store)
                        } else TicketProductUiData.Empty
                    )
                }

                is TicketProductUiData.NearbyProduct -> {
                    // NearbyProduct and Footer are always added and carry no product data.
                    // Category, Review and Top are also added whatever their fields hold.
                    listOf(TicketProductUiData.NearbyProduct())
                }

                is TicketProductUiData.NearbyStore -> {
                    listOf(
                        if (data.store?.isShowNearbyStore() == true) {
                            TicketProductUiData.NearbyStore(data.brand, data.store)
                        } else TicketProductUiData.Empty
                    )
                }

                is TicketProductUiData.Policy -> {
                    listOf(
                        if (data.display?.productPolicyYn == true) {
                            TicketProductUiData.Policy(productUid = data.productUid)
                        } else TicketProductUiData.Empty
                    )
                }

                is TicketProductUiData.Review -> {
                    listOf(
                        TicketProductUiData.Review(
                            productUid = data.productUid,
                            productName = data.name,
                            thumbnail = data.thumbnail,
                            store = data.store
                        )
                    )
                }

                is TicketProductUiData.Top -> {
                    listOf(TicketProductUiData.Top(data.brand, data))
                }

                is TicketProductUiData.Usage -> {
                    listOf(
                        data.usage?.let { usage ->
                            TicketProductUiData.Usage(usage)
                        } ?: TicketProductUiData.Empty
                    )
                }

                is TicketProductUiData.VoucherCoupon -> {
                    listOf(
                        if (data.display?.couponYn == true) {
                            data.coupon?.let { coupon ->
                                TicketProductUiData.VoucherCoupon(coupon)
                            } ?: TicketProductUiData.Empty
                        } else {
                            TicketProductUiData.Empty
                        }
                    )
                }

                is TicketProductUiData.Video -> {
                    listOf(
                        data.movieClip?.let { movieClip ->
                            TicketProductUiData.Video(movieClip)
                        } ?: TicketProductUiData.Empty
                    )
                }

                else -> {
                    listOf(TicketProductUiData.Empty)
                }
            }
        }.flatten().toMutableList()

    // Editor contents, wrapped by a title and a bottom item; a single Empty when there are no contents.
    fun buildContentModules(data: ProductDetail): List<TicketProductUiData> {
        // Null when contents is null or empty. Otherwise each content maps to a list of items, and
        // the lists are joined in content order.
        val flatModules =
            data.contents?.takeIf { it.isNotEmpty() }?.mapIndexed { index: Int, content: ProductDetailResponse.Content ->
                when (content.type) {
                    ProductDetailResponse.Content.Type.TEXT -> {
                        // index is the content's position in contents, not its position in the
                        // returned list.
                        listOf(
                            TicketProductUiData.ContentText(
                                productUid = data.productUid,
                                name = data.name,
                                content = content.content,
                                index = index
                            )
                        )
                    }

                    ProductDetailResponse.Content.Type.IMAGE, ProductDetailResponse.Content.Type.IMAGE_LINK -> {
                        // Only IMAGE medias are kept, one ContentImage each, and all of them share
                        // the content's linkUrl. Null medias gives a single Empty, while medias
                        // with no image gives no items at all.
                        content.medias?.filter {
                            it.mediaCode == ProductDetailResponse.Media.MediaCode.IMAGE
                        }?.map {
                            TicketProductUiData.ContentImage(
                                productUid = data.productUid,
                                media = it,
                                name = data.name,
                                linkUrl = content.linkUrl
                            )
                        } ?: listOf(TicketProductUiData.Empty)
                    }

                    // Any other type shows its first media when that is a video.
                    else -> {
                        content.medias?.let {
                            // Only the first media is examined; an empty medias list makes media
                            // null and so yields Empty.
                            val media = it.firstOrNull()
                            if (media?.mediaCode == ProductDetailResponse.Media.MediaCode.VIDEO) {
                                listOf(
                                    TicketProductUiData.ContentVideo(
                                        productUid = data.productUid,
                                        videoUrl = media.filePath,
                                        thumbnailUrl = media.thumbnail
                                    )
                                )
                            } else {
                                listOf(TicketProductUiData.Empty)
                            }
                        } ?: listOf(TicketProductUiData.Empty)
                    }
                }
            }?.flatten()

        // Example: one TEXT content and one IMAGE content with two image medias flatten to three
        // items. The result is then ContentTitle, ContentText, two ContentImage and ContentBottom,
        // five items in all.
        return when {
            flatModules == null -> {
                listOf(TicketProductUiData.Empty)
            }

            // Reached when every content produced no items, for example a single IMAGE content
            // whose medias are all videos. No title or bottom is added in that case.
            flatModules.isEmpty() -> emptyList()
            else -> {
                mutableListOf<TicketProductUiData>().apply {
                    add(TicketProductUiData.ContentTitle)
                    addAll(flatModules)
                    add(TicketProductUiData.ContentBottom)
                }
            }
        }
    }

    /**
     * A null item, or an item with no productUid, is ignored. A missing name or thumbnail is
     * recorded as an empty string, and a missing btobYn or eliteYn as false.
     */
    fun addRecentProduct(item: ProductDetail?) {
        item?.let {
            // The return inside the argument list exits addRecentProduct before insert runs. The
            // entry is stored as ServiceType.ACTIVITY in the ACTIVITY category with an empty
            // address, and brandName is null when the brand or its name is missing.
            recentManager.insert(
                serviceType = ServiceType.ACTIVITY,
                uid = it.productUid ?: return,
                category = CategoryConst.ACTIVITY.categoryId,
                title = it.name ?: "",
                address = "",
                thumbnail = it.thumbnail ?: "",
                isB2BProduct = it.btobYn ?: false,
                isEliteProduct = it.eliteYn ?: false,
                brandName = it.brand?.name
            )
        }
    }

    /**
     * Does nothing when nearestSaleDate is null. Otherwise it sets a single-date selection on the
     * Ticket page's calendar, converting the date with the device's default locale.
     */
    suspend fun updateSaleCalendar(detail: ProductDetail) {
        detail.nearestSaleDate?.let {
            scheduleManager.updateCalendar(
                page = Page.Ticket,
                schedule = Schedule(it.toCalendar(Locale.getDefault()), SelectMode.SINGLE)
            )
        }
    }

    /**
     * Returns null when the product or its productUid is null; thumbnail, name and description
     * fall back to empty strings.
     */
    fun getKakaoShareParams(product: ProductDetail?): HashMap<String, String>? {
        return product?.productUid?.let {
            ShareUtils.getKakaoShareParams(
                productId = it,
                filePath = product.thumbnail ?: "",
                name = product.name ?: "",
                description = product.description ?: ""
            )
        }
    }

    /**
     * Same null and fallback rules as getKakaoShareParams, with no thumbnail.
     */
    fun getSmsShareMessage(context: Context, product: ProductDetail?): String? {
        return product?.productUid?.let {
            ShareUtils.getSmsShareMessage(
                context = context,
                productId = it,
                name = product.name ?: "",
                description = product.description ?: "",
            )
        }
    }

    /**
     * This method and those below pass their arguments unchanged to the product or review
     * repository and return its result as is.
     */
    override fun getRecommendSearches() = repository.getRecommendSearches()

    /**
     * Reviews, members' payments and review or user blinding go to the review repository. Every
     * other method below goes to the product repository.
     */
    fun getReview(productId: Int, page: Int, listSize: Int) = reviewRepository.getProductReviews(productId, page, listSize)

    fun postProductFavorite(productId: Int) = repository.postProductFavorite(productId)

    fun postReviewLike(reviewId: Int) = reviewRepository.postReviewLike(reviewId)

    fun deleteReview(reviewId: Int) = reviewRepository.deleteReview(reviewId)

    fun postReviewBlind(reviewId: Int) = reviewRepository.postReviewBlind(reviewId)

    fun postUserBlind(userId: Int) = reviewRepository.postUserBlind(userId)

    fun postDownloadCoupon(
        productId: Int,
        couponTypeCode: String,
        voucherCode: Int
    ) = repository.postDownloadCoupon(productId, couponTypeCode, voucherCode)

    fun getOptionItemLists(
        productId: Int,
        date: String?
    ) = repository.getOptionItemLists(productId, date)

    fun postCallCount(productId: Int) = repository.postCallCount(productId)

    fun getMembersPaymentsProduct(productId: Int) = reviewRepository.getMembersPaymentsProduct(productId)

    fun getProductsNears(productId: Int) = repository.getProductsNears(productId)
}
