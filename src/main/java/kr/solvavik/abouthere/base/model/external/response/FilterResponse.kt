package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade

/**
 * Gson response model for the filter screen; every list may be null when the field is absent from
 * the JSON.
 */
@Keep
data class FilterResponse(
    val anchors: List<Anchor>?,
    val sorts: List<Contents>?,
    val banner: List<Contents>?
) : Serializable {

    @Keep
    data class Anchor(
        val id: AnchorType?,      // 섹션 구분
        val title: String?,
        val code : AnchorCode?,
        val sections: List<Contents>?

        ):Serializable {

        enum class AnchorType {

            /**
             * 할인혜택 : TOGGLE 형태
             * 클릭가능한 필터링 타입 (별점)
             */
            @SerializedName("1")
            SWITCH,

            /**
             * 숙소형태 : RADIO BOX 형태
             * 클릭가능한 필터링 타입 (호텔,모텔...)
             */
            @SerializedName("2")
            RADIO,

            /**
             * 날짜설정 : BUTTON 형태
             * 클릭가능한 필터링 타입 (바로예약,즉시환불 그외...동적)
             */
            @SerializedName("3")
            BUTTON,

            /**
             * 시설/침대타입/브랜드(그외) : CHIP 형태
             * 클릭가능한 필터링 타입 (레스토랑,주차장 ..그외동적)
             */
            @SerializedName("5")
            FACILITY,

            /**
             * 당신의 취향은? 중복가능태그
             * 클릭가능한 필터링 타입 (가족과해외여행 ..그외동적)
             */
            @SerializedName("6")
            TASTE,

            /**
             * 가격범위 설정
             * 클릭가능한 필터링 타입 (가격범위설정 )
             */
            @Expose
            RANGE,

            /**
             * 가격범위 설정
             * 클릭가능한 필터링 타입 (가격범위설정 )
             */
            @SerializedName("7")
            SLIDER_WITH_CHIPS,

        }

        /**
         * Each constant's JSON name must stay equal to its getKeyName result and the matching KEY_
         * constant, since requests reuse these strings as keys.
         */
        enum class AnchorCode {

            /**
             * possible
             */
            @SerializedName("possible")
            POSSIBLE,

            /**
             * likes
             */
            @SerializedName("likes")
            TASTE,

            /**
             * Filter
             */
            @SerializedName("filters")
            DISCOUNT,

            /**
             * Grade
             */
            @SerializedName("grades")
            GRADE,

            /**
             * BedType
             */
            @SerializedName("bedTypes")
            BED_TYPE,

            /**
             * campings
             */
            @SerializedName("campings")
            CAMPING,

            /**
             * RoomTypes
             */
            @SerializedName("roomTypes")
            ROOM_TYPE,

            /**
             * PriceRange
             */
            @SerializedName("priceRange")
            PRICE_RANGE,

            /**
             * Theme
             */
            @SerializedName("themes")
            FACILITY,

            /**
             * Category
             */
            @SerializedName("category")
            CATEGORY,

            /**
             * reservationActive
             */
            @SerializedName("reservationActive")
            RESERVATION;


            companion object {
                fun getKeyName(code: AnchorCode) = when (code) {
                    POSSIBLE -> "possible"
                    TASTE -> "likes"
                    DISCOUNT -> "filters"
                    GRADE -> "grades"
                    BED_TYPE -> "bedTypes"
                    CAMPING -> "campings"
                    ROOM_TYPE -> "roomTypes"
                    PRICE_RANGE -> "priceRange"
                    FACILITY -> "themes"
                    CATEGORY -> "category"
                    RESERVATION -> "reservationActive"
                }

                /**
                 * Matches the enum constant name, not the JSON key: "BED_TYPE" gives "bedTypes",
                 * while "bedTypes" gives null.
                 */
                fun getKeyNameByString(codeName: String) = AnchorCode.values().firstOrNull { it.name == codeName }?.run { getKeyName(this) }

                val AnchorCode.keyName @JvmName("keyNameOf") get() = getKeyName(this)
            }
        }

    }

    @Keep
    data class Contents(
        val id: Int?,
        val title: String?,
        val code: String? = null,
        val contents: List<Content>?,
    ) : Serializable

    @Keep
    data class Content(
        val title: String? = null,
        val key: String?,   // Expose bed_type 의 key : SINGLE ,  code :  BED_TYPE 다름
        val value: String?, // 소형,중형,대형
        val membership: String? = null, // 멤버쉽 타입
        val etc: String? = null // 비즈니스... 소셜,  등등 이거아닌 저거 참고하기위해 현재 사용중이진 않음.
    ) : Serializable {

        /**
         * With a null key or value this yields the text "null", e.g. "null:null".
         */
        val keyValueString: String
            get() = "${key}:${value}"

        val membershipGrade get() = membership.toMembershipGrade()
    }

    companion object {
        const val VALUE_RANKING = "RANKING" // 별점순
        const val VALUE_QUICK_COUPON = "QUICK_COUPON"   // 즉시할인순
        const val VALUE_LATE_BIRD = "LATE_BIRD"  // 당일예약순 = 얼리버드
        /**
         * Value is "EARLYBIRD" with no underscore, unlike "LATE_BIRD"; match exactly.
         */
        const val VALUE_EARLY_BIRD = "EARLYBIRD"  // 얼리버드
        const val VALUE_RECOMMEND = "RECOMMEND"  // 추천순
        const val VALUE_DISTANCE = "DISTANCE"    // 가까운순
        const val VALUE_UNLIMITED_RENT = "UNLIMITED_RENT"    // 무한대실

        // SEARCH_TYPE
        const val VALUE_STAY = "STAY"
        const val VALUE_RENT_STAY = "RENT_STAY"
        const val VALUE_RENT = "RENT"

        const val KEY_POSSIBLE = "possible" // 예약가능숙소만 보기
        const val KEY_TASTE = "likes"   // 당신의 취향은?
        const val KEY_DISCOUNT = "filters"  // 할인혜택
        const val KEY_GRADE = "grades" // 별점
        const val KEY_BED_TYPE = "bedTypes" // 침대타입
        const val KEY_ROOM_TYPE = "roomTypes" // 방타입
        const val KEY_PRICE_RANGE = "priceRange" // 가격범위
        const val KEY_FACILITY = "themes" // 시설,테마
        const val KEY_CATEGORY = "category"   // 장소
        const val KEY_RESERVATION = "reservationActive"   // 즉시예약
        /**
         * Has no AnchorCode counterpart, so getKeyName never returns it.
         */
        const val KEY_MOTEL = "motel"   // 모텔만
        const val KEY_ALL = "all"   // 전체
        const val KEY_CAMPINGS = "campings"   // 글램핑/캠핑

        const val KEY_SORT_TYPE = "sortType"   // 정렬
    }
}
