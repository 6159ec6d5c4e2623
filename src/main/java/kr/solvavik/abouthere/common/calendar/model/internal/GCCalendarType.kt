/*
 * Describes the look of a calendar as a sealed hierarchy in which each top-level variant (Default,
 * BlueSky, Search) bundles one preset from each of three nested sealed groups: the weekday header,
 * the month block and the day cell. It also carries the mid-title flags, the divider color between
 * weekdays and months, and a month margin. Constructor defaults make Default the baseline, and the
 * other variants pass only the values they change. Sizes and colors are plain constructor values.
 * Text styles are @Composable getters because they read GCTheme typography or style functions. The
 * presets are singleton objects, and DayType.selectedColor is a var, so assigning it changes that
 * color for every calendar using the same preset.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.io.Serializable
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.c20
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.c850_8
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nd54
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.r400
import kr.solvavik.abouthere.common.yds.foundation.tab_base_line

/**
 * 달력 형태
 */
sealed class GCCalendarType(
    // Calendar Type
    val daysOfWeekType: DaysOfWeekType = DaysOfWeekType.Default,
    val monthsType: MonthsType = MonthsType.Default,
    val dayType: DayType = DayType.Default,

    // Action Mid Title
    val isMidBold: Boolean = true,
    val isMidHolidayColor: Boolean = false,

    // Design Color & Design Space
    val weekMonthDividerColor: Color = tab_base_line,
    val monthsMargin: Dp = 0.dp
) : Serializable {
    // Default Calendar
    class Default : GCCalendarType()

    /**
     * BlueSky 달력(단순 날짜 선택 캘린더)
     */
    class BlueSky : GCCalendarType(
        daysOfWeekType = DaysOfWeekType.BlueSky,
        monthsType = MonthsType.BlueSky,
        dayType = DayType.BlueSky,
        isMidBold = false,
        isMidHolidayColor = true,
        weekMonthDividerColor = tab_base_line,
        monthsMargin = 0.dp
    )

    /**
     * BlueSky 달력(단순 날짜 선택 캘린더) 디자인 수정 (검색)
     */
    class Search : GCCalendarType(
        daysOfWeekType = DaysOfWeekType.Search,
        monthsType = MonthsType.Search,
        dayType = DayType.Search,
        isMidBold = false,
        isMidHolidayColor = true,
        weekMonthDividerColor = borderPrimary,
        monthsMargin = 10.dp
    )


    //----------------------------------------------------------------------------------------------
    // Types

    /**
     * Days of Week (요일표) 형태
     */
    sealed class DaysOfWeekType(
        val height: Dp = 56.dp,    // GMWeeks 요일 높이
        val dayOfWeekMargin: Dp = 0.dp,
        val daysOfWeekStartPadding: Dp = 0.dp,
        val daysOfWeekEndPadding: Dp = 0.dp
    ) : Serializable {
        /**
         * The base weekday label style is the theme's semibold font in nd54, sized by 14.dpToSp().
         * It is open so a preset can replace the whole style rather than patch single fields.
         */
        open val textStyle: TextStyle
            @Composable
            get() = GCTheme.typography.font_sb.copy(
                color = nd54,
                fontSize = 14.dpToSp()
            )

        // Default
        object Default : DaysOfWeekType()

        // BlueSky
        object BlueSky : DaysOfWeekType() {
            // This override returns the same style as the base getter, so a later change to the
            // base style does not reach BlueSky unless it is copied here too.
            override val textStyle: TextStyle
                @Composable
                get() = GCTheme.typography.font_sb.copy(
                    color = nd54,
                    fontSize = 14.dpToSp()
                )
        }

        // Blue Sky Search
        object Search : DaysOfWeekType(
            height = 36.dp,
            dayOfWeekMargin = 9.dp,
            daysOfWeekStartPadding = 24.dp,
            daysOfWeekEndPadding = 25.dp,
        ) {
            /**
             * Search drops the theme font and the 14 size and uses Body2SemiBold in
             * contentTertiary. That style goes with this preset's 36.dp row height and its 24.dp
             * start and 25.dp end padding.
             */
            override val textStyle: TextStyle
                @Composable
                get() = Body2SemiBold().copy(
                    color = contentTertiary
                )
        }
    }

    /**
     * The Month(월간 달력) 형태
     */
    sealed class MonthsType(
        val monthTextAlign: TextAlign = TextAlign.Center,
        val monthTopPadding: Dp = 28.dp,
        val monthBottomPadding: Dp = 16.dp,
        val monthStartPadding: Dp = 0.dp,
        val monthEndPadding: Dp = 0.dp,

        val daysHorizontalPadding: Dp = 10.dp,
        val lastWeekBottomPadding: Dp = 8.dp,
        val dayItemBottomPadding: Dp = 0.dp
    ) : Serializable {
        /**
         * The default month title is the theme's bold font in nd80, sized by 18.dpToSp(), and it
         * is centered through the monthTextAlign default.
         */
        open val monthTextStyle: TextStyle
            @Composable
            get() = GCTheme.typography.font_b.copy(
                color = nd80,
                fontSize = 18.dpToSp()
            )

        // Default
        object Default : MonthsType()

        // BlueSky
        object BlueSky : MonthsType(
            lastWeekBottomPadding = 0.dp,
            dayItemBottomPadding = 8.dp
        ) {
            // This override returns the same style as the base getter. Like the weekday override,
            // it must be edited on its own if the base style changes.
            override val monthTextStyle: TextStyle
                @Composable
                get() = GCTheme.typography.font_b.copy(
                    color = nd80,
                    fontSize = 18.dpToSp()
                )
        }

        // Search
        object Search : MonthsType(
            monthTextAlign = TextAlign.Start,
            monthTopPadding = 18.5.dp,
            monthBottomPadding = 18.5.dp,
            monthStartPadding = 20.dp,
            monthEndPadding = 20.dp,
            daysHorizontalPadding = 14.dp,
            lastWeekBottomPadding = 8.dp,
            dayItemBottomPadding = 10.dp
        ) {
            /**
             * The Search month title uses Title2Bold in contentPrimary. It is start-aligned with
             * 20.dp padding on each side and 18.5.dp above and below.
             */
            override val monthTextStyle: TextStyle
                @Composable
                get() = Title2Bold().copy(
                    color = contentPrimary
                )
        }
    }

    /**
     * 날짜 형태
     */
    sealed class DayType(
        val holidayTextColor: Color = r400,
        val textColor: Color = nd56,    // 기본 날짜 텍스트 색상
        val unavailTextColor: Color = nd16, // 날짜가 아닌것들 표시 (GMMonth 에서 보이는 그 면적에 있지만, 해당 GMMonth 가 아닌것)
        val selectedMidTextColor: Color = nl100,
        val selectedTextColor: Color = nl100,
        val selectedBackgroundColor: Color = r400,
        var selectedColor: Color = r400,

        val todayDotColor: Color = r400,

        ) : Serializable {

        // 공용으로 사용
        open val normalTextStyle: TextStyle
            /**
             * The normal day style sets only the theme's regular font and the size from
             * 17.dpToSp(), with no color. The text colors live in the separate Color fields of
             * DayType.
             */
            @Composable
            get() = GCTheme.typography.font_r.copy(
                fontSize = 17.dpToSp()
            )

        // 공용으로 사용
        open
        /**
         * The open modifier for this property sits alone on the line above. The selected day keeps
         * the normal day's size and only switches to the bold font.
         */
        val selectedTextStyle: TextStyle
            @Composable
            get() = GCTheme.typography.font_b.copy(
                fontSize = 17.dpToSp()
            )

        // Default
        object Default : DayType()

        // BlueSky
        object BlueSky : DayType(
            selectedBackgroundColor = c850_8,
            selectedMidTextColor = nd56,
            selectedColor = c850,
            todayDotColor = c850
        )

        // Search
        object Search : DayType(
            selectedColor = contentInteractive,
            todayDotColor = contentInteractive,
            textColor = contentSecondary,
            selectedBackgroundColor = c20,
            selectedMidTextColor = nd56,
            unavailTextColor = contentDisabled
        ) {
            // Search returns Title2Regular as it is, with no size override, so the day text
            // follows whatever size that style defines instead of 17.dpToSp().
            override val normalTextStyle: TextStyle
                @Composable
                get() = Title2Regular()

            // The selected Search day uses Title2Bold, the same style the Search month title
            // starts from, here without a color copy.
            override val selectedTextStyle: TextStyle
                @Composable
                get() = Title2Bold()
        }
    }
}
