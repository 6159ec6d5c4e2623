/*
 * Models a ticket search response as a tree of Gson-mapped objects: the top-level result holds the
 * available filter options, a result count and one page of products. Every property is nullable
 * and defaults to null, so callers must null-check each field. Each nested type is Serializable,
 * like the outer class.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.PriceRange

data class TicketSearchResultResponse(
    val filter: Filter? = null
    , val resultCount: Int? = null
    , val products: Products? = null
) : Serializable {

    /**
     * Holds the sort and search choices as Code values typed by SortCode and SearchCode, plus the
     * price range the filter allows.
     */
    data class Filter(
        val sortCodes: List<Code<SortCode>>? = null
        , val searchCodes: List<Code<SearchCode>>? = null
        , val priceRange: PriceRange? = null
    ) : Serializable

    /**
     * Supplies the page number, list size and item list that Pagination declares, with Product as
     * the item type.
     */
    data class Products(
        override val pageNo: Int? = null
        , override val listSize: Int? = null
        , override val items: List<Product>? = null
    ) : Pagination<Product>(), Serializable

    /**
     * Supplies TicketProduct's properties. voucherName is read from the JSON key voucher, and
     * unlike the rest it is a var, so it can be reassigned after parsing.
     */
    data class Product(
        override val productUid: Int? = null
        , override val averageGrade: Float? = null
        , override val reviewCount: Int? = null
        , override val priceBadgeCode: Code<PriceBadgeCode>? = null
        , override val priceBadgeDetailCode: Code<PriceBadgeDetailCode>? = null
        , override val price: Int? = null
        , override val discountPrice: Int? = null
        , override val discountPercentage: Int? = null
        , override val stockCount: Int? = null
        , override val thumbnail: String? = null
        , override val displayPrice: String? = null
        , override val displayDiscountPrice: String? = null
        , override val displayDiscountPercentage: String? = null
        , override val name: String? = null
        , override val brandName: String? = null
        , @SerializedName("voucher")
        override var voucherName: String? = null
        , override val benefit: String? = null
        , override val displayDistance: String? = null
        , override val distance: Double? = null
    ) : TicketProduct(), Serializable

}
