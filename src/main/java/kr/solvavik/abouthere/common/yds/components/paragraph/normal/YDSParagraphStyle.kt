/*
 * Sealed set of paragraph sizes, each fixing the title-to-body gap and choosing title and body
 * text styles. YDSParagraph reads all three from the same instance.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.normal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular

sealed class YDSParagraphStyle(
    val titleContentPaddingTop: Dp
) {
    @Composable
    fun bodyTextStyle(): TextStyle {
        // The when has no else branch because it covers both sealed objects, so adding another
        // object fails to compile until it is handled here.
        return when(this) {
            ParagraphM -> Body1LeadingRegular()
            ParagraphS -> Caption1LeadingRegular()
        }
    }

    @Composable
    fun titleTextStyle(): TextStyle {
        return when(this) {
            ParagraphM -> Body1Bold()
            ParagraphS -> Body3Bold()
        }
    }


    /**
     * Medium: Body1Bold title and Body1LeadingRegular body.
     */
    object ParagraphM: YDSParagraphStyle(
        titleContentPaddingTop = 14.dp,
    )

    object ParagraphS: YDSParagraphStyle(
        titleContentPaddingTop = 10.dp,
    )
}
