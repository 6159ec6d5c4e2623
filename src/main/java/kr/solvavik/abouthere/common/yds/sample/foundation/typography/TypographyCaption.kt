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

/**
 * Sample entry for a caption typography style. The style is a composable lambda so it can read
 * theme values at composition time. Empty text is the default when no sample text is given.
 */
internal data class TypographyCaption(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Entries run from Caption1 to Caption3, each as Regular, Semibold and Bold, with the
 * Caption1_leading variants after Caption1. Every entry uses the same sample string, so only the
 * style changes between rows. The string mixes Hangul, Latin, digits with grouping commas and
 * symbols, and repeats itself so the text is long enough to wrap.
 */
private val typographys = listOf<TypographyCaption>(

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption1/Regular",
        textStyle = { Caption1Regular() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption1/Semibold",
        textStyle = { Caption1SemiBold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption1/Bold",
        textStyle = { Caption1Bold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption1_leading/Regular",
        textStyle = { Caption1LeadingRegular() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption1_leading/Semibold",
        textStyle = { Caption1LeadingSemiBold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption1_leading/Bold",
        textStyle = { Caption1LeadingBold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption2/Regular",
        textStyle = { Caption2Regular() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption2/Semibold",
        textStyle = { Caption2SemiBold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption2/Bold",
        textStyle = { Caption2Bold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption3/Regular",
        textStyle = { Caption3Regular() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption3/Semibold",
        textStyle = { Caption3SemiBold() }
    ),

    TypographyCaption(
        sample = "여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#% 여행할때 예시숙소 AaBbCcDd 9,012,345 !?@#%",
        description = "Caption3/Bold",
        textStyle = { Caption3Bold() }
    ),
)

/**
 * This zero-argument composable shares its name with the entries built above with named arguments.
 * The calls are told apart by their arguments.
 */
@Composable
fun TypographyCaption() {
    // Title shown for the caption group.
    Section(
        title = "Caption",
    ) {

    }
}

/**
 * Renders the same caption section with no extra setup.
 */
@Composable
fun TypographyCaptionPreview() {
    TypographyCaption()
}
