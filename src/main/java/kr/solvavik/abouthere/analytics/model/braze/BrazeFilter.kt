/*
 * Defines the Braze events for the search page filter flow, each a subclass that fixes its event
 * name and reports under the YG service name. Every subclass overrides getEventProperties to start
 * from the base BrazeEvent properties and add one entry per constructor field that is not null,
 * under a snake_case key. Since all fields default to null, a caller passes only what applies and
 * the rest are left out of the event.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

/**
 * Sealed, so the three nested classes are the only filter events; name is both overridden here and
 * forwarded to BrazeEvent.
 */
sealed class BrazeFilter(
    override var name: String
): BrazeEvent(ServiceType.YG.name, name) {


    /**
     * 숙소 검색 페이지 첫 진입 후 옵션 필터 버튼(더보기)을 클릭했을 때
     *
     * ### 발생 위치
     * * 숙소 검색 페이지 내 옵션 필터 영역 > 더보기 버튼
     */
    class ClickFilter(
        val categoryId: String? = null,
        val categoryName: String? = null,
        val areaId: String? = null,
        val areaName: String? = null,
        val subAreaId: String? = null,
        val subAreaName: String? = null,
    ): BrazeFilter("click_filter_in_plp") {
        /**
         * Calls super first so the base properties are kept, then appends; e.g.
         * ClickFilter(categoryId = "1", areaName = "Jeju") adds only category_id=1 and
         * area_name=Jeju, with no key for the four null fields.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties()
                .apply {
                    categoryId?.let { addProperty("category_id", it) }
                    categoryName?.let { addProperty("category_name", it) }
                    areaId?.let { addProperty("area_id", it) }
                    areaName?.let { addProperty("area_name", it) }
                    subAreaId?.let { addProperty("sub_area_id", it) }
                    subAreaName?.let { addProperty("sub_area_name", it) }
                }
        }
    }

    /**
     * 숙소 검색 페이지 첫 진입 후 각 항목을 클릭했을 때
     *
     * ### 발생 위치
     * * 더보기 버튼 클릭된 이후, 각 필터 영역 내 (지역그룹, 예약가능, 이용정보, 선호옵션, 할인, 예약쉽게하기, 인원 및 객실 정보) 항목 중 하나라도 클릭했을 때 클릭하는 시점에 한번만 전송함.
     */
    class ClickPreference(
        val categoryId: String? = null,
        val categoryName: String? = null,
        val areaId: String? = null,
        val areaName: String? = null,
        val subAreaId: String? = null,
        val subAreaName: String? = null,
    ): BrazeFilter("click_preference_in_plp") {
        /**
         * Adds the same six keys in the same way as ClickFilter; only the event name tells the two
         * apart.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties()
                .apply {
                    categoryId?.let { addProperty("category_id", it) }
                    categoryName?.let { addProperty("category_name", it) }
                    areaId?.let { addProperty("area_id", it) }
                    areaName?.let { addProperty("area_name", it) }
                    subAreaId?.let { addProperty("sub_area_id", it) }
                    subAreaName?.let { addProperty("sub_area_name", it) }
                }
        }
    }

    /**
     * Reports the selections made, one nullable String per filter group plus the category and area
     * fields.
     */
    class CompleteChoose(
        val categoryId: String? = null,
        val categoryName: String? = null,
        val available: String? = null,
        val preference: String? = null,
        val discountType: String? = null,
        val reservationType: String? = null,
        val amountArrange: String? = null,
        val facility: String? = null,
        val grade: String? = null,
        val bedType: String? = null,
        val discountAndRoomType: String? = null,
        val roomType: String? = null,
        val campingType: String? = null,
        val areaId: String? = null,
        val areaName: String? = null,
        val subAreaId: String? = null,
        val subAreaName: String? = null,
    ): BrazeFilter("complete_choose_preference_in_plp") {
        /**
         * Each non-null field becomes one property, so with no filter chosen the event carries
         * only the base properties from super.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties()
                .apply {
                    categoryId?.let { addProperty("category_id", it) }
                    categoryName?.let { addProperty("category_name", it) }
                    available?.let { addProperty("available", it) }
                    preference?.let { addProperty("preference", it) }
                    discountType?.let { addProperty("discount_type", it) }
                    reservationType?.let { addProperty("reservation_type", it) }
                    amountArrange?.let { addProperty("amount_arrange", it) }
                    facility?.let { addProperty("facility", it) }
                    grade?.let { addProperty("grade", it) }
                    bedType?.let { addProperty("bed_type", it) }
                    discountAndRoomType?.let { addProperty("discount_and_room_type", it) }
                    roomType?.let { addProperty("room_type", it) }
                    campingType?.let { addProperty("camping_type", it) }
                    // The area fields close the list, using the same four keys as ClickFilter and
                    // ClickPreference.
                    areaId?.let { addProperty("area_id", it) }
                    areaName?.let { addProperty("area_name", it) }
                    subAreaId?.let { addProperty("sub_area_id", it) }
                    subAreaName?.let { addProperty("sub_area_name", it) }
                }
        }
    }

}
