/*
 * Holds, as one value, the colors for a paragraph's square background, title text, detail text,
 * bold detail text and detail bullet, each defaulting to a foundation color token.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.bg

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.ntm56

/**
 * As a data class, copy() lets a caller change one color while keeping the defaults for the rest.
 */
data class SquareStyleInfo(
    val squareBackgroundColor: Color = backgroundContainerHighlighted,
    val contentsTitleTextColor: Color = contentAdditionalPrimary,
    val contentsDetailTextColor: Color = contentTertiary,
    val contentsDetailBoldTextColor: Color = contentSecondary,
    val contentsDetailBulletColor: Color = ntm56,
)
