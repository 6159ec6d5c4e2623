/*
 * Holds the room-detail response as a tree of nullable, Serializable data classes kept by @Keep:
 * the room's day-use offer in rent, its overnight offer in stay, plus prices, labels, images,
 * promotions, place info and links. The computed members of Item turn these fields into display
 * text. They choose a string resource id from the room states, roomServiceType, elite and
 * multiDay, then resolve it through ResourceContext. reserveOutText calls isReserveOut only when
 * rent or stay is missing, and discountStayPrice formats the stay total.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import java.io.Serializable
import java.text.DecimalFormat
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.util.resource.ResourceContext

@Keep
data class RoomDetailResponse (
    val item: Item?,
    val link: Link?
): Serializable {
    @Keep
    data class Item(

        val dayUse: Boolean?, //숙소
        val details: List<Detail>?, //객실, 상세정보
        val elite: Boolean?, //객실, 엘리트 비율 여부
        val id: Long?, //숙소
        val images: List<Image>?,
        val multiDay: Boolean?, //객실, 다중 예약 여부
        val name: String?, //숙소
        val placeInfo: PlaceInfo?,
        val promotions: List<Promotion>?, // 숙소, 프로모션
        val roomServiceType: Int?,   //객실, 1 : 예약 가능, 2 : 예약 불가, 3 : 전화 전용
        val rent: Room?, //객실, 대실 정보
        val stay: Room?, //객실, 숙박 정보
        val vrImages: List<Image>?,
        val selectedCheckInOut: SelectedCheckInOut? //객실, 체크인/체크아웃 변경 관련 정보

    ) : Serializable {
        /**
         * rent and stay share this shape, and the getters below read state 1 as bookable and state
         * 2 as not bookable.
         */
        @Keep
        data class Room(
            val title: String?,
            val badges: List<Badge>?,
            val coupon: Coupon?,
            val label: Label?,
            val price: Price?,
            val state: Int?, //객실, 1 : 예약 가능, 2 : 예약 불가
            val soldOut: SoldOut?

        ) : Serializable {
            @Keep
            data class Price(
                val discountPrice: Int?, //할인 금액
                val discountRate: String?, //할인률
                val strikePrice: Int?,
                val specialPrice: Int?, //엘리트 할인 금액
                val walkPrice: Int?, //엘리트 도보할인 금액
                val totalPrice: Int?, //총 금액
                val discountTotalPrice: Int?, //할인 적용된 총 금액
                val continuousText: String?, //몇 박 몇 일
                val priceInfos: List<PriceInfos>?

            ) : Serializable {
                @Keep
                data class PriceInfos(
                    val title: String?, //관련 타이틀
                    val price: Int? //가격
                ) : Serializable
            }

            @Keep
            data class Label(
                val cancel: String?, //예약 취소
                val checkInOut: String?, //체크인/ 체크아웃 시간
                val closeTime: String?, //종료 시간
                val option: String?, //옵션 문구
                val remain: String?, //잔여 실(rooms)
                val discounts: List<Discount>?
            ) : Serializable {
                @Keep
                data class Discount(
                    val title: String?,
                    val text: String?
                ) : Serializable
                /**
                 * True when cancel is null or does not contain the room_reservation_cancel_cant
                 * text. For example, a cancel label without that phrase counts as free
                 * cancellation.
                 */
                val isFreeCancel : Boolean
                    get() {
                        return (cancel == null|| cancel?.contains(ResourceContext.getString(R.string.room_reservation_cancel_cant)) != true)
                    }
            }

            @Keep
            data class Coupon(
                val code: String?, //코드
                val name: String?, //관련 상품 명
                val value: String?, //관련 상품 가격
                val unit: String?
            ) : Serializable

            @Keep
            data class SoldOut(val text: String?) : Serializable
        }

        @Keep
        data class Detail(
            val isTag: Boolean?, //내부적으로만 사용
            var contents: List<String>?, //상세 텍스트 리스트
            val title: String?, //헤더 텍스트
            val image: String? //아이콘 리소스 이름
        ) : Serializable

        @Keep
        data class Promotion(
            val content: Content?,
            val title: String? //상위 텍스트
        ) : Serializable {
            @Keep
            data class Content(
                val text: String?,
                val type: String? //하위 텍스트
            ) : Serializable
        }

        @Keep
        data class PlaceInfo(
            val category: Int?,
            val id: Int?,
            val name: String?,
            val attribute: Attribute?
        ) : Serializable {

            @Keep
            data class Attribute(
                val fullParking: Boolean?
            ) : Serializable
        }

        @Keep
        data class Image(
            val image: String?, //이미지 url
            val title: String?
        ) : Serializable

        /**
         * Starts from the general no-reservation notice and overwrites it step by step, so the
         * last matching rule decides the result.
         */
        val reserveOutText : String
        get() {

            var text : Int = R.string.room_dont_use_reservation_notice

            // A null roomServiceType counts as 0, so null, 0 and 1 take this branch. A value of 2
            // or more always gives the sold-out notice.
            if ((roomServiceType?:0) <= 1) {
                // When both offers exist, only both at state 2 gives the full-house notice; any
                // other pair keeps the default. When one or both are missing, isReserveOut
                // decides.
                if(rent != null && stay != null){

                    if(rent.state == 2 && stay.state == 2){
                        text = R.string.room_full_house_notice
                    }
                }else {
                   if( isReserveOut()){
                       text = R.string.room_sold_out_notice
                   }
                }
            } else {
                text = R.string.room_sold_out_notice
            }

            // Overrides everything above whenever the category is not 1, which includes a null
            // placeInfo, and multiDay is exactly false. For example, roomServiceType 3 with
            // category 2 and multiDay false yields room_possible_reservation_multi_day.
            if(placeInfo?.category != 1 && multiDay == false){
                text = R.string.room_possible_reservation_multi_day
            }

            return ResourceContext.getString(text)

        }

        val discountStayPrice : String
        get() {
            // Groups digits by thousands using the default locale's symbols, so 125000 becomes
            // "125,000" with a comma separator.
            val format = DecimalFormat("###,###")
            // Falls back from discountTotalPrice to totalPrice to 0, so a missing stay or price
            // prints "0".
            return format.format(stay?.price?.discountTotalPrice
                ?:stay?.price?.totalPrice?:0)
        }

        /**
         * Returns false only when rent or stay is at state 1 and multiDay is true or null. For
         * example, stay.state 1 with multiDay null gives false, while rent.state 2 with stay null
         * gives true.
         */
        fun isReserveOut() : Boolean {
            return if(rent?.state==1 || stay?.state ==1){
                if(multiDay == false){
                    true
                } else {
                    false
                }
            } else true
        }


        val rentText : String
        get(){

            // Rent at state 1 picks the elite or the normal rent label. Otherwise roomServiceType
            // 2 gives sold out, and 3, null or any other value falls back to the contact-call
            // text.
            val text = if(rent?.state == 1){
                if(elite == true) R.string.elite_rent_name
                else R.string.room_reservation_rent
            } else {
                when (roomServiceType) {
                    2 -> R.string.room_motel_rent_sold_out
                    3 -> R.string.room_motel_rent_contact_call
                    else -> R.string.room_motel_rent_contact_call
                }
            }

            return ResourceContext.getString(text)

        }

        val motelStayText : String
        get(){

            // Mirrors rentText for the stay offer, using the stay resource ids.
            val text = if(stay?.state == 1){
                if(elite == true) R.string.elite_stay_name
                else R.string.room_reservation_stay
            } else {
                when (roomServiceType) {
                    2 -> R.string.room_motel_stay_sold_out
                    3 -> R.string.room_motel_stay_contact_call
                    else -> R.string.room_motel_stay_contact_call
                }
            }

            return ResourceContext.getString(text)
        }

        val nonMotelStayText : String
        get() {
            // Ignores the stay state and checks only the badges: any EliteDiscount badge selects
            // the elite label. A missing stay or badge list gives the plain reservation text.
            val isElite = stay?.badges?.any{ it.code == Badge.Code.EliteDiscount}?:false

            return ResourceContext.getString(
                if(isElite)  R.string.elite_reserve_name
                else R.string.reservation)
        }
    }

    @Keep
    data class SelectedCheckInOut(
        val title: String?, //타이틀 텍스트
        val contents: List<String>? //상세 텍스트 리스트
    ) : Serializable
    /**
     * Carries three optional link strings and has no logic of its own.
     */
    @Keep
    data class Link(
        val priceTable: String?,
        val reservation: String?,
        val amlifyApp: String?
    ) : Serializable

}
