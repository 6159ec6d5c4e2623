/*
 * Describes each cell of a ticket product detail list as a sealed set of data holders, each tied
 * through its constructor call to the layout resource that renders it. Cells that pass no layout,
 * Empty and Editor, fall back to the shared empty cell layout. The companion's module getter
 * builds a placeholder list in a fixed order, with every field left at its default; the Content
 * cells are not part of it. Because the base implements Java Serializable, writing an instance
 * fails at runtime unless the types of its fields are serializable too.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.common.ui.R as commonR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse

/**
 * layoutRes is a var on the base class, so assigning it on one of the object cells changes it for
 * every place that uses that singleton, not just one row.
 */
sealed class TicketProductUiData(
    var layoutRes: Int = commonR.layout.cell_binding_empty,
) : Serializable {
    /**
     * Empty passes no layout and so renders with the default empty cell.
     */
    object Empty : TicketProductUiData()

    @StabilityInferred(parameters = 0)
    class Top(
        val brand: ProductDetailResponse.Brand? = null,
        val product: ProductDetailResponse.ProductDetail? = null,
    ) : TicketProductUiData(R.layout.cell_ticket_product_top)

    @StabilityInferred(parameters = 0)
    class Coupon(val voucher: ProductDetailResponse.Voucher? = null) :
        TicketProductUiData(R.layout.cell_ticket_product_coupon)

    @StabilityInferred(parameters = 0)
    class VoucherCoupon(val coupon: ProductDetailResponse.Coupon? = null) :
        TicketProductUiData(R.layout.cell_ticket_product_coupon_voucher)

    @StabilityInferred(parameters = 0)
    class AdsCoupon(val coupon: ProductDetailResponse.OfflineCoupon? = null) :
        TicketProductUiData(R.layout.cell_ticket_product_ads_coupon)

    @StabilityInferred(parameters = 0)
    class Benefit(val benefit : String? = null) :
        TicketProductUiData(R.layout.cell_ticket_product_benefit)

    @StabilityInferred(parameters = 0)
    class Usage(val usage : ProductDetailResponse.Usage? = null) :
        TicketProductUiData(R.layout.cell_ticket_product_usage)

    @StabilityInferred(parameters = 0)
    class NearbyStore(
        val brand: ProductDetailResponse.Brand? = null,
        val store: ProductDetailResponse.Location? = null,
    ) : TicketProductUiData(R.layout.cell_ticket_product_module_nearby_store)

    @StabilityInferred(parameters = 0)
    class Video(
        val media: ProductDetailResponse.Media? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_video)

    /**
     * Editor, like Empty, has no layout of its own and shows the empty cell unless layoutRes is
     * assigned later.
     */
    object Editor : TicketProductUiData()

    @StabilityInferred(parameters = 0)
    class Map(
        val productName: String? = null,
        val location: ProductDetailResponse.Location? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_location)

    /**
     * nearProduct is a var so the nearby product list can be filled in after the cell is already
     * in the list.
     */
    @StabilityInferred(parameters = 0)
    class NearbyProduct(
            var nearProduct: List<TicketProduct>? = null
            ) :
        TicketProductUiData(R.layout.cell_ticket_product_module_nearby)

    @StabilityInferred(parameters = 0)
    class Category(
        val brand: ProductDetailResponse.Brand? = null,
        val representParentCategory: ProductDetailResponse.Category? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_category_list)

    @StabilityInferred(parameters = 0)
    class AdditionalDetail(
        val productName: String? = null,
        val additional: ProductDetailResponse.Additional? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_additional_details)

    /**
     * title holds a string resource id rather than text, and defaults to the product detail info
     * string.
     */
    @StabilityInferred(parameters = 0)
    class Policy(
        val title: Int? = commonR.string.ticket_product_detail_info,
        val productUid: Int? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_policy)

    /**
     * review and reviewUiData are vars and can be set after construction, while the product fields
     * are fixed when the cell is created.
     */
    @StabilityInferred(parameters = 0)
    class Review(
        val productUid: Int? = null,
        val productName: String? = null,
        val thumbnail: String? = null,
        val store: ProductDetailResponse.Location? = null,
        var review: TicketProductReviewResponse.ReviewSummary? = null,
        var reviewUiData: List<ReviewUiData>? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_module_review)

    object Footer : TicketProductUiData(R.layout.cell_ticket_product_footer)

    object ContentTitle :
        TicketProductUiData(R.layout.cell_ticket_product_content_title)

    /**
     * index defaults to 0 when no position is given.
     */
    @StabilityInferred(parameters = 0)
    class ContentText(
        val productUid: Int? = null,
        val name: String? = null,
        val content: String? = null,
        val index: Int = 0,
    ) : TicketProductUiData(R.layout.cell_ticket_product_content_text)

    /**
     * media has no default and cannot be null, so unlike most cells ContentImage cannot be created
     * as an empty placeholder.
     */
    @StabilityInferred(parameters = 0)
    class ContentImage(
        val productUid: Int? = null,
        val media: ProductDetailResponse.Media,
        val name: String? = null,
        val linkUrl: String? = null
    ) : TicketProductUiData(R.layout.cell_ticket_product_content_image)

    @StabilityInferred(parameters = 0)
    class ContentVideo(
        val productUid: Int? = null,
        val videoUrl: String? = null,
        val thumbnailUrl: String? = null,
    ) : TicketProductUiData(R.layout.cell_ticket_product_content_video)

    object ContentBottom :
        TicketProductUiData(R.layout.cell_ticket_product_content_bottom)

    companion object {
        // Every read calls listOf again, so the class entries are new instances each time, while
        // Editor and Footer are the same singletons on every call; the list holds 16 entries, from
        // Top first to Footer last.
        val module
            get() = listOf(
                Top(), VoucherCoupon(), Coupon(), AdsCoupon(), Benefit(), Usage(), NearbyStore(),  Video(), Editor, Map(),
                NearbyProduct(), Category(), AdditionalDetail(), Policy(), Review(), Footer
            )
    }
}
