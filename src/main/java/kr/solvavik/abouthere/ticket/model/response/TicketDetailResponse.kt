/*
 * Models the ticket detail response that Gson parses: a payment with its orders, each order's pins
 * with passengers, a gift card, and a gift share template. Helpers on Payment and Pin turn raw
 * codes, day counts and Y/N strings into display decisions, such as the extension button, the
 * expiry alert, the ticket period, the pin icon and the status date text. OrderStatusCode gives
 * each pin status an icon, a usable state, a line color and a background, and the background is
 * derived from the line color so the two stay in step. Several lists and counts accept an
 * alternate JSON key, so the same classes parse both the order form and the refund form of the
 * payload.
 */
package kr.solvavik.abouthere.ticket.model.response

import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.ticket.R

/**
 * Root of the detail payload; both parts are nullable, so callers must handle a response that
 * carries only a payment or only a share template.
 */
data class TicketDetailResponse(
        val payment: Payment? = null,
        val giftCardShareTemplate: GiftShareTemplate? = null
) : Serializable {

    /**
     * All fields are nullable. The display helpers below treat a missing dday as 0, so a payment
     * with no day count is handled as still valid.
     */
    data class Payment(
            val paymentUid: Int? = null,
            val orderNumber: Int? = null,
            val giftCard: GiftCard? = null,
            val reservationName: String? = null,
            val reservationPhoneNumber: String? = null,
            val rentalCarUseInfo: String? = null,
            val reviewUid: Int? = null,
            val reviewLeftDays: String? = null,
            val averageGrade: Int? = null,
            val reviewStatusCode: TicketPurchaseListResponse.ReviewStatusCode? = null,
            val shareYn: String? = null,
            val validStartedAt: String? = null,
            val validEndedAt: String? = null,
            val nearestValidEndedAt: String? = null,
            val product: TicketPurchaseListResponse.Product? = null,
            val displayOrderAmount: String? = null,
            val displayDiscountAmount: String? = null,
            val displayPaymentAmount: String? = null,
            val statusCode: TicketPurchaseListResponse.OrderStatus? = null,
            val nearestReservedAt: String? = null,
            val receipt: String? = null,
            @SerializedName(
                    value = "orders",
                    alternate = ["orderRefunds"]
            )
            val orders: List<Order>? = null,
            val method: Code<String>? = null,
            val cancelStatusCode: CancelCode? = null,
            val type: Int? = null,
            val memo: String? = null,
            val refundAmount: Long? = null,
            val displayDday: String? = null,
            @SerializedName("periodExtensionYn")
            private var _periodExtensionYn: String? = null,
            @SerializedName("validExpireAlertYn")
            private var _validExpireAlertYn: String? = null,
            val dday: Int? = null,
            val paymentedAt: String? = null,
            val displayDiscountAmountDetail: String? = null,
            val additionalPrivacy: AdditionalPrivacy? = null
    ) : Serializable {
        /**
         * 티켓기간 연장 버튼 보여줄지 말지
         * */
        var periodExtensionYn: Boolean
            get() = _periodExtensionYn.isTrueOrFalse()
            set(value) {
                // The Boolean is stored back as a Y/N string through toYesOrNo. The private
                // backing field is the one mapped to JSON, so the getter and setter stay views of
                // a single value.
                _periodExtensionYn = value.toYesOrNo(); }
        /**
         * 유효기간 만료 알림 여부
         * */
        var validExpireAlertYn: Boolean
            get() = _validExpireAlertYn.isTrueOrFalse()
            set(value) {
                // Same round trip as periodExtensionYn; isShowAlertExtension reads this getter.
                _validExpireAlertYn = value.toYesOrNo(); }

        /**
         * 먹거리 쿠폰상품 미사용 핀 존재 여부 체크
         * */
        fun hasUnusedEatDealPin(): Boolean {
            // True only when all three checks pass: the product's detail code is an eat deal, the
            // order status is usable, and dday is not negative.
            val ticketCode = product?.ticketDetailCode
            if (ticketCode == null || !ticketCode.isEatDeal()) return false
            // `!= true` makes a missing status count as not usable. A null dday becomes 0 and
            // passes, while dday = -1 returns false.
            if (statusCode?.code?.isUsable() != true || (dday ?: 0) < 0) return false
            return true
        }

        /**
         * 해당 주문의 취소가능여부 판단
         * */
        fun isCancelable(): Boolean {
            // Only ABLE_CANCEL allows cancelling. The other four codes, including
            // ONLY_ALL_CANCEL_BY_COUPON, and a null code all give false.
            return cancelStatusCode == CancelCode.ABLE_CANCEL
        }

        /**
         * 이쿠폰 여부 판단
         * */
        fun isECoupon(): Boolean {
            // A missing product or ticket code gives false.
            return product?.ticketCode == ProductDetailResponse.ProductDetail.TicketCode.ECOUPON
        }

        /**
         * 선물 여부 판단
         * */
        fun isGift(): Boolean {
            // The smart cast on giftCard works because it is a val. A gift card whose sendTypeCode
            // is null still counts as a gift, because null differs from NONE.
            return giftCard != null && giftCard.sendTypeCode != TicketPaymentCompleteResponse.SendType.NONE
        }

        /**
         * 만료 알림 보여줄지 말지
         * */
        fun isShowAlertExtension(): Boolean {
            // Needs both a non-negative dday and the Y flag. For example, dday = -2 hides the
            // alert whatever the flag says.
            return (dday ?: 0) >= 0 && validExpireAlertYn
        }

        /**
         * 티켓기간 연장 버튼 보여줄지 말지
         * */
        fun isShowExtension(): Boolean {
            // For dday >= 0 this and isShowNoExtensionMessage are exact opposites. For a negative
            // dday both are false, so an expired ticket shows neither the button nor the notice.
            return (dday ?: 0) >= 0 && periodExtensionYn
        }

        /**
         * 기간 연장이 안 되는 안내를 보여줄지 말지: 아직 유효한 티켓에 연장 버튼이 없을 때
         * */
        fun isShowNoExtensionMessage(): Boolean {
            // Example: dday = 5 with periodExtensionYn false shows the notice, and dday = -1 shows
            // nothing.
            return (dday ?: 0) >= 0 && !periodExtensionYn
        }

        /**
         * 티켓사용기간 또는 티켓만료일자를 보여줄지 말지를 결정한다.
         *
         * @return true 사용기간보여줌, false 사용기간 숨김
         * */
        fun showTicketPeriod(): Boolean {
            // Branch order matters. An eat deal with an unused pin returns true in the first
            // branch, while the second branch excludes eat deals. An eat-deal ticket therefore
            // shows its period only while it still has an unused pin. Any other e-ticket always
            // shows its period, and every other ticket code hides it.
            return when {
                hasUnusedEatDealPin() -> true;
                product?.ticketCode == ProductDetailResponse.ProductDetail.TicketCode.ETICKET
                        && product?.ticketDetailCode != ProductDetailResponse.ProductDetail.TicketDetailCode.EAT_DEAL -> true;
                else -> false;
            }
        }
    }

    /**
     * One ordered item. It is parsed from either "orders" or "orderRefunds", and its pins from
     * either "pins" or "pinRefunds".
     */
    data class Order(
            val orderUid: Int? = null,
            val ticketCode: String? = null,
            val itemName: String? = null,
            val price: Long? = null,
            val salePrice: Long? = null,
            val saleTotalPrice: Long? = null,
            val orderCount: Int? = null,
            val usedPinCount: Int? = null,
            val maxApplyCount: Int? = null,
            val minApplyCount: Int? = null,
            val currentApplyCount: Int? = null,
            val validEndedAt: String? = null,
            val reservedAt: String? = null,
            @SerializedName(
                    value = "pins",
                    alternate = ["pinRefunds"]
            )
            val pins: List<Pin>? = null,
            val availableCancelPinCount: Int? = null,               // 취소가능한 핀의 전체 개수
            @SerializedName(
                    value = "cancelPinCount",
                    alternate = ["cancelCount"]
            )
            val cancelCount: Int? = 0,

            val classStatusMessage: String? = null               // 클래스 상태를 표현할 문구
    ) : Serializable {

        fun firstPin(): String {
            // Reads only the first pin. It returns an empty string when the list is null or empty,
            // or when that pin has no value.
            return pins?.firstOrNull()?.pin ?: "";
        }
    }

    /**
     * One issued pin. The last six constructor parameters have no defaults, unlike the rest of the
     * model.
     */
    data class Pin(
            val pin: String? = null,
            val displayPin: String? = null,
            val pinUid: Int? = null,
            val balance: Int? = null,
            val dday: Int? = null,
            val displayDday: String? = null,
            val validEndedAt: String? = null,
            @SerializedName("periodExtensionYn")
            private var _periodExtensionYn: String? = null,
            val statusCode: Code<OrderStatusCode>? = null,
            val refundPenalty: Long? = null,
            val refundCalculateAmount: Long? = null,
            val passenger: Passenger? = null,
            @Expose var itemName: String? = null,
            val usedAt: String?,
            val cancelRequestedAt: String?,
            val canceledAt: String?,
            val refundedAt: String?,
            val displayValidEndedAt: String?,
            @SerializedName("justUsedYn")
            private val _justUsedYn: String?

    ) : Serializable {

        /**
         * Declared in the body rather than the constructor, so it takes no part in the data
         * class's equals, hashCode, toString or copy.
         */
        var orderUid: Int? = null

        /**
         * 티켓기간 연장 버튼 보여줄지 말지
         * */
        var periodExtensionYn: Boolean?
            get() = _periodExtensionYn.isTrueOrFalse()
            set(value) { _periodExtensionYn = value.toYesOrNo(); }

        /**
         * 방금 사용한 핀인지 여부
         *
         * @return true 방금 사용한 핀
         * */
        private fun isJustUsed(): Boolean {
            // Reads the Y/N justUsed flag through isTrueOrFalse. It is used only by imageRes,
            // where it takes priority over every other state.
            return _justUsedYn.isTrueOrFalse()
        }

        /**
         * Precedence is just used, then expired, then the status icon. For example, a NO_USE pin
         * with dday = -2 gets the expire image. The same pin with dday = 0 gets null, because
         * NO_USE has no icon.
         */
        val imageRes: Int?
            get() = when {
                isJustUsed() -> R.drawable.img_usecase_now;
                isExpiredPin() -> R.drawable.img_usecase_expire;
                else -> statusCode?.code?.iconResId
            }

        /**
         * 핀 상태에 따라 상태가 바뀐 일자 문구를 반환한다.
         * */
        val pinStatusChangedAt: String
            get() = when (statusCode?.code) {
                // The label and the date are split by a newline. Statuses with no branch of their
                // own, including the PART_ codes and USE, fall to the else line. That line shows
                // the expiry date for an expired pin and the usage date otherwise, which includes
                // unexpired NO_USE pins.
                OrderStatusCode.CANCEL_REQUEST -> "취소신청일자\n$cancelRequestedAt"
                OrderStatusCode.CANCEL -> "취소일자\n$canceledAt"
                OrderStatusCode.REFUND -> "환불일자\n$refundedAt"
                else -> if (isExpiredPin()) "만료일자\n$displayValidEndedAt" else "사용일자\n$usedAt"
            }

        fun hasPassenger(): Boolean {
            return passenger != null
        }

        /**
         * 핀이 만료되었는지를 판단한다.
         *
         * @return true 핀이 만료된 핀
         * */
        fun isExpiredPin(): Boolean {
            // Only a NO_USE pin can be expired. A PART_USE pin with a negative dday is not
            // expired, and a null dday counts as 0, so it is not expired either.
            return isNoUsePin() && (dday?:0) < 0
        }

        /**
         * (번호)미사용 상태의 핀인지 여부
         *
         * @return true 미사용 핀
         * */
        fun isNoUsePin(): Boolean {
            return statusCode?.code == OrderStatusCode.NO_USE
        }

        /**
         * 전체 사용된 핀인지 여부
         *
         * @return true 사용한 핀
         * */
        fun isUsedPin(): Boolean {
            // A USE pin counts as fully used only when it has a pin value and a balance of 0 or
            // less; a null balance counts as 0. For example, USE with balance 500 returns false in
            // the next branch.
            if(pin != null && statusCode?.code == OrderStatusCode.USE
                    && ((balance?: 0) <= 0)){
                return true
            }else if(statusCode?.code == OrderStatusCode.USE){
                return false
            }else{
                // Other statuses defer to usableState. CANCEL, REFUND, the request codes and the
                // PART_ codes other than PART_USE give true, NO_USE and PART_USE give false, and a
                // null status also gives false.
                return statusCode?.code?.usableState == TicketPurchaseListResponse.StatusCode.USED
            }
        }

        fun passengerInfo(): String {
            // Empty when the pin has no passenger.
            return passenger?.passengerInfo() ?: ""
        }

        fun toPinRefund(): RefundReadyResponse.PinRefund {
            // Carries only the pin, status, passenger and penalty into the refund model; the
            // dates, balance and amounts are not copied.
            return RefundReadyResponse.PinRefund(
                    pin = pin,
                    statusCode = statusCode,
                    passenger = passenger,
                    refundPenalty = refundPenalty
            )
        }
    }

    /**
     * 예약자 추가 정보: 받은 항목만 상세에 보여준다.
     * */
    data class AdditionalPrivacy(
            val englishName: String? = null,
            val dateOfBirth: String? = null,
            val email: String? = null,
            val kakaoTalkId: String? = null
    ) : Serializable

    /**
     * Gift details attached to a payment. isGift reads only sendTypeCode.
     */
    data class GiftCard(
            val giftCardUid: Int? = null,
            val sendTypeCode: TicketPaymentCompleteResponse.SendType? = null,
            val message: String? = null,
            val template: Template? = null
    ) : Serializable {

        /**
         * Presentation assets for the gift card, all passed through as strings.
         */
        data class Template(
                val giftCardTemplateUid: Int? = null,
                val giftCardTemplateName: String? = null,
                val placeHolder: String? = null,
                val background: String? = null,
                val ribbon: String? = null,
                val lottie: String? = null
        ) : Serializable
    }

    /**
     * 선물 공유 시 사용하는 템플릿 데이터.
     * SMS와 카카오톡 채널별 메세지가 따로 내려온다.
     * */
    data class GiftShareTemplate(
            val giftThumbnail: String? = null,
            val messages: Message? = null,
            val giftCardUrl: String? = null
    ) : Serializable {

        /**
         * 전송채널별 메세지
         * */
        data class Message(
                @SerializedName("SMS")
                val sms: String? = null,
                @SerializedName("KAKAO_TALK")
                val kakaoTalk: String? = null
        ) : Serializable
    }

    /**
     * 티켓 탑승객 정보
     * */
    data class Passenger(
            val passengerUid: Int? = null,
            val pinUid: Long? = null,
            val name: String? = null,
            val birthDay: String? = null,
            val genderType: GenderType? = null,
            val foreignerYn: String? = null

    ) : Serializable {

        /**
         * Joins the present parts with "/". A separator is put before every part except the name,
         * so a missing name leaves a leading slash. For example, name null and birthDay "19900101"
         * gives "/19900101".
         */
        fun passengerInfo(): String {
            val builder = StringBuilder()
            name?.let { if (!it.isBlank()) builder.append(it) }
            birthDay?.let { if (!it.isBlank()) builder.append("/").append(it) }
            // Uses the name field of GenderType, not an enum name.
            genderType?.name?.let { if (!it.isBlank()) builder.append("/").append(it) }
            foreignerYn?.let {
                // A non-blank foreignerYn adds a localized string: the foreigner text when
                // isTrueOrFalse holds, the local text otherwise. Both are read through
                // ResourceContext.
                if (!it.isBlank()) builder.append("/").append(
                        if (it.isTrueOrFalse()) {
                            ResourceContext.getString(
                                    R.string.extrm_air_rent_foreigner
                            )
                        } else {
                            ResourceContext.getString(
                                    R.string.extrm_air_rent_local
                            )
                        })
            }
            return builder.toString()
        }
    }

    /**
     * 탑승객의 성별 모델
     * */
    data class GenderType(
            val code: String? = null,
            val name: String? = null
    ) : Serializable

    /**
     * 티켓 취소 가능여부 상태 코드
     * */
    enum class CancelCode {
        /**
         * Each serialized name equals its constant, so the JSON must match these spellings
         * exactly. With Gson, an unmatched value becomes a null cancelStatusCode.
         */
        @SerializedName("UNABLE_CANCEL") UNABLE_CANCEL,
        @SerializedName("ONLY_ALL_CANCEL_BY_COUPON") ONLY_ALL_CANCEL_BY_COUPON,
        @SerializedName("UNABLE_CANCEL_BY_COUPON") UNABLE_CANCEL_BY_COUPON,
        @SerializedName("ABLE_CANCEL") ABLE_CANCEL,
        @SerializedName("UNABLE_CANCEL_ALREADY") UNABLE_CANCEL_ALREADY
    }

    /**
     * 티켓 주문상태 코드
     * */
    enum class OrderStatusCode(@DrawableRes val iconResId: Int?,val usableState: TicketPurchaseListResponse.StatusCode) {
        /**
         * Only NO_USE and PART_USE map to UNUSE, and every other status maps to USED. NO_USE,
         * PART_USE and the three PART_ request, refund and cancel codes have no icon, so imageRes
         * can be null for them.
         */
        @SerializedName("NO_USE") NO_USE(null,TicketPurchaseListResponse.StatusCode.UNUSE),
        @SerializedName("PART_USE") PART_USE(null,TicketPurchaseListResponse.StatusCode.UNUSE),
        @SerializedName("USE") USE(R.drawable.img_usecase_use,TicketPurchaseListResponse.StatusCode.USED),
        @SerializedName("CANCEL") CANCEL(R.drawable.img_usecase_cancel_confirm,TicketPurchaseListResponse.StatusCode.USED),
        @SerializedName("REFUND") REFUND(R.drawable.img_usecase_refund,TicketPurchaseListResponse.StatusCode.USED),

        @SerializedName("PART_CANCEL_REQUEST") PART_CANCEL_REQUEST(null, TicketPurchaseListResponse.StatusCode.USED),
        @SerializedName("CANCEL_REQUEST") CANCEL_REQUEST(R.drawable.img_usecase_cancel_request,TicketPurchaseListResponse.StatusCode.USED),
        @SerializedName("PART_REFUND") PART_REFUND(null,TicketPurchaseListResponse.StatusCode.USED),

        @SerializedName("PART_CANCEL") PART_CANCEL(null,TicketPurchaseListResponse.StatusCode.USED);

        /**
         * 핀의 상태별 라인 색상을 반환한다.
         * */
        val lineColor: Int
            get() = when (this) {
                // Three color groups: unused statuses, then USE with partial cancel or refund,
                // then everything else, such as CANCEL, REFUND and both request codes.
                NO_USE, PART_USE -> R.color.r500;
                USE, PART_CANCEL, PART_REFUND -> R.color.ntm56;
                else -> R.color.ntm72;
            }

        /**
         * 핀의 상태별 배경리소스를 반환한다.
         * */
        val stateBackground: Int
            get() = when (lineColor) {
                // Keyed on lineColor rather than on the status, so a status placed in a color
                // group also gets that group's background. The r500 line pairs with the r400
                // shape.
                R.color.r500 -> R.drawable.shp_rect_r400_r100;
                R.color.ntm56 -> R.drawable.shp_rect_ntm56_r100;
                else -> R.drawable.shp_rect_ntm72_r100;
            }

        /**
         * 핀의 취소 가능 여부를 판단한다.
         * */
        fun isCancelable(): Boolean {
            // Same set as isUsable; only unused and partly used pins qualify.
            return this == NO_USE || this == PART_USE
        }

        /**
         * 핀의 삭제 가능 여부를 판단한다.
         * */
        fun isDeletable(): Boolean {
            // Deletable are USE, CANCEL, REFUND, PART_REFUND and PART_CANCEL. Unused pins and
            // pending cancel requests are excluded.
            return this != NO_USE && this != PART_USE && this != CANCEL_REQUEST && this != PART_CANCEL_REQUEST
        }

        /**
         * 현재 기준 핀의 사용 가능 여부를 판단한다.
         * */
        fun isUsable(): Boolean {
            // Drives Payment.hasUnusedEatDealPin through the order status code.
            return this == NO_USE || this == PART_USE
        }
    }
}
