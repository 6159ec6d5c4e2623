/*
 * Bundles the color resource IDs for day text in each state (holiday, normal, unavailable,
 * selected middle, selected), each with a default color.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.common.ui.R

@Parcelize
data class DayTextColorResData(
    @ColorRes val holidayTextColorResId: Int = R.color.r400,
    @ColorRes val textColorResId: Int = R.color.nd56,
    @ColorRes val unavailTextColorResId: Int = R.color.nd16,
    @ColorRes val selectedMidTextColorResId: Int = R.color.nl100,
    @ColorRes val selectedTextColorResId: Int = R.color.nl100
): Parcelable
