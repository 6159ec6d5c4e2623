/*
 * Builds the Title part of a typography sample. Each TypographyTitle value pairs a label and
 * sample text with a composable style that is called later, and typographyTitles holds twelve such
 * entries, four per family. The TypographyTitle composable shows a Section headed "Title", and
 * TypographyTitlePreview calls it for the IDE preview. The data class and the composable share one
 * name, and calls are told apart by their arguments, since the class needs at least title and
 * style.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1ExtraBold
import kr.solvavik.abouthere.common.yds.foundation.Title1Regular
import kr.solvavik.abouthere.common.yds.foundation.Title1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.sample.local.Section

internal data class TypographyTitle(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText : String? = null,
    val noticeText : String? = null,
    val text : String = "",
    val style : @Composable () -> TextStyle
) : ComponentInfo(title = title, deprecatedYdsVersion = deprecatedYdsVersion)

/**
 * Takes no arguments, so a bare TypographyTitle() call resolves here rather than to the data class
 * constructor, which has no defaults for title and style.
 */
@Composable
fun TypographyTitle() {
    /**
     * The heading is fixed to "Title", and the items come from the itemWraps value rather than
     * from a parameter, so callers cannot change either.
     */
    Section(titleText = "Title", itemWraps = `ComposableSingletons$TypographyTitleKt`.lambda_1)
}

@Preview
@Composable
fun TypographyTitlePreview() {
    // Makes the same zero-argument call as any other caller, so the preview shows exactly what the
    // screen composes.
    TypographyTitle()
}

/**
 * List order is display order: Title1 weights first, then Title2, then Title2_leading. lineHeight
 * and size are not set here, so each entry keeps whatever its constructor supplies for them. style
 * is passed as a lambda, so the style function runs only when the sample text is composed. The
 * title label and the style call must name the same variant, because nothing checks that they
 * match.
 */
internal val typographyTitles: List<TypographyTitle> = listOf(
    TypographyTitle(
        title = "Title1/Regular",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title1Regular() }
    ),
    TypographyTitle(
        title = "Title1/Semibold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title1SemiBold() }
    ),
    TypographyTitle(
        title = "Title1/Bold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title1Bold() }
    ),
    TypographyTitle(
        title = "Title1/ExtraBold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title1ExtraBold() }
    ),
    TypographyTitle(
        title = "Title2/Regular",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2Regular() }
    ),
    TypographyTitle(
        title = "Title2/Medium",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2Medium() }
    ),
    TypographyTitle(
        title = "Title2/Semibold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2SemiBold() }
    ),
    TypographyTitle(
        title = "Title2/Bold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2Bold() }
    ),
    TypographyTitle(
        title = "Title2_leading/Regular",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2LeadingRegular() }
    ),
    TypographyTitle(
        title = "Title2_leading/Medium",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2LeadingMedium() }
    ),
    TypographyTitle(
        title = "Title2_leading/Semibold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2LeadingSemiBold() }
    ),
    TypographyTitle(
        title = "Title2_leading/Bold",
        text = "여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#% 여행할때 샘플앱 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2LeadingBold() }
    ),
)
