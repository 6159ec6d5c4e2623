/*
 * Holds the size tokens for several kinds of buttons, one nested sealed class per kind with a data
 * object for each size. Every dimension is a getter that picks its value with a `when` on `this`,
 * so all values for one size come from one object and nothing is stored or shared. Outline widths
 * for Box, RoundIcon and SquareIcon also take a ButtonColor.Box, so the border depends on both
 * size and color. Text styles are `@Composable` getters or functions and can only be read from
 * composable code.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold

/**
 * Declares no members of its own, so callers must narrow to a nested kind such as Box or Text
 * before reading any dimension.
 */
sealed class ButtonSize {

    /**
     * YDS 버튼 사이즈 입니다.
     *
     * @property XLarge 56dp 높이
     * @property Large 48dp 높이
     * @property Medium 40dp 높이
     * @property Small 32dp 높이
     */
    @Immutable
    sealed class Box : ButtonSize() {

        /**
         * The `when` here and in the getters below has no `else`, so adding a new Box size object
         * stops compilation until every getter gives it a value.
         */
        val buttonRadius : Dp
            get() = when (this) {
                ButtonSize.Box.XLarge, ButtonSize.Box.Large -> 10.dp
                ButtonSize.Box.Medium, ButtonSize.Box.Small -> 8.dp
            }

        val iconSize : Dp
            get() = when (this) {
                ButtonSize.Box.XLarge -> 20.dp
                ButtonSize.Box.Large -> 18.dp
                ButtonSize.Box.Medium -> 16.dp
                ButtonSize.Box.Small -> 12.dp
            }

        /**
         * The same for every Box size, unlike the icon size above.
         */
        val iconPadding : Dp
            get() = 4.dp

        val buttonHeight : Dp
            get() = when (this) {
                ButtonSize.Box.XLarge -> 56.dp
                ButtonSize.Box.Large -> 48.dp
                ButtonSize.Box.Medium -> 40.dp
                ButtonSize.Box.Small -> 32.dp
            }

        val contentPadding : Dp
            get() = when (this) {
                ButtonSize.Box.XLarge -> 20.dp
                ButtonSize.Box.Large -> 18.dp
                ButtonSize.Box.Medium -> 14.dp
                ButtonSize.Box.Small -> 12.dp
            }

        val textStyle : TextStyle
            @Composable
            get() = when (this) {
                ButtonSize.Box.XLarge -> Title1SemiBold()
                ButtonSize.Box.Large -> Title2SemiBold()
                ButtonSize.Box.Medium -> Body2SemiBold()
                ButtonSize.Box.Small -> Caption1SemiBold()
            }

        /**
         * Unlike the other getters, this one ends in `else`, so Small gets 32dp, the same as
         * Medium, and any new size would also silently get 32dp.
         */
        val loadingWidth : Dp
            get() = when (this) {
                ButtonSize.Box.XLarge -> 48.dp
                ButtonSize.Box.Large -> 40.dp
                ButtonSize.Box.Medium -> 32.dp
                else -> 32.dp
            }

        /**
         * Returns 0dp for the solid colors and a size-based width for the outlined ones. For
         * example, Medium with OutlinePrimary falls into the grouped branch and gets 1.5dp, while
         * Medium with Primary gets 0dp.
         */
        fun outlineSize(color: ButtonColor.Box) : Dp {
            return when(color) {
                ButtonColor.Box.Primary -> 0.dp
                ButtonColor.Box.Secondary -> 0.dp
                ButtonColor.Box.Destructive -> 0.dp
                ButtonColor.Box.Highlight,
                ButtonColor.Box.OutlinePrimary,
                ButtonColor.Box.OutlineSecondary,
                is ButtonColor.Box.Custom -> {
                    // Only reached for outlined colors. The width shrinks with the button: XLarge
                    // 2dp, Large and Medium 1.5dp, Small 1.2dp.
                    when(this) {
                        ButtonSize.Box.XLarge -> 2.dp
                        ButtonSize.Box.Large, ButtonSize.Box.Medium -> 1.5.dp
                        ButtonSize.Box.Small -> 1.2.dp
                    }
                }
                ButtonColor.Box.SolidTertiary -> 0.dp
                ButtonColor.Box.SolidWarning -> 0.dp
            }
        }

        @Immutable
        data object XLarge : Box()

        @Immutable
        data object Large : Box()

        @Immutable
        data object Medium : Box()

        @Immutable
        data object Small : Box()
    }

    /**
     * Subtle 버튼 사이즈 입니다.
     *
     * @property Large 48dp 높이
     * @property Medium 40dp 높이
     * @property Small 32dp 높이
     */
    sealed class BoxSubtle : ButtonSize() {

        /**
         * Uses the same radius, height, padding and icon values as the Box sizes of the same name,
         * but there is no XLarge.
         */
        val buttonRadius : Dp
            get() = when (this) {
                ButtonSize.BoxSubtle.Large -> 10.dp
                ButtonSize.BoxSubtle.Medium, ButtonSize.BoxSubtle.Small -> 8.dp
            }

        val buttonHeight : Dp
            get() = when (this) {
                ButtonSize.BoxSubtle.Large -> 48.dp
                ButtonSize.BoxSubtle.Medium -> 40.dp
                ButtonSize.BoxSubtle.Small -> 32.dp
            }

        val contentPadding : Dp
            get() = when (this) {
                ButtonSize.BoxSubtle.Large -> 18.dp
                ButtonSize.BoxSubtle.Medium -> 14.dp
                ButtonSize.BoxSubtle.Small -> 12.dp
            }

        val iconSize : Dp
            get() = when (this) {
                ButtonSize.BoxSubtle.Large -> 18.dp
                ButtonSize.BoxSubtle.Medium -> 16.dp
                ButtonSize.BoxSubtle.Small -> 12.dp
            }

        val iconPadding : Dp
            get() = 4.dp

        val textStyle : TextStyle
            @Composable
            get() = when (this) {
                ButtonSize.BoxSubtle.Large -> Title2SemiBold()
                ButtonSize.BoxSubtle.Medium -> Body2SemiBold()
                ButtonSize.BoxSubtle.Small -> Caption1SemiBold()
            }

        /**
         * A plain property rather than a function, because BoxSubtle takes no color argument.
         * Every subtle size has an outline.
         */
        val outlineSize : Dp
            get() = when (this) {
                ButtonSize.BoxSubtle.Large -> 1.5.dp
                ButtonSize.BoxSubtle.Medium -> 1.5.dp
                ButtonSize.BoxSubtle.Small -> 1.2.dp
            }

        data object Large : BoxSubtle()
        data object Medium : BoxSubtle()
        data object Small : BoxSubtle()
    }

    /**
     * 텍스트 버튼 사이즈 입니다.
     *
     * [textStyle]에 underline 여부를 넘기면 밑줄 스타일이 적용됩니다.
     */
    sealed class Text : ButtonSize() {

        val iconSize : Dp
            get() = when (this) {
                ButtonSize.Text.Large -> 18.dp
                ButtonSize.Text.Medium -> 16.dp
                ButtonSize.Text.Small -> 12.dp
            }

        /**
         * The radius is 8dp only when both flags are true. For example, enabled = true and
         * enableTouchArea = false gives 0dp.
         */
        fun buttonRadius(enabled: Boolean, enableTouchArea: Boolean) =
            if(enabled && enableTouchArea) 8.dp else 0.dp

        @Composable
        fun textStyle(underline: Boolean) : TextStyle {
            // When `underline` is false the decoration is null, and that null is what the `copy`
            // below writes.
            val boo : TextDecoration? = if(underline) TextDecoration.Underline else null
            // Picks the base style by size and then overrides only its decoration, so Large with
            // underline = true is Title2SemiBold underlined.
            return when(this) {
                ButtonSize.Text.Large -> Title2SemiBold()
                ButtonSize.Text.Medium -> Body2SemiBold()
                ButtonSize.Text.Small -> Caption1SemiBold()
            }.copy(
                textDecoration = boo
            )
        }

        data object Large : Text()

        data object Medium : Text()

        data object Small : Text()
    }

    /**
     * 원형 아이콘 버튼 사이즈 입니다.
     *
     * @property Medium 40dp 크기
     * @property Small 32dp 크기
     */
    sealed class RoundIcon : ButtonSize() {

        val backgroundSize : Dp
            get() = when (this) {
                ButtonSize.RoundIcon.Medium -> 40.dp
                ButtonSize.RoundIcon.Small -> 32.dp
            }

        val iconSize : Dp
            get() = when (this) {
                ButtonSize.RoundIcon.Medium -> 16.dp
                ButtonSize.RoundIcon.Small -> 14.dp
            }

        /**
         * Both round sizes share one 1.5dp outline, so only the color decides whether a border
         * appears.
         */
        fun outlineSize(color: ButtonColor.Box) : Dp {
            return when(color) {
                ButtonColor.Box.Primary -> 0.dp
                ButtonColor.Box.Secondary -> 0.dp
                ButtonColor.Box.Destructive -> 0.dp
                ButtonColor.Box.Highlight,
                ButtonColor.Box.OutlinePrimary,
                ButtonColor.Box.OutlineSecondary,
                is ButtonColor.Box.Custom -> {
                    when(this) {
                        // Still lists each size explicitly, so a new RoundIcon size will not
                        // compile until it gets a width here.
                        ButtonSize.RoundIcon.Medium, ButtonSize.RoundIcon.Small -> 1.5.dp
                    }
                }
                ButtonColor.Box.SolidTertiary -> 0.dp
                ButtonColor.Box.SolidWarning -> 0.dp
            }
        }

        data object Medium : RoundIcon()

        data object Small : RoundIcon()
    }

    /**
     * 사각 아이콘 버튼 사이즈 입니다.
     *
     * @property XLarge 56dp 크기
     * @property Large 48dp 크기
     * @property Medium 40dp 크기
     */
    @Immutable
    sealed class SquareIcon : ButtonSize() {

        val backgroundSize : Dp
            get() = when (this) {
                ButtonSize.SquareIcon.XLarge -> 56.dp
                ButtonSize.SquareIcon.Large -> 48.dp
                ButtonSize.SquareIcon.Medium -> 40.dp
            }

        val iconSize : Dp
            get() = when (this) {
                ButtonSize.SquareIcon.XLarge, ButtonSize.SquareIcon.Large -> 20.dp
                ButtonSize.SquareIcon.Medium -> 16.dp
            }

        /**
         * Same split as in Box: the solid colors give 0dp, and the outlined colors give 2dp for
         * XLarge or 1.5dp for Large and Medium.
         */
        fun outlineSize(color: ButtonColor.Box) : Dp {
            return when(color) {
                ButtonColor.Box.Primary -> 0.dp
                ButtonColor.Box.Secondary -> 0.dp
                ButtonColor.Box.Destructive -> 0.dp
                ButtonColor.Box.SolidTertiary -> 0.dp
                ButtonColor.Box.SolidWarning -> 0.dp
                ButtonColor.Box.Highlight,
                ButtonColor.Box.OutlinePrimary,
                ButtonColor.Box.OutlineSecondary,
                is ButtonColor.Box.Custom -> {
                    when(this) {
                        ButtonSize.SquareIcon.XLarge -> 2.dp
                        ButtonSize.SquareIcon.Large, ButtonSize.SquareIcon.Medium -> 1.5.dp
                    }
                }
            }
        }

        /**
         * XLarge and Large share 10dp, and Medium gets 8dp, matching the Box radii for the same
         * heights.
         */
        val radius : Dp
            get() = when (this) {
                ButtonSize.SquareIcon.XLarge, ButtonSize.SquareIcon.Large -> 10.dp
                ButtonSize.SquareIcon.Medium -> 8.dp
            }

        @Immutable
        data object XLarge : SquareIcon()

        @Immutable
        data object Large : SquareIcon()

        /**
         * Still handled by every `when` in this class, so existing callers keep getting its 40dp
         * size, 16dp icon and 8dp radius.
         */
        @Deprecated("YDS 4.9.0")
        @Immutable
        data object Medium : SquareIcon()
    }


    /**
     * 플로팅 버튼 사이즈 입니다.
     *
     * @property IconText 아이콘과 텍스트, 40dp 높이
     * @property IconOnly 아이콘만, 40dp 높이
     */
    sealed class Floating : ButtonSize() {

        /**
         * Fixed for both floating sizes. The paddings and icon sizes below add up to this height:
         * IconOnly is 10 + 20 + 10 = 40dp, and IconText is 12 + 16 + 12 = 40dp vertically.
         */
        val buttonHeight : Dp
            get() = 40.dp

        /**
         * IconText uses 14dp at the start and 16dp at the end, so its horizontal padding is not
         * symmetric. IconOnly uses 10dp on all sides.
         */
        val contentPadding : PaddingValues
            get() = when (this) {
                ButtonSize.Floating.IconOnly -> PaddingValues(
                    all = 10.dp
                )
                ButtonSize.Floating.IconText -> PaddingValues(
                    start = 14.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
            }

        val iconSize : Dp
            get() = when (this) {
                ButtonSize.Floating.IconOnly -> 20.dp
                ButtonSize.Floating.IconText -> 16.dp
            }

        val textStyle : TextStyle
            @Composable
            get() = Body3SemiBold()

        /**
         * A percentage, not a Dp. If it is applied as a corner percentage, 50 on a 40dp-high
         * button gives 20dp corners, which is half the height.
         */
        val buttonRadiusPercent : Int
            get() = 50

        data object IconText : Floating()

        data object IconOnly : Floating()
    }
}
