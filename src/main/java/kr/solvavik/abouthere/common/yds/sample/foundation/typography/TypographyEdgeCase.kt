/*
 * Holds typography edge-case samples and the composable that shows them. Each entry pairs a title
 * and a sample string with a lambda that returns a foundation text style with underline or
 * strikethrough added. The TypographyEdgeCase composable wraps these in an "Edge Case" section,
 * and the preview renders that composable.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.ui.text.style.TextDecoration
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * The optional texts default to null and the sample text to empty, so an entry needs only a title
 * and a style. The style is a composable lambda, so it is evaluated when read during composition,
 * not when the list is built.
 */
internal data class TypographyEdgeCase(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Each of the five entries uses copy, which keeps every attribute of the base style and changes
 * only textDecoration.
 */
internal val edgeCases = listOf(
    TypographyEdgeCase(
        title = "Title2/Semibold_underline",
        text = "여행할때 예시여행 AaBbCcDd 9,012,345 !?@#% 여행할때 예시여행 AaBbCcDd 9,012,345 !?@#%",
        style = { Title2SemiBold().copy(textDecoration = TextDecoration.Underline) }
    ),
    TypographyEdgeCase(
        title = "Body2/Semibold_underline",
        text = "여행할때 예시여행 AaBbCcDd 9,012,345 !?@#% 여행할때 예시여행 AaBbCcDd 9,012,345 !?@#%",
        style = { Body2SemiBold().copy(textDecoration = TextDecoration.Underline) }
    ),
    TypographyEdgeCase(
        title = "Body3/Regular_strikethrough",
        text = "여행할때 예시여행 AaBbCcDd 9,012,345 !?@#% 여행할때 예시여행 AaBbCcDd 9,012,345 !?@#%",
        style = { Body3Regular().copy(textDecoration = TextDecoration.LineThrough) }
    ),
    TypographyEdgeCase(
        title = "Caption1/Semibold_underline",
        text = "여행할때 예시여행 AaBbCcDd 9,012,345 !?@#% 여행할때 예시여행 AaBbCcDd 9,012,345 !?@#%",
        style = { Caption1SemiBold().copy(textDecoration = TextDecoration.Underline) }
    ),
    TypographyEdgeCase(
        title = "Caption2/Regular_strikethrough",
        text = "여행할때 예시여행 AaBbCcDd 9,012,345 !?@#% 여행할때 예시여행 AaBbCcDd 9,012,345 !?@#%",
        style = { Caption2Regular().copy(textDecoration = TextDecoration.LineThrough) }
    )
)

@Composable
internal fun TypographyEdgeCase() {
    // Section receives the heading, the description and the item content in a single call.
    Section(
        titleText = "Edge Case",
        descriptionText = "YDS Figma Library에는 아래 항목에만 Decoration이 적용되어있습니다.(개발상으론 모든 텍스트에 적용이 가능합니다.)",
        itemWraps = `ComposableSingletons$TypographyEdgeCaseKt`.lambda_1
    )
}

@Composable
private fun TypographyEdgeCasePreview() {
    // The no-argument call resolves to the composable, because the data class constructor requires
    // title and style.
    TypographyEdgeCase()
}
