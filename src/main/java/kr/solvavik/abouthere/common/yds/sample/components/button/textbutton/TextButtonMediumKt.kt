/*
 * Builds the catalogue of medium text button samples and declares the composables for their
 * screen. textButtonMediumPresets is a fixed list of TextButtonMedium values, and each title
 * spells out the colour, enabled state, icon position, underline and touch-area setting that its
 * arguments set. TextButtonMediumPreview only delegates to the no-argument TextButtonMedium
 * composable, which lays out a Section headed "TextButton/Medium". The list is built once when the
 * file's top-level properties are initialised and is exposed as a read-only List. Neither
 * composable keeps any state of its own.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.textbutton

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Holds 48 entries in eight blocks of six. Each block runs Blue, Black, Gray enabled, then the
 * same three disabled. The blocks cover: no icon; underline; refresh icon as prefix; right icon as
 * suffix; and those four again with enableTouchArea false. No entry combines an icon with an
 * underline, and every entry keeps the default text "동작명" and ButtonSize.Text.Medium. Titles are
 * plain strings that nothing checks against the arguments, so a changed argument needs a matching
 * title edit. For example, "Gray/Disabled/Icon=Suffix/Underline=False/Touch area=False" yields
 * color Gray, enabled false, enableTouchArea false, endIcon icn_yds_right, startIcon null and
 * isExistUnderLine false. Arguments are named, so their order within an entry has no effect.
 */
val textButtonMediumPresets = listOf(
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=None/Underline=False/Touch area=True", color = ButtonColor.Text.Blue),
    TextButtonMedium("Black/Enabled/Icon=None/Underline=False/Touch area=True", color = ButtonColor.Text.Black),
    TextButtonMedium("Gray/Enabled/Icon=None/Underline=False/Touch area=True", color = ButtonColor.Text.Gray),
    TextButtonMedium("Blue/Disabled/Icon=None/Underline=False/Touch area=True", color = ButtonColor.Text.Blue, enabled = false),
    TextButtonMedium("Black/Disabled/Icon=None/Underline=False/Touch area=True", color = ButtonColor.Text.Black, enabled = false),
    TextButtonMedium("Gray/Disabled/Icon=None/Underline=False/Touch area=True", color = ButtonColor.Text.Gray, enabled = false),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=None/Underline=True/Touch area=True", color = ButtonColor.Text.Blue, isExistUnderLine = true),
    TextButtonMedium("Black/Enabled/Icon=None/Underline=True/Touch area=True", color = ButtonColor.Text.Black, isExistUnderLine = true),
    TextButtonMedium("Gray/Enabled/Icon=None/Underline=True/Touch area=True", color = ButtonColor.Text.Gray, isExistUnderLine = true),
    TextButtonMedium("Blue/Disabled/Icon=None/Underline=True/Touch area=True", color = ButtonColor.Text.Blue, enabled = false, isExistUnderLine = true),
    TextButtonMedium("Black/Disabled/Icon=None/Underline=True/Touch area=True", color = ButtonColor.Text.Black, enabled = false, isExistUnderLine = true),
    TextButtonMedium("Gray/Disabled/Icon=None/Underline=True/Touch area=True", color = ButtonColor.Text.Gray, enabled = false, isExistUnderLine = true),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=Prefix/Underline=False/Touch area=True", color = ButtonColor.Text.Blue, startIcon = R.drawable.icn_yds_refresh),
    TextButtonMedium("Black/Enabled/Icon=Prefix/Underline=False/Touch area=True", color = ButtonColor.Text.Black, startIcon = R.drawable.icn_yds_refresh),
    TextButtonMedium("Gray/Enabled/Icon=Prefix/Underline=False/Touch area=True", color = ButtonColor.Text.Gray, startIcon = R.drawable.icn_yds_refresh),
    TextButtonMedium("Blue/Disabled/Icon=Prefix/Underline=False/Touch area=True", color = ButtonColor.Text.Blue, enabled = false, startIcon = R.drawable.icn_yds_refresh),
    TextButtonMedium("Black/Disabled/Icon=Prefix/Underline=False/Touch area=True", color = ButtonColor.Text.Black, enabled = false, startIcon = R.drawable.icn_yds_refresh),
    TextButtonMedium("Gray/Disabled/Icon=Prefix/Underline=False/Touch area=True", color = ButtonColor.Text.Gray, enabled = false, startIcon = R.drawable.icn_yds_refresh),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=Suffix/Underline=False/Touch area=True", color = ButtonColor.Text.Blue, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Black/Enabled/Icon=Suffix/Underline=False/Touch area=True", color = ButtonColor.Text.Black, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Gray/Enabled/Icon=Suffix/Underline=False/Touch area=True", color = ButtonColor.Text.Gray, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Blue/Disabled/Icon=Suffix/Underline=False/Touch area=True", color = ButtonColor.Text.Blue, enabled = false, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Black/Disabled/Icon=Suffix/Underline=False/Touch area=True", color = ButtonColor.Text.Black, enabled = false, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Gray/Disabled/Icon=Suffix/Underline=False/Touch area=True", color = ButtonColor.Text.Gray, enabled = false, endIcon = R.drawable.icn_yds_right),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=None/Underline=False/Touch area=False", color = ButtonColor.Text.Blue, enableTouchArea = false),
    TextButtonMedium("Black/Enabled/Icon=None/Underline=False/Touch area=False", color = ButtonColor.Text.Black, enableTouchArea = false),
    TextButtonMedium("Gray/Enabled/Icon=None/Underline=False/Touch area=False", color = ButtonColor.Text.Gray, enableTouchArea = false),
    TextButtonMedium("Blue/Disabled/Icon=None/Underline=False/Touch area=False", color = ButtonColor.Text.Blue, enabled = false, enableTouchArea = false),
    TextButtonMedium("Black/Disabled/Icon=None/Underline=False/Touch area=False", color = ButtonColor.Text.Black, enabled = false, enableTouchArea = false),
    TextButtonMedium("Gray/Disabled/Icon=None/Underline=False/Touch area=False", color = ButtonColor.Text.Gray, enabled = false, enableTouchArea = false),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=None/Underline=True/Touch area=False", color = ButtonColor.Text.Blue, enableTouchArea = false, isExistUnderLine = true),
    TextButtonMedium("Black/Enabled/Icon=None/Underline=True/Touch area=False", color = ButtonColor.Text.Black, enableTouchArea = false, isExistUnderLine = true),
    TextButtonMedium("Gray/Enabled/Icon=None/Underline=True/Touch area=False", color = ButtonColor.Text.Gray, enableTouchArea = false, isExistUnderLine = true),
    TextButtonMedium("Blue/Disabled/Icon=None/Underline=True/Touch area=False", color = ButtonColor.Text.Blue, enabled = false, enableTouchArea = false, isExistUnderLine = true),
    TextButtonMedium("Black/Disabled/Icon=None/Underline=True/Touch area=False", color = ButtonColor.Text.Black, enabled = false, enableTouchArea = false, isExistUnderLine = true),
    TextButtonMedium("Gray/Disabled/Icon=None/Underline=True/Touch area=False", color = ButtonColor.Text.Gray, enabled = false, enableTouchArea = false, isExistUnderLine = true),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=Prefix/Underline=False/Touch area=False", color = ButtonColor.Text.Blue, startIcon = R.drawable.icn_yds_refresh, enableTouchArea = false),
    TextButtonMedium("Black/Enabled/Icon=Prefix/Underline=False/Touch area=False", color = ButtonColor.Text.Black, startIcon = R.drawable.icn_yds_refresh, enableTouchArea = false),
    TextButtonMedium("Gray/Enabled/Icon=Prefix/Underline=False/Touch area=False", color = ButtonColor.Text.Gray, startIcon = R.drawable.icn_yds_refresh, enableTouchArea = false),
    TextButtonMedium("Blue/Disabled/Icon=Prefix/Underline=False/Touch area=False", color = ButtonColor.Text.Blue, startIcon = R.drawable.icn_yds_refresh, enabled = false, enableTouchArea = false),
    TextButtonMedium("Black/Disabled/Icon=Prefix/Underline=False/Touch area=False", color = ButtonColor.Text.Black, startIcon = R.drawable.icn_yds_refresh, enabled = false, enableTouchArea = false),
    TextButtonMedium("Gray/Disabled/Icon=Prefix/Underline=False/Touch area=False", color = ButtonColor.Text.Gray, startIcon = R.drawable.icn_yds_refresh, enabled = false, enableTouchArea = false),
    //그룹
    TextButtonMedium("Blue/Enabled/Icon=Suffix/Underline=False/Touch area=False", color = ButtonColor.Text.Blue, endIcon = R.drawable.icn_yds_right, enableTouchArea = false),
    TextButtonMedium("Black/Enabled/Icon=Suffix/Underline=False/Touch area=False", color = ButtonColor.Text.Black, endIcon = R.drawable.icn_yds_right, enableTouchArea = false),
    TextButtonMedium("Gray/Enabled/Icon=Suffix/Underline=False/Touch area=False", color = ButtonColor.Text.Gray, endIcon = R.drawable.icn_yds_right, enableTouchArea = false),
    TextButtonMedium("Blue/Disabled/Icon=Suffix/Underline=False/Touch area=False", color = ButtonColor.Text.Blue, enabled = false, enableTouchArea = false, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Black/Disabled/Icon=Suffix/Underline=False/Touch area=False", color = ButtonColor.Text.Black, enabled = false, enableTouchArea = false, endIcon = R.drawable.icn_yds_right),
    TextButtonMedium("Gray/Disabled/Icon=Suffix/Underline=False/Touch area=False", color = ButtonColor.Text.Gray, enabled = false, enableTouchArea = false, endIcon = R.drawable.icn_yds_right),
)

/**
 * A preview entry point that renders the same content as the screen composable, with no arguments
 * to supply.
 */
@Composable
fun TextButtonMediumPreview() {
    // The data class TextButtonMedium has a constructor that requires title, so this zero-argument
    // call can only resolve to the composable function of the same name below, not to a new data
    // object. Returning its Unit result is the same as calling it as a statement.
    return TextButtonMedium()
}

/**
 * Shares its name with the data class in this package. Kotlin tells them apart by the arguments
 * given, so adding a no-argument overload or a default for title in the data class would make
 * calls such as the one above ambiguous.
 */
@Composable
fun TextButtonMedium() {
    // Passes Section the fixed heading "TextButton/Medium" and an itemWraps lambda as its content
    // slot; nothing is read from the presets list at this point.
    Section(
        titleText = "TextButton/Medium",
        itemWraps = {

        }
    )
}
