/*
 * Holds the sample data for the caption typography scale and the composable that shows it as a
 * titled section. Each TypographyCaption entry pairs a display title with sample text and a
 * composable lambda that returns the TextStyle, so the style is only produced when that lambda is
 * called during composition. typographyCaptions lists twelve entries in a fixed order: Caption1,
 * Caption1_leading, Caption2 and Caption3, each in Regular, Semibold and Bold. TypographyCaption()
 * passes Section the heading "Caption" and its item content, and TypographyCaptionPreview only
 * calls it.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.sample.local.Section

internal data class TypographyCaption(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * The list order is the display order. Titles are hand-written strings, such as "Semibold" next to
 * the SemiBold functions. Renaming a style function does not change its title, and the reverse is
 * also true.
 */
internal val typographyCaptions = listOf<TypographyCaption>(

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption1/Regular",
        style = { Caption1Regular() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption1/Semibold",
        style = { Caption1SemiBold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption1/Bold",
        style = { Caption1Bold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption1_leading/Regular",
        style = { Caption1LeadingRegular() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption1_leading/Semibold",
        style = { Caption1LeadingSemiBold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption1_leading/Bold",
        style = { Caption1LeadingBold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption2/Regular",
        style = { Caption2Regular() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption2/Semibold",
        style = { Caption2SemiBold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption2/Bold",
        style = { Caption2Bold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption3/Regular",
        style = { Caption3Regular() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption3/Semibold",
        style = { Caption3SemiBold() }
    ),

    TypographyCaption(
        text = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        title = "Caption3/Bold",
        style = { Caption3Bold() }
    ),
)

/**
 * The class and this function share a name. A call that passes title and style resolves to the
 * data class constructor. A call with no arguments resolves to this composable.
 */
@Composable
fun TypographyCaption() {
    // The item content comes from a lambda stored as a field of a singleton object, so the same
    // instance is read on every call.
    Section(titleText = "Caption", itemWraps = `ComposableSingletons$TypographyCaptionKt`.lambda_1)
}

@Composable
fun TypographyCaptionPreview() {
    // This calls the no-argument composable, not the data class constructor.
    TypographyCaption()
}
