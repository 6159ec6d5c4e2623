/*
 * Declares the calls that base code uses to open screens: a building screen, a calendar, a map at
 * given coordinates, and a web page. Some methods return an Intent for the caller to start. Others
 * take a Context and start the screen themselves. Optional values have defaults, so callers pass
 * only what they know. The prices default to -1.0, mapType to 0, and the page and category indexes
 * to null.
 */
package kr.solvavik.abouthere.base.manager

import android.content.Context
import android.content.Intent

import java.util.ArrayList

import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType

import org.joda.time.DateTime

interface IBaseStartActivity {
    fun buildingActivity(context: Context?, intent: Intent?)

    /**
     * Returns a nullable Intent, so callers must check it before starting it.
     */
    fun buildingActivityIntent(
        context: Context?,
        placeId: Int?,
        placePrice: Double = -1.0,
        strikePrice: Double = -1.0,
        calendarIdx: Long?,
        calendarType: CalendarType? = CalendarType.Default(),
        mapType: Int = 0,
        pageIdx: Long? = null, // 카테고리 페이지 idx
        categoryUiDataIdx: Long? = null, // 카테고리 idx
    ): Intent?

    fun buildingCalendarActivityIntent(
        context: Context,
        placeId: Int? = null,
        isSettingCalendar: Boolean? = null,
        calendarType: CalendarType = CalendarType.Default(),// 달력 타입
        saleDays: ArrayList<DateTime>? = null,
        selectedDate: Schedule? = null, // 선택날짜
        page: Page? = null // 페이지 정보
    ):Intent

    fun mapActivity(
        context: Context?,
        productTitle: String?,
        productAddress: String?,
        latitude: Double,
        longitude: Double
    )

    fun webActivity(context: Context?, randingData: WebRandingModel?)
}
