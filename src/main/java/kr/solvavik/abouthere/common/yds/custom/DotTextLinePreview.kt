package kr.solvavik.abouthere.common.yds.custom

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentCritical

/**
 * Renders DotTextLine with a semibold body style, critical content color and the dot shown,
 * giving one fixed sample for previewing.
 */
val dotTextLinePreview: @Composable () -> Unit = {
    DotTextLine(
        text = "DotTextLinePreview",
        textStyle = Body1SemiBold(),
        textColor = contentCritical,
        isDotVisible = true
    )
}
