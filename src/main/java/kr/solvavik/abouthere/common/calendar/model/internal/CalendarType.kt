/*
 * Parcelable calendar themes: each subclass passes resource IDs for day text colors, accent,
 * background, and the selected and today drawables, plus two flags for mid-range days. Default
 * keeps every constructor default, while BlueSky overrides all seven.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

import kr.solvavik.abouthere.common.ui.R

sealed class CalendarType(
    val dayTextResData: DayTextColorResData = DayTextColorResData(),
    @ColorRes val colorResId: Int = R.color.r400,
    @ColorRes val backgroundColorResId: Int = R.color.r400,
    @DrawableRes var selectedResId: Int = R.drawable.shp_oval_r400,
    @DrawableRes val todayResId: Int = R.drawable.shp_oval_r400,
    val isMidBold: Boolean = true,
    val isMidHolidayColor: Boolean = false
): Parcelable {

    @Parcelize
    class Default: CalendarType()


    @Parcelize
    class BlueSky: CalendarType(
        dayTextResData = DayTextColorResData(
            R.color.r400,
            R.color.nd56,
            R.color.nd16,
            R.color.nd56,
            R.color.nl100
        ),
        colorResId = R.color.c850,
        backgroundColorResId = R.color.c850_8,
        selectedResId = R.drawable.shp_oval_c850,
        todayResId = R.drawable.shp_oval_c850,
        isMidBold = false,
        isMidHolidayColor = true
    )
}
