/*
 * Holds the large text button sample catalogue: a fixed table of rows plus a composable that draws
 * one TextButton per row and a preview that shows it in the IDE. Data flows one way, from
 * textButtonLargeSamples through the TextButtonLarge composable into TextButton, with no state
 * kept between compositions. The rows are built once when the file's class is first loaded and are
 * read in list order every time the section composes. The JvmName annotation fixes the JVM class
 * that holds these top-level declarations as TextButtonLargeKt; without it, Kotlin would name that
 * class TextButtonLargeKtKt after this file.
 */
@file:JvmName("TextButtonLargeKt")

package kr.solvavik.abouthere.common.yds.sample.components.button.textbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Forty-eight rows: three colors (Blue, Black, Gray), each enabled and disabled, across four icon
 * and underline groups (no icon without underline, no icon with underline, prefix icon, suffix
 * icon), all repeated once with the touch area on and once with it off. No row sets size or text,
 * so every button is Large and shows the default label. The underline is only ever combined with
 * no icon, and no row sets both icons. Titles are plain strings that nothing checks against the
 * fields, so a changed field needs its title edited by hand. List order is the on-screen order.
 */
internal val textButtonLargeSamples: List<TextButtonLarge> = listOf(
    TextButtonLarge(
        title = "Blue/Enabled/Icon=None/Underline=False/Touch area=True",
        color = ButtonColor.Text.Blue,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=None/Underline=False/Touch area=True",
        color = ButtonColor.Text.Black,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=None/Underline=False/Touch area=True",
        color = ButtonColor.Text.Gray,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=None/Underline=False/Touch area=True",
        color = ButtonColor.Text.Blue,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=None/Underline=False/Touch area=True",
        color = ButtonColor.Text.Black,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Disabled/Icon=None/Underline=False/Touch area=True",
        color = ButtonColor.Text.Gray,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=None/Underline=True/Touch area=True",
        color = ButtonColor.Text.Blue,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=None/Underline=True/Touch area=True",
        color = ButtonColor.Text.Black,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=None/Underline=True/Touch area=True",
        color = ButtonColor.Text.Gray,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=None/Underline=True/Touch area=True",
        color = ButtonColor.Text.Blue,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=None/Underline=True/Touch area=True",
        color = ButtonColor.Text.Black,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Gray/Disabled/Icon=None/Underline=True/Touch area=True",
        color = ButtonColor.Text.Gray,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=Prefix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Blue,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=Prefix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Black,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=Prefix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Gray,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=Prefix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Blue,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=Prefix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Black,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Disabled/Icon=Prefix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Gray,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=Suffix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Blue,
        endIcon = R.drawable.icn_yds_right,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=Suffix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Black,
        endIcon = R.drawable.icn_yds_right,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=Suffix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Gray,
        endIcon = R.drawable.icn_yds_right,
        enabled = true,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=Suffix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Blue,
        endIcon = R.drawable.icn_yds_right,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=Suffix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Black,
        endIcon = R.drawable.icn_yds_right,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Disabled/Icon=Suffix/Underline=False/Touch area=True",
        color = ButtonColor.Text.Gray,
        endIcon = R.drawable.icn_yds_right,
        enabled = false,
        enableTouchArea = true,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=None/Underline=False/Touch area=False",
        color = ButtonColor.Text.Blue,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=None/Underline=False/Touch area=False",
        color = ButtonColor.Text.Black,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),


    TextButtonLarge(
        title = "Gray/Enabled/Icon=None/Underline=False/Touch area=False",
        color = ButtonColor.Text.Gray,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=None/Underline=False/Touch area=False",
        color = ButtonColor.Text.Blue,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=None/Underline=False/Touch area=False",
        color = ButtonColor.Text.Black,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),


    TextButtonLarge(
        title = "Gray/Disabled/Icon=None/Underline=False/Touch area=False",
        color = ButtonColor.Text.Gray,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=None/Underline=True/Touch area=False",
        color = ButtonColor.Text.Blue,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=None/Underline=True/Touch area=False",
        color = ButtonColor.Text.Black,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=None/Underline=True/Touch area=False",
        color = ButtonColor.Text.Gray,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=None/Underline=True/Touch area=False",
        color = ButtonColor.Text.Blue,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=None/Underline=True/Touch area=False",
        color = ButtonColor.Text.Black,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Gray/Disabled/Icon=None/Underline=True/Touch area=False",
        color = ButtonColor.Text.Gray,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = true,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=Prefix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Blue,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=Prefix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Black,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=Prefix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Gray,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=Prefix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Blue,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=Prefix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Black,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Disabled/Icon=Prefix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Gray,
        startIcon = R.drawable.icn_yds_refresh,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Enabled/Icon=Suffix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Blue,
        endIcon = R.drawable.icn_yds_right,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Enabled/Icon=Suffix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Black,
        endIcon = R.drawable.icn_yds_right,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Gray/Enabled/Icon=Suffix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Gray,
        endIcon = R.drawable.icn_yds_right,
        enabled = true,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Blue/Disabled/Icon=Suffix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Blue,
        endIcon = R.drawable.icn_yds_right,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),

    TextButtonLarge(
        title = "Black/Disabled/Icon=Suffix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Black,
        endIcon = R.drawable.icn_yds_right,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),


    TextButtonLarge(
        title = "Gray/Disabled/Icon=Suffix/Underline=False/Touch area=False",
        color = ButtonColor.Text.Gray,
        endIcon = R.drawable.icn_yds_right,
        enabled = false,
        enableTouchArea = false,
        isExistUnderLine = false,
    ),
)

/**
 * Renders every row of textButtonLargeSamples as a TextButton inside one titled section, in list
 * order, so adding a row to the list is enough to show it. The function takes no parameters and
 * keeps no state, so each composition draws the same 48 buttons. It is public while the list and
 * the row class are internal. Row title and deprecatedYdsVersion are not read here, so neither
 * affects what is drawn. For example, the row titled
 * Gray/Disabled/Icon=Suffix/Underline=False/Touch area=False becomes a Large Gray button with
 * endIconRes set to the right arrow drawable, no start icon, and both enabled and enableTouchArea
 * false.
 */
@Composable
fun TextButtonLarge() {
    // All the buttons are emitted inside this Section's trailing content lambda under the heading
    // TextButton/Large, so how they are laid out relative to each other is decided by Section, not
    // here.
    Section(
        titleText = "TextButton/Large"
    ) {
        // Each button shows item.text, which defaults to the same label for every row, so the rows
        // can only be told apart by their styling and icons. The onClick handler is empty, so
        // pressing a button has no effect beyond what TextButton itself draws for the pressed
        // state. The `?:` fallbacks mirror the class defaults: a row with color or size set to
        // null still renders as a Blue, Large button instead of passing null to TextButton.
        // startIcon and endIcon are passed through as they are, so a null value means no icon on
        // that side.
        textButtonLargeSamples.forEach { item ->
            TextButton(
                text = item.text,
                onClick = {

                },
                startIconRes = item.startIcon,
                endIconRes = item.endIcon,
                color = item.color ?: ButtonColor.Text.Blue,
                size = item.size ?: ButtonSize.Text.Large,
                enabled = item.enabled,
                enableTouchArea = item.enableTouchArea,
                isExistUnderLine = item.isExistUnderLine,
            )
        }
    }
}

/**
 * Marked for the Compose tooling preview so the whole sample section can be viewed in the IDE
 * without running the app. It is private because only the preview tooling needs to reach it. It
 * needs no arguments, because the composable it wraps takes none and reads the sample list itself.
 */
@Preview
@Composable
private fun TextButtonLargePreview() {
    // With no arguments this call can only match the composable function, because the
    // TextButtonLarge data class constructor has no default for title and so cannot be called
    // empty. If title ever gains a default, check that this call still resolves to the composable.
    TextButtonLarge()
}
