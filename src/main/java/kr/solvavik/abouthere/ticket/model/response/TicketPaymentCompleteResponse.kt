/*
 * Data classes hold the result of a completed ticket payment: an optional bill that can carry the
 * purchased product, and an optional gift share template. Every class is Serializable, so a whole
 * response can be written with Java serialization.
 */
package kr.solvavik.abouthere.ticket.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.ticket.Code

/**
 * Both fields default to null, so an empty response can be built with no arguments.
 */
@StabilityInferred(parameters = 0)
data class TicketPaymentCompleteResponse constructor(
    val paymentBill: PaymentBill? = null,

    val giftCardShareTemplate: TicketDetailResponse.GiftShareTemplate? = null
) : Serializable {

    /**
     * Every field is nullable, but only giftCard and product have defaults, so Kotlin callers must
     * pass all the others.
     */
    @StabilityInferred(parameters = 0)
    data class PaymentBill constructor(
        val ticketCode: String?,
        val paymentUid: Int?,
        val orderNumber: Int?,
        val hostName: String?,
        val brandName: String?,
        val methodCode: Code<String>?,
        val paymentAmount: Long?,
        val quantity: Int?,
        val paymentedAt: Long?,
        val firstPurchaseYn: String?,
        val giftCard: TicketDetailResponse.GiftCard? = null,
        val billName: String?,
        val product: Product? = null,
    ) : Serializable

    /**
     * Product reuses code, brand and category types from the product detail and purchase list
     * responses.
     */
    @StabilityInferred(parameters = 0)
    data class Product constructor(
        val productUid: Int?,
        val ticketCode: ProductDetailResponse.ProductDetail.TicketCode?,
        val ticketDetailCode: ProductDetailResponse.ProductDetail.TicketDetailCode? = null,
        val optionTypeCode: TicketPurchaseListResponse.OptionTypeCode?,
        val thumbnail: String?,
        val brand: ProductDetailResponse.Brand? = null,
        val representCategory: ProductDetailResponse.Category? = null,
        val name: String?,
        val description: String?,
    ) : Serializable

    /**
     * Each SerializedName value equals its constant name, so Gson reads and writes exactly these
     * strings.
     */
    enum class SendType {
        @SerializedName("NONE")
        NONE,
        @SerializedName("SMS")
        SMS,
        @SerializedName("KAKAO_TALK")
        KAKAO_TALK,
    }
}
