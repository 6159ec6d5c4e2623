/*
 * Defines the calendar themes as a sealed set of parcelable subclasses, each fixing its colors and
 * drawables by passing resource IDs to the base constructor. Any argument a subclass leaves out
 * falls back to the base defaults: the r400 color and oval, an image month display and the default
 * day text colors.
 */
package kr.solvavik.abouthere.common.ui.model.type

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.common.ui.R

/**
 * Subclasses have no constructor parameters, so Parcelize rebuilds a theme from its fixed values.
 * selectedResId is the only var.
 */
sealed class CalendarType(
    val monthUiData : MonthUiType = MonthUiType.IMAGE,
    val dayTextResData : DayTextColorResData = DayTextColorResData(),
    @ColorRes val colorResId : Int = R.color.r400,
    @ColorRes val backgroundColorResId : Int = R.color.r400,
    @DrawableRes var selectedResId : Int = R.drawable.shp_oval_r400,
    @DrawableRes val todayResId : Int = R.drawable.shp_oval_r400,
) : Parcelable {

    /**
     * Uses every base default unchanged.
     */
    @Parcelize
    class Default : CalendarType()

    /**
     * Swaps r400 for c850 everywhere but keeps image months and default day text colors.
     */
    @Parcelize
    class Blue : CalendarType(
        colorResId = R.color.c850,
        backgroundColorResId = R.color.c850,
        selectedResId = R.drawable.shp_oval_c850,
        todayResId = R.drawable.shp_oval_c850,
    )

    /**
     * Only theme with text months and a c850_8 background; its day text differs from defaults
     * solely in selectedMidTextColorResId.
     */
    @Parcelize
    class BlueSky : CalendarType(
        monthUiData = MonthUiType.TEXT,
        dayTextResData = DayTextColorResData(
            holidayTextColorResId = R.color.r400,
            textColorResId = R.color.nd56,
            unavailTextColorResId = R.color.nd16,
            selectedMidTextColorResId = R.color.nd56,
            selectedTextColorResId = R.color.nl100
        ),
        colorResId = R.color.c850,
        backgroundColorResId = R.color.c850_8,
        selectedResId = R.drawable.shp_oval_c850,
        todayResId = R.drawable.shp_oval_c850,
    )

}
