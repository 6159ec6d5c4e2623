/*
 * Sealed analytics events for the place list page. Load records the search state (location,
 * optional schedule, people, address and sort) as it is shown. The header buttons are payload-free
 * objects. Clicks on a list item or its wish button are classes that carry the item's position,
 * the people count and an optional product payload.
 */
package kr.solvavik.abouthere.space.model.analytics

import android.location.Location

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

sealed class SpacePlaceList : SpaceRental() {

    companion object {
        const val PAGE_NAME = "list/villageplace"
        const val SECTION_HEADER = "header_sec"
        const val SECTION_LIST = "list_sec"

        const val ITEM_AREA = "area_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_PEOPLE = "people_btn"
        const val ITEM_SORT = "sort_btn"
        const val ITEM_WISH = "wish_btn"

    }

    /**
     * @param location 위치
     * @param schedule 날짜
     * @param sort 정렬
     */
    class Load(
        val location: Location,
        val schedule: Schedule?,
        val people: String,
        val addr: String,
        val sort: String
    ) : SpacePlaceList()

    object ClickArea : SpacePlaceList()

    object ClickCalendar : SpacePlaceList()

    object ClickPeople : SpacePlaceList()

    object ClickSort : SpacePlaceList()

    /**
     * Here people is an Int, while Load keeps people as a String. Callers must convert between the
     * two forms themselves.
     */
    class ClickSpaceItem(
        val index: Int,
        val placeUid: Int,
        val sort: String,
        val people: Int,
        val prodData: String?
    ) : SpacePlaceList()

    /**
     * schedule and prodData may be null, so a wish toggle can be logged before any date is chosen.
     */
    class ClickWish(
        val index: Int,
        val isOn: Boolean,
        val schedule: Schedule?,
        val person: Int,
        val prodData: String?
    ) : SpacePlaceList()

}
