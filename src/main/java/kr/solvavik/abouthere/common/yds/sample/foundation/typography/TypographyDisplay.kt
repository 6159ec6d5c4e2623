/*
 * Applies the caption pattern to the display typography scale. TypographyDisplay entries hold a
 * title, sample text and a composable TextStyle lambda. typographys lists five of them.
 * TypographyDisplay() shows them under the heading "Display".
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.Display1Bold
import kr.solvavik.abouthere.common.yds.foundation.Display2Bold
import kr.solvavik.abouthere.common.yds.foundation.Display2ExtraBold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.Display3Regular
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * This type has the same fields as TypographyCaption but is separate from it, so a change to one
 * is not mirrored in the other.
 */
internal data class TypographyDisplay(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle,
) : ComponentInfo(title, deprecatedYdsVersion)

@Composable
fun TypographyDisplay() {
    /**
     * Like the caption section, the item content is read from a singleton object field.
     */
    Section(titleText = "Display", itemWraps = `ComposableSingletons$TypographyDisplayKt`.lambda_1)
}

/**
 * Display1 has only Bold, Display2 has Bold and ExtraBold, and Display3 has Regular and Bold. The
 * element type is inferred from the entries.
 */
internal val typographys = listOf(
    TypographyDisplay(
        title = "Display1/Bold",
        text = "여행할때 여기어때 AaBbCcDd 9,012,345 !?@#% 여행할때 여기어때 AaBbCcDd 9,012,345 !?@#%",
        style = { Display1Bold() }
    ),
    TypographyDisplay(
        title = "Display2/Bold",
        text = "여행할때 여기어때 AaBbCcDd 9,012,345 !?@#% 여행할때 여기어때 AaBbCcDd 9,012,345 !?@#%",
        style = { Display2Bold() }
    ),
    TypographyDisplay(
        title = "Display2/ExtraBold",
        text = "여행할때 여기어때 AaBbCcDd 9,012,345 !?@#% 여행할때 여기어때 AaBbCcDd 9,012,345 !?@#%",
        style = { Display2ExtraBold() }
    ),
    TypographyDisplay(
        title = "Display3/Regular",
        text = "여행할때 여기어때 AaBbCcDd 9,012,345 !?@#% 여행할때 여기어때 AaBbCcDd 9,012,345 !?@#%",
        style = { Display3Regular() }
    ),
    TypographyDisplay(
        title = "Display3/Bold",
        text = "여행할때 여기어때 AaBbCcDd 9,012,345 !?@#% 여행할때 여기어때 AaBbCcDd 9,012,345 !?@#%",
        style = { Display3Bold() }
    ),
)

@Preview
@Composable
private fun TypographyDisplayPreview() {
    TypographyDisplay()
}
