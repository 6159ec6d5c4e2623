/*
 * Renders one small text button for each of 48 fixed style combinations as a single gallery
 * section. A private data class holds the arguments for one button, plus the title and deprecation
 * info that the ComponentInfo constructor requires. A private list holds every combination, and
 * the internal composable walks that list in order, passing each entry's fields straight into
 * TextButton inside a Section titled TextButton/Small. Nothing is shared beyond that read-only
 * list, which Kotlin's top-level initialization builds before the composable can read it.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.textbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Holds the arguments for one button. title and deprecatedYdsVersion are forwarded to the
 * ComponentInfo constructor, and the other fields are read only by the composable below. The
 * defaults let an entry name only what differs: text is one fixed placeholder label shared by
 * every entry, size is Small, both icon ids are null, the button is enabled with its touch area
 * on, and there is no underline. color defaults to null, but every entry in the list sets it, so
 * that default is never used here. title is never passed to TextButton.
 */
private data class TextButtonSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val text: String = "동작명",

    val size: ButtonSize.Text? = ButtonSize.Text.Small,
    val color: ButtonColor.Text? = null,

    val startIcon: Int? = null,
    val endIcon: Int? = null,

    val enabled: Boolean = true,
    val enableTouchArea: Boolean = true,

    val isExistUnderLine: Boolean = false,
) : ComponentInfo(
    title = title,
    deprecatedYdsVersion = deprecatedYdsVersion,
)

/**
 * run builds this list once, when the file's top-level properties are initialized, so every
 * recomposition reuses the same 48 instances. The list covers 3 colors × enabled or disabled × 4
 * content variants (no icon, no icon with underline, prefix icon, suffix icon) × touch area on or
 * off, which gives 3 × 2 × 4 × 2 = 48. List order is render order: all 24 touch-area-on entries
 * come first, then their touch-area-off mirrors.
 */
private val previews: List<TextButtonSmall> = run {
        /**
         * default is the first entry and sets the color order Blue, Black, Gray that every later
         * group of three repeats. The title is only a label: nothing checks that its
         * slash-separated parts match the arguments, so keep both in step when editing either.
         */
        val default = TextButtonSmall(
            title = "Blue/Enabled/Icon=None/Underline=False/Touch area=True",
            color = ButtonColor.Text.Blue,
        )

        val ignore1 = TextButtonSmall(
            title = "Black/Enabled/Icon=None/Underline=False/Touch area=True",
            color = ButtonColor.Text.Black,
        )

        val ignore2 = TextButtonSmall(
            title = "Gray/Enabled/Icon=None/Underline=False/Touch area=True",
            color = ButtonColor.Text.Gray,
        )

        /**
         * The disabled group sets enabled to false with the same three colors, so each enabled
         * entry above has a disabled twin three positions later.
         */
        val ignore3 = TextButtonSmall(
            title = "Blue/Disabled/Icon=None/Underline=False/Touch area=True",
            color = ButtonColor.Text.Blue,
            enabled = false,
        )

        val ignore4 = TextButtonSmall(
            title = "Black/Disabled/Icon=None/Underline=False/Touch area=True",
            color = ButtonColor.Text.Black,
            enabled = false,
        )

        val ignore5 = TextButtonSmall(
            title = "Gray/Disabled/Icon=None/Underline=False/Touch area=True",
            color = ButtonColor.Text.Gray,
            enabled = false,
        )

        /**
         * An underline is only ever combined with Icon=None; no entry pairs an underline with a
         * prefix or suffix icon.
         */
        val ignore6 = TextButtonSmall(
            title = "Blue/Enabled/Icon=None/Underline=True/Touch area=True",
            color = ButtonColor.Text.Blue,
            isExistUnderLine = true,
        )

        val ignore7= TextButtonSmall(
            title = "Black/Enabled/Icon=None/Underline=True/Touch area=True",
            color = ButtonColor.Text.Black,
            isExistUnderLine = true,
        )

        val ignore8 = TextButtonSmall(
            title = "Gray/Enabled/Icon=None/Underline=True/Touch area=True",
            color = ButtonColor.Text.Gray,
            isExistUnderLine = true,
        )

        val ignore9 = TextButtonSmall(
            title = "Blue/Disabled/Icon=None/Underline=True/Touch area=True",
            color = ButtonColor.Text.Blue,
            enabled = false,
            isExistUnderLine = true,
        )

        val ignore10 = TextButtonSmall(
            title = "Black/Disabled/Icon=None/Underline=True/Touch area=True",
            color = ButtonColor.Text.Black,
            enabled = false,
            isExistUnderLine = true,
        )

        val ignore11 = TextButtonSmall(
            title = "Gray/Disabled/Icon=None/Underline=True/Touch area=True",
            color = ButtonColor.Text.Gray,
            enabled = false,
            isExistUnderLine = true,
        )

        /**
         * Prefix entries set only startIcon, to the icn_yds_refresh drawable, and leave endIcon
         * null, so no entry has both icons at once.
         */
        val ignore12 = TextButtonSmall(
            title = "Blue/Enabled/Icon=Prefix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Blue,
            startIcon = R.drawable.icn_yds_refresh,
        )

        val ignore13 = TextButtonSmall(
            title = "Black/Enabled/Icon=Prefix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Black,
            startIcon = R.drawable.icn_yds_refresh,
        )

        val ignore14 = TextButtonSmall(
            title = "Gray/Enabled/Icon=Prefix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Gray,
            startIcon = R.drawable.icn_yds_refresh,
        )

        val ignore15 = TextButtonSmall(
            title = "Blue/Disabled/Icon=Prefix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Blue,
            startIcon = R.drawable.icn_yds_refresh,
            enabled = false,
        )

        val ignore16 = TextButtonSmall(
            title = "Black/Disabled/Icon=Prefix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Black,
            startIcon = R.drawable.icn_yds_refresh,
            enabled = false,
        )

        val ignore17 = TextButtonSmall(
            title = "Gray/Disabled/Icon=Prefix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Gray,
            startIcon = R.drawable.icn_yds_refresh,
            enabled = false,
        )

        /**
         * Suffix entries mirror the prefix group but set only endIcon, to the icn_yds_right
         * drawable.
         */
        val ignore18 = TextButtonSmall(
            title = "Blue/Enabled/Icon=Suffix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Blue,
            endIcon = R.drawable.icn_yds_right,
        )

        val ignore19 = TextButtonSmall(
            title = "Black/Enabled/Icon=Suffix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Black,
            endIcon = R.drawable.icn_yds_right,
        )

        val ignore20 = TextButtonSmall(
            title = "Gray/Enabled/Icon=Suffix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Gray,
            endIcon = R.drawable.icn_yds_right,
        )

        val ignore21 = TextButtonSmall(
            title = "Blue/Disabled/Icon=Suffix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Blue,
            endIcon = R.drawable.icn_yds_right,
            enabled = false,
        )

        val ignore22 = TextButtonSmall(
            title = "Black/Disabled/Icon=Suffix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Black,
            endIcon = R.drawable.icn_yds_right,
            enabled = false,
        )

        val ignore23 = TextButtonSmall(
            title = "Gray/Disabled/Icon=Suffix/Underline=False/Touch area=True",
            color = ButtonColor.Text.Gray,
            endIcon = R.drawable.icn_yds_right,
            enabled = false,
        )

        /**
         * From here on, each entry repeats one of the first 24 with enableTouchArea set to false.
         * This one, for example, is default with only that flag flipped, and ignore(n + 24) pairs
         * with ignore(n) throughout.
         */
        val ignore24 = TextButtonSmall(
            title = "Blue/Enabled/Icon=None/Underline=False/Touch area=False",
            color = ButtonColor.Text.Blue,
            enableTouchArea = false,
        )

        val ignore25 = TextButtonSmall(
            title = "Black/Enabled/Icon=None/Underline=False/Touch area=False",
            color = ButtonColor.Text.Black,
            enableTouchArea = false,
        )

        val ignore26 = TextButtonSmall(
            title = "Gray/Enabled/Icon=None/Underline=False/Touch area=False",
            color = ButtonColor.Text.Gray,
            enableTouchArea = false,
        )

        val ignore27 = TextButtonSmall(
            title = "Blue/Disabled/Icon=None/Underline=False/Touch area=False",
            color = ButtonColor.Text.Blue,
            enabled = false,
            enableTouchArea = false,
        )

        val ignore28 = TextButtonSmall(
            title = "Black/Disabled/Icon=None/Underline=False/Touch area=False",
            color = ButtonColor.Text.Black,
            enabled = false,
            enableTouchArea = false,
        )

        val ignore29 = TextButtonSmall(
            title = "Gray/Disabled/Icon=None/Underline=False/Touch area=False",
            color = ButtonColor.Text.Gray,
            enabled = false,
            enableTouchArea = false,
        )

        /**
         * Underlined entries with the touch area off mirror ignore6 through ignore11.
         */
        val ignore30 = TextButtonSmall(
            title = "Blue/Enabled/Icon=None/Underline=True/Touch area=False",
            color = ButtonColor.Text.Blue,
            enableTouchArea = false,
            isExistUnderLine = true,
        )

        val ignore31 = TextButtonSmall(
            title = "Black/Enabled/Icon=None/Underline=True/Touch area=False",
            color = ButtonColor.Text.Black,
            enableTouchArea = false,
            isExistUnderLine = true,
        )

        val ignore32 = TextButtonSmall(
            title = "Gray/Enabled/Icon=None/Underline=True/Touch area=False",
            color = ButtonColor.Text.Gray,
            enableTouchArea = false,
            isExistUnderLine = true,
        )

        val ignore33 = TextButtonSmall(
            title = "Blue/Disabled/Icon=None/Underline=True/Touch area=False",
            color = ButtonColor.Text.Blue,
            enabled = false,
            enableTouchArea = false,
            isExistUnderLine = true,
        )

        val ignore34 = TextButtonSmall(
            title = "Black/Disabled/Icon=None/Underline=True/Touch area=False",
            color = ButtonColor.Text.Black,
            enabled = false,
            enableTouchArea = false,
            isExistUnderLine = true,
        )

        val ignore35 = TextButtonSmall(
            title = "Gray/Disabled/Icon=None/Underline=True/Touch area=False",
            color = ButtonColor.Text.Gray,
            enabled = false,
            enableTouchArea = false,
            isExistUnderLine = true,
        )

        /**
         * Prefix entries with the touch area off mirror ignore12 through ignore17, still with only
         * startIcon set.
         */
        val ignore36 = TextButtonSmall(
            title = "Blue/Enabled/Icon=Prefix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Blue,
            startIcon = R.drawable.icn_yds_refresh,
            enableTouchArea = false,
        )

        val ignore37 = TextButtonSmall(
            title = "Black/Enabled/Icon=Prefix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Black,
            startIcon = R.drawable.icn_yds_refresh,
            enableTouchArea = false,
        )

        val ignore38 = TextButtonSmall(
            title = "Gray/Enabled/Icon=Prefix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Gray,
            startIcon = R.drawable.icn_yds_refresh,
            enableTouchArea = false,
        )

        val ignore39 = TextButtonSmall(
            title = "Blue/Disabled/Icon=Prefix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Blue,
            startIcon = R.drawable.icn_yds_refresh,
            enabled = false,
            enableTouchArea = false,
        )

        val ignore40 = TextButtonSmall(
            title = "Black/Disabled/Icon=Prefix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Black,
            startIcon = R.drawable.icn_yds_refresh,
            enabled = false,
            enableTouchArea = false,
        )

        val ignore41 = TextButtonSmall(
            title = "Gray/Disabled/Icon=Prefix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Gray,
            startIcon = R.drawable.icn_yds_refresh,
            enabled = false,
            enableTouchArea = false,
        )

        /**
         * The last six entries mirror ignore18 through ignore23; ignore47 closes the grid as Gray,
         * disabled, suffix icon, touch area off.
         */
        val ignore42 = TextButtonSmall(
            title = "Blue/Enabled/Icon=Suffix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Blue,
            endIcon = R.drawable.icn_yds_right,
            enableTouchArea = false,
        )

        val ignore43 = TextButtonSmall(
            title = "Black/Enabled/Icon=Suffix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Black,
            endIcon = R.drawable.icn_yds_right,
            enableTouchArea = false,
        )

        val ignore44 = TextButtonSmall(
            title = "Gray/Enabled/Icon=Suffix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Gray,
            endIcon = R.drawable.icn_yds_right,
            enableTouchArea = false,
        )

        val ignore45 = TextButtonSmall(
            title = "Blue/Disabled/Icon=Suffix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Blue,
            endIcon = R.drawable.icn_yds_right,
            enabled = false,
            enableTouchArea = false,
        )

        val ignore46 = TextButtonSmall(
            title = "Black/Disabled/Icon=Suffix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Black,
            endIcon = R.drawable.icn_yds_right,
            enabled = false,
            enableTouchArea = false,
        )

        val ignore47 = TextButtonSmall(
            title = "Gray/Disabled/Icon=Suffix/Underline=False/Touch area=False",
            color = ButtonColor.Text.Gray,
            endIcon = R.drawable.icn_yds_right,
            enabled = false,
            enableTouchArea = false,
        )

        /**
         * This call must name every entry. A val declared above but left out here is silently not
         * rendered, and an entry listed twice renders twice. The count is 48: default plus ignore1
         * through ignore47.
         */
        listOf(
            default, ignore1, ignore2, ignore3, ignore4, ignore5, ignore6, ignore7, ignore8, ignore9,
            ignore10, ignore11, ignore12, ignore13, ignore14, ignore15, ignore16, ignore17, ignore18, ignore19,
            ignore20, ignore21, ignore22, ignore23, ignore24, ignore25, ignore26, ignore27, ignore28, ignore29,
            ignore30, ignore31, ignore32, ignore33, ignore34, ignore35, ignore36, ignore37, ignore38, ignore39,
            ignore40, ignore41, ignore42, ignore43, ignore44, ignore45, ignore46, ignore47
        )
    }

/**
 * Internal entry point for this gallery section. It takes no parameters, so what it shows is fixed
 * entirely by previews.
 */
@Composable
internal fun TextButtonSmall() {
    Section(
        titleText = "TextButton/Small",
    ) {
        // Each entry becomes one TextButton, in list order. Every field maps one-to-one onto a
        // parameter, and the icon fields are passed as nullable resource ids. onClick is an empty
        // lambda, so pressing a sample runs no handler of its own.
        previews.forEach { info ->
            TextButton(
                text = info.text,
                size = info.size,
                color = info.color,
                startIconRes = info.startIcon,
                endIconRes = info.endIcon,
                enabled = info.enabled,
                enableTouchArea = info.enableTouchArea,
                isExistUnderLine = info.isExistUnderLine,
                onClick = {},
            )
        }
    }
}

/**
 * Lets the IDE preview render the whole section through the same composable, so the preview shows
 * exactly the 48 buttons the gallery shows.
 */
@Preview
@Composable
private fun TextButtonSmallPreview() {
    TextButtonSmall()
}
