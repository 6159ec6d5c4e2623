/*
 * Models the response for a ticket brand page: the brand's details, a popular-product list, filter
 * options and a paged product list, parsed from JSON with Gson annotations. Product is the element
 * type of both popularProducts and the paged items. Product can travel in a Bundle as either
 * Parcelable or Serializable.
 */
package kr.solvavik.abouthere.ticket.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.base.model.external.response.ticket.Pagination
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

/**
 * Every section defaults to null, so an empty instance is valid and callers must null-check each
 * part before use.
 */
data class TicketBrandResponse(
    val brand: ProductDetailResponse.Brand?= null,
    val popularProducts: List<Product>?= null,
    val filter: Filter?= null,
    val products: Products?= null
): Serializable {
    data class Filter(
        val sortCodes: ArrayList<Code<SortCode>>?= null,
        val minLength : Int? = null
    ): Serializable

    /**
     * Unlike the other models, these three properties have no defaults, so all must be passed
     * explicitly, even as null.
     */
    data class Products(
        override val pageNo: Int?,
        override val listSize: Int?,
        override val items: ArrayList<Product>?
    ) : Pagination<Product>(), Serializable

    @Parcelize
    data class Product(
        override val productUid: Int?= null,
        override val averageGrade: Float?= null,
        override val reviewCount: Int?= null,
        override val priceBadgeCode: Code<PriceBadgeCode>?= null,
        override val priceBadgeDetailCode: Code<PriceBadgeDetailCode>?= null,
        override val price: Int?= null,
        override val discountPrice: Int?= null,
        override val discountPercentage: Int?= null,
        override val stockCount: Int?= null,
        override val thumbnail: String?= null,
        override val displayPrice: String?= null,
        override val displayDiscountPrice: String?= null,
        override val displayDiscountPercentage: String?= null,
        override val name: String?= null,
        override val brandName: String?= null,
        @SerializedName("voucher")
        override var voucherName: String?= null,
        override val benefit: String?= null,
        override val displayDistance: String?= null,
        override val distance: Double?= null
    ) : TicketProduct(), Serializable, Parcelable
}
