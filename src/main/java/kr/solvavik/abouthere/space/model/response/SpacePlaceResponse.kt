package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 체험 지역 공간 조회
 */
@Keep
@Serializable
data class SpacePlaceResponse(
    val places: Places?,
    val areaCategories: List<AreaResponse.Area>?,
    val filter: Filter?,
    val calendarMax: Int?
) {

    /**
     * 상세지역명 (지역범주가 없는 경우 null)
     * 예: 안국, 송정
     */
    fun firstOrNullSubAreaCategoryName(areaCategoryUid: Int?): String? {
        // A null uid never matches anything, so it returns null without scanning.
        if(areaCategoryUid == null) return null

        // Searches only the second level: sub-area categories of every area, flattened in list
        // order, and returns the first whose uid matches; top-level areas are never matched
        // themselves.
        return areaCategories?.map {
            // An area without sub-categories contributes nothing instead of ending the search.
            it.subAreaCategories ?: emptyList()
        }?.flatten()?.firstOrNull {
            it.areaCategoryUid == areaCategoryUid
        }?.name
    }

    @Keep
    @Serializable
    data class Places(
        val pageNo: Int?,
        val pageSize: Int?,
        val totalCount: Int?,
        val items: List<Item>?
    ) : java.io.Serializable

    @Keep
    @Serializable
    data class Item(
        val placeUid: Int?,
        val name: String?,
        val locationDescription: String?,
        val subExhibitionCategoryNames: String?,
        val zip: String?,
        val city: String?,
        val province: String?,
        val street: String?,
        val dong: String?,
        val detailAddress: String?,
        val representMedia: String?,
        val packagePlanInformation: PlanInformation?,
        val partTimePlanInformation: PlanInformation?,
        val reservationApproveType: ReservationApproveType?,
        val longitude: Double?,
        val latitude: Double?,
        val coupon: Coupon?,
        val totalAddress: String?,
        val reviewCount: Int?,
        val reviewGrade: Double?,
        val bookmarkCount: Int?,
        val bookmarked: Boolean = false,
        val saleCount: Int?
    ): java.io.Serializable {
        val address: String
            get() {
                return buildString {
                    // StringBuilder.append on a null String writes the text "null", so a missing
                    // totalAddress shows up that way in the result.
                    append(totalAddress)
                    // An absent locationDescription adds nothing, so the result is just
                    // totalAddress; otherwise it follows " | ", e.g. "A" and "B" give "A | B".
                    append(if(locationDescription == null) "" else " | $locationDescription")
                }
            }
    }

    @Keep
    @Serializable
    data class Coupon(
        val couponUid: String?,
        val title: String?,
    )

    @Keep
    @Serializable
    data class PlanInformation(
        val lowPrice: Double?,
        val lowestPrice: Double?,
        val priceDate: String?,
        val provided: Boolean?,
        val saleable: Boolean?,
        val displayPrice: String?
    ): java.io.Serializable

    @Keep
    @Serializable
    data class Filter(
        val sortCodes: List<SortCode>?,
        val filterGroups: List<Group>?
    ): java.io.Serializable {
        @Keep
        @Serializable
        data class SortCode(
            val code: String?,
            val label: String?
        ): java.io.Serializable
    }

    @Keep
    @Serializable
    data class Group(
        val title: String?,
        val description: String?,
        val type: FilterUiType?,
        val filters: List<Filter>?
    ): java.io.Serializable {
        /**
         * This nested Filter is distinct from the outer Filter holding sort codes and groups.
         */
        @Keep
        @Serializable
        data class Filter(
            @SerialName("filterGroupType") val groupType: FilterGroupType,
            val title: String?,
            val items: List<Content>?
        ): java.io.Serializable {
            @Keep
            @Serializable
            data class Content(
                val name: String?,
                val value: String?,
                val description: String? = null,
                @SerialName("filterGroupType") val groupType: FilterGroupType,
            ): java.io.Serializable
        }
    }

    /**
     * Constant names carry a UI_ prefix while the serialized names stay bare, e.g. "COUPON"
     * decodes to UI_COUPON.
     */
    @Serializable
    enum class FilterUiType {
        @SerialName("RESERVATION")
        UI_RESERVATION,
        @SerialName("COUPON")
        UI_COUPON,
        @SerialName("CATEGORY")
        UI_CATEGORY,
        @SerialName("AMENITY")
        UI_AMENITY
    }

    /**
     * Each constant's paramName equals its serial name; keep the two in step when adding a
     * constant.
     */
    @Serializable
    enum class FilterGroupType(val paramName: String) {
        /**
         * 즉시예약
         */
        @SerialName("reservation")
        RESERVATION(paramName = "reservation"),

        /**
         * 쿠폰
         */
        @SerialName("coupon")
        COUPON(paramName = "coupon"),

        /**
         * 체험유형
         */
        @SerialName("category")
        CATEGORY("category"),

        /**
         * 체험어메니티
         */
        @SerialName("placeAmenity")
        PLACE_AMENITY("placeAmenity"),

        /**
         * 환경어메니티
         */
        @SerialName("cellAmenity")
        CELL_AMENITY("cellAmenity"),
    }
}
