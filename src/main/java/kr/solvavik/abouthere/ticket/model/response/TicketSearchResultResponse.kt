/*
 * Holds a ticket search result: the filter options on offer, a result count and one page of
 * products. Every property is nullable and defaults to null, so each class can be built with no
 * arguments and absent values stay null. All nested types are Serializable so the whole tree can
 * be serialized together.
 */
package kr.solvavik.abouthere.ticket.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode
import kr.solvavik.abouthere.ticket.model.Pagination
import kr.solvavik.abouthere.ticket.model.SearchCode
import kr.solvavik.abouthere.ticket.model.SortCode
import kr.solvavik.abouthere.ticket.model.TicketProduct

data class TicketSearchResultResponse(
    val filter: Filter? = null,
    val resultCount: Int? = null,
    val products: Products? = null
): Serializable {
    data class Filter(
        val sortCodes: List<Code<SortCode>>? = null,
        val searchCodes: List<Code<SearchCode>>? = null,
        val priceRange: PriceRange? = null,
    ): Serializable

    /**
     * Fills the Pagination contract by overriding its page number, page size and item list, with
     * Product as the item type.
     */
    data class Products(
        override val pageNo: Int? = null,
        override val listSize: Int? = null,
        override val items: List<Product>? = null,
    ) : Pagination<Product>(), Serializable

    /**
     * Supplies every TicketProduct property as a nullable constructor value; no field is required.
     */
    data class Product(
        override val productUid: Int? = null,
        override val averageGrade: Float? = null,
        override val reviewCount: Int? = null,
        override val priceBadgeCode: Code<PriceBadgeCode>? = null,
        override val priceBadgeDetailCode: Code<PriceBadgeDetailCode>? = null,
        override val price: Int? = null,
        override val discountPrice: Int? = null,
        override val discountPercentage: Int? = null,
        override val stockCount: Int? = null,
        override val thumbnail: String? = null,
        override val displayPrice: String? = null,
        override val displayDiscountPrice: String? = null,
        override val displayDiscountPercentage: String? = null,
        override val name: String? = null,
        override val brandName: String? = null,
        @SerializedName("voucher")
        override var voucherName: String? = null,
        override val benefit: String? = null,
        override val displayDistance: String? = null,
        override val distance: Double? = null
    ) : TicketProduct(), Serializable

    data class PriceRange(
        var minPrice: Int? = null,
        var maxPrice: Int? = null,
        var priceUnit: Int? = null
    ): Serializable {
        /**
         * These key getters return fixed strings equal to the property names. They have no backing
         * field, so they add no serialized data.
         */
        val minPriceKey: String
            get() = "minPrice"
        val maxPriceKey: String
            get() = "maxPrice"
        val priceUnitKey: String
            get() = "priceUnit"
    }
}
