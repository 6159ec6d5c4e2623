/*
 * Declares the ordered list of semantic border color tokens and a composable that shows them as a
 * titled "border" section through SectionFlow, with at most two items per row and per-item content
 * from SemanticBorderSingletons.lambda1. The file-level opt-in to ExperimentalLayoutApi lets this
 * file use experimental Compose layout API. The preview function calls the composable so the
 * section can be rendered in the IDE.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.borderActivated
import kr.solvavik.abouthere.common.yds.foundation.borderCritical
import kr.solvavik.abouthere.common.yds.foundation.borderDisabled
import kr.solvavik.abouthere.common.yds.foundation.borderHighlightedContainer
import kr.solvavik.abouthere.common.yds.foundation.borderInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.borderSelected
import kr.solvavik.abouthere.common.yds.foundation.borderTable
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Entries keep their listed order. Only InversePrimary sets border to true. The final entry passes
 * nothing but a title, so every other property keeps whatever default SemanticBorder declares.
 */
internal val semanticBorders = listOf(
    SemanticBorder(
        title = "Primary",
        color = borderPrimary
    ),
    SemanticBorder(
        title = "Secondary",
        color = borderSecondary
    ),
    SemanticBorder(
        title = "Activated",
        color = borderActivated
    ),
    SemanticBorder(
        title = "Selected",
        color = borderSelected
    ),
    SemanticBorder(
        title = "HighlightedContainer",
        color = borderHighlightedContainer
    ),
    SemanticBorder(
        title = "Table",
        color = borderTable
    ),
    SemanticBorder(
        title = "Disabled",
        color = borderDisabled
    ),
    SemanticBorder(
        title = "Critical",
        color = borderCritical
    ),
    SemanticBorder(
        title = "InversePrimary",
        color = borderInversePrimary,
        border = true
    ),
    SemanticBorder(
        title = ""
    ),
)

@Composable
internal fun SemanticBorder() {
    SectionFlow(
        titleText = "border",
        maxItemsInEachRow = 2,
        itemWraps = SemanticBorderSingletons.lambda1
    )
}

@Preview
@Composable
private fun SemanticBorderPreview() {
    SemanticBorder()
}
