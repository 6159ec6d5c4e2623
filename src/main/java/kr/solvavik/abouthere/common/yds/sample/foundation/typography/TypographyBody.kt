/*
 * Catalogues the body text styles for the design-system sample screen: typographies holds 24
 * TypographyBody entries for sizes 1 to 3, each with a plain group and a leading group in Regular,
 * Medium, Semibold and Bold weights. Every entry pairs a title and sample text with a composable
 * lambda that yields its TextStyle, and the TypographyBody composable shows them under a Section
 * titled Body, with a preview wrapper for the IDE.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body1Medium
import kr.solvavik.abouthere.common.yds.foundation.Body1Regular
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Describes one body style entry; title and deprecatedYdsVersion are forwarded to ComponentInfo,
 * and the other fields are extra sample data. Because style is a lambda, the generated equals and
 * hashCode compare it by identity, so two entries with the same title and text are equal only if
 * they share one lambda instance.
 */
internal data class TypographyBody(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Built once when the file's top-level properties initialize; entries run from Body1 to Body3,
 * plain group before leading group, weights in Regular, Medium, Semibold, Bold order, and each
 * title is the size, an optional _leading suffix, a slash, then the weight.
 */
internal val typographies = listOf(
    TypographyBody(
        title = "Body1/Regular",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1Regular()
        },
    ),
    TypographyBody(
        title = "Body1/Medium",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1Medium()
        },
    ),
    TypographyBody(
        title = "Body1/Semibold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1SemiBold()
        },
    ),
    TypographyBody(
        title = "Body1/Bold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1Bold()
        },
    ),

    TypographyBody(
        title = "Body1_leading/Regular",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            // The leading group repeats the same four weights; titles spell it Body1_leading while
            // the style functions use the LeadingX camel-case form, so a search for one variant
            // needs both spellings.
            Body1LeadingRegular()
        },
    ),
    TypographyBody(
        title = "Body1_leading/Medium",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1LeadingMedium()
        },
    ),
    TypographyBody(
        title = "Body1_leading/Semibold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1LeadingSemiBold()
        },
    ),
    TypographyBody(
        title = "Body1_leading/Bold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body1LeadingBold()
        },
    ),

    TypographyBody(
        title = "Body2/Regular",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            // Body2 follows Body1's layout: four plain weights, then four leading weights.
            Body2Regular()
        },
    ),
    TypographyBody(
        title = "Body2/Medium",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2Medium()
        },
    ),
    TypographyBody(
        title = "Body2/Semibold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2SemiBold()
        },
    ),
    TypographyBody(
        title = "Body2/Bold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2Bold()
        },
    ),

    TypographyBody(
        title = "Body2_leading/Regular",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2LeadingRegular()
        },
    ),
    TypographyBody(
        title = "Body2_leading/Medium",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2LeadingMedium()
        },
    ),
    TypographyBody(
        title = "Body2_leading/Semibold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2LeadingSemiBold()
        },
    ),
    TypographyBody(
        title = "Body2_leading/Bold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body2LeadingBold()
        },
    ),

    TypographyBody(
        title = "Body3/Regular",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            // Body3 closes the list with the same plain-then-leading layout.
            Body3Regular()
        },
    ),
    TypographyBody(
        title = "Body3/Medium",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body3Medium()
        },
    ),
    TypographyBody(
        title = "Body3/Semibold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body3SemiBold()
        },
    ),
    TypographyBody(
        title = "Body3/Bold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body3Bold()
        },
    ),

    TypographyBody(
        title = "Body3_leading/Regular",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body3LeadingRegular()
        },
    ),
    TypographyBody(
        title = "Body3_leading/Medium",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body3LeadingMedium()
        },
    ),
    TypographyBody(
        title = "Body3_leading/Semibold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            Body3LeadingSemiBold()
        },
    ),
    TypographyBody(
        title = "Body3_leading/Bold",
        text = "여행할때 예시앱 AaBbCcDd 9,012,345 !?@#% 여행할때 예시앱 AaBbCcDd 9,012,345 !?@#%",
        style = @Composable {
            // Final entry; the trailing comma after it lets new entries be appended without
            // editing this one.
            Body3LeadingBold()
        },
    ),
)

/**
 * Public entry point for the Body section, unlike the internal TypographyBadge composable. It
 * takes no parameters, so the heading is always Body. Its name matches the data class
 * TypographyBody: a call with no arguments resolves here, and a named-argument call resolves to
 * the constructor.
 */
@Composable
fun TypographyBody() {
    // The items come from the lambda_1 held on ComposableSingletons$TypographyBodyKt, passed as
    // itemWraps.
    Section(titleText = "Body", itemWraps = `ComposableSingletons$TypographyBodyKt`.lambda_1)
}

@Composable
@Preview
fun TypographyBodyPreview() {
    TypographyBody()
}
