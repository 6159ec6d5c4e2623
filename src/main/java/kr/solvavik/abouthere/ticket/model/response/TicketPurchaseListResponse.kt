/*
 * Holds a paged list of ticket purchases, read and written by Gson through its field names and
 * SerializedName annotations. TicketPurchaseListResponse wraps Payments, whose items are Order
 * entries. Each Order holds its Product, its amounts and dates as display strings, and two Y/N
 * flags that are exposed as Boolean properties. Product reuses ticket, brand, category and
 * location types from ProductDetailResponse.
 */
package kr.solvavik.abouthere.ticket.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.external.response.ticket.Pagination
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Category
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Location
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail.TicketCode
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail.TicketDetailCode
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.OrderStatusCode

/**
 * Both fields are nullable, so callers must handle a response that has no payments or no status.
 */
data class TicketPurchaseListResponse (
    val payments: Payments?,
    var statusCode: StatusCode?
) : Serializable {



    /**
     * Overrides the page number, list size and item list declared by Pagination, with the element
     * type fixed to Order.
     */
    data class Payments (
        override val pageNo: Int?,
        override val listSize: Int?,
        override val items:List<Order>?
    ) : Pagination<Order>(), Serializable

    /**
     * The two Y/N flags are kept as private strings so Gson maps the raw values; code outside the
     * class reads and writes them only through the Boolean properties below.
     */
    data class Order(
        val paymentUid: Int?,
        val orderNumber: Int?,
        val reservationName: String?,
        val reservationPhoneNumber: String?,
        val reviewUid: Int?,
        val averageGrade: Int?,
        val reviewStatusCode: ReviewStatusCode?,
        val shareYn: String?,
        val dday: Int?,
        val displayDday: String?,
        val validStartedAt: String?,
        @SerializedName("nearestValidEndedAt")
        val nearestValidEndedAt: String?,
        @SerializedName("nearestReservedAt")
        val nearestReservedAt: String?,
        val product: Product?,
        val brandName: String?,
        val totalQuantity: Int?,
        val displayOrderAmount: String?,
        val displayDiscountAmount: String?,
        val displayPaymentAmount: String?,
        @SerializedName("periodExtensionYn")
        private var _periodExtensionYn: String?,
        @SerializedName("validExpireAlertYn")
        private var _validExpireAlertYn: String?,
        val statusCode: OrderStatus?
    ) : Serializable {
        /**
         * The getter converts the stored string with isTrueOrFalse on each read. The setter writes
         * toYesOrNo of the new value back into the same field, so a later Gson serialization
         * carries the change under periodExtensionYn.
         */
        var periodExtensionYn: Boolean
            get() { return _periodExtensionYn.isTrueOrFalse() }
            set(value) { _periodExtensionYn = value.toYesOrNo() }

        var validExpireAlertYn: Boolean
            get() { return _validExpireAlertYn.isTrueOrFalse() }
            set(value) { _validExpireAlertYn = value.toYesOrNo() }
        /**
         * 에어라인 렌터카 딜인지 체크
         */
        fun isAirLineRentalCar(): Boolean {
            // With a null product, both safe calls yield null, which matches neither deal code, so
            // the result is false.
            return product?.ticketDetailCode == TicketDetailCode.AIRLINE_TICKET_DEAL || product?.ticketDetailCode == TicketDetailCode.RENTAL_CAR_DEAL
        }

        /**
         * 연장하기 버튼 노출 가능한지
         */
        fun isShowExtension():Boolean {
            // A missing dday counts as still valid. For example, dday values of null, 0 and 3 pass
            // the first check while -1 fails it, and the extension flag must also be true.
            return (dday == null || dday >= 0) && periodExtensionYn //연장가능여부
        }
    }

    data class OrderStatus(
       val  code : OrderStatusCode?,
       val  name : String?
    ) : Serializable


    data class Product(
        val ticketCode: TicketCode? = null,
        val ticketDetailCode: TicketDetailCode? = null,
        val optionTypeCode: OptionTypeCode? = null,
        val productUid: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val host: Host? = null,
        val brand: Brand? = null,
        val store: Location? = null,
        val representCategory: Category? = null,
        val thumbnail: String? = null
    ) : Serializable {

        fun hasOption(): Boolean {
            // Any code other than NORMAL counts as having an option, including a null code. So
            // PERIOD and null both return true.
            return optionTypeCode != OptionTypeCode.NORMAL
        }
    }



    data class Host (
        val hostUid: Int?,
        val name: String?
    ) : Serializable

    /**
     * Each SerializedName value equals the constant's own name, so the JSON text maps directly
     * onto the constant.
     */
    enum class OptionTypeCode {
        @SerializedName("NORMAL")       NORMAL,
        @SerializedName("PERIOD")       PERIOD,
        @SerializedName("OPTION")       OPTION,
        @SerializedName("PERIOD_OPTION") PERIOD_OPTION;
    }

    enum class ReviewStatusCode {
        @SerializedName("ABLE_WRITE")           ABLE_WRITE,
        @SerializedName("ALREADY_DELETE")       ALREADY_DELETE,
        @SerializedName("ALREADY_WRITE")        ALREADY_WRITE,
        @SerializedName("UNABLE_WRITE_OVERDAYS") UNABLE_WRITE_OVERDAYS,
        @SerializedName("UNABLE_WRITE")         UNABLE_WRITE
    }

    /**
     * 티켓사용 상태값
     */
    enum class StatusCode {
        @SerializedName("UNUSE") UNUSE,
        @SerializedName("USED") USED,
        @SerializedName("GIFT") GIFT
    }
}
