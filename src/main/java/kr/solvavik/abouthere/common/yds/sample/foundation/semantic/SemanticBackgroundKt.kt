/*
 * Declares the fixed set of semantic background samples and shows them in a titled section. Each
 * of the ten entries pairs a display title with a color token imported from the foundation
 * package. None of them sets a brush, and only Primary asks for a border; the rest keep the
 * default false. The SemanticBackground composable hands the section title, a row limit of two and
 * semanticBackgroundContent to SectionFlow. The file-level opt-in covers the experimental layout
 * API for every declaration here.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerCritical
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldDisabled
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldHover
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTableHeader
import kr.solvavik.abouthere.common.yds.foundation.backgroundTableHover
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Internal and read-only. Entries run from Primary, Secondary and Tertiary through the field,
 * container and table states, and stay in that order.
 */
internal val backgrounds = listOf(
    SemanticBackground(
        title = "Primary",
        color = backgroundPrimary,
        border = true,
    ),
    SemanticBackground(
        title = "Secondary",
        color = backgroundSecondary,
    ),
    SemanticBackground(
        title = "Tertiary",
        color = backgroundTertiary,
    ),
    SemanticBackground(
        title = "Field",
        color = backgroundField,
    ),
    SemanticBackground(
        title = "FieldHover",
        color = backgroundFieldHover,
    ),
    SemanticBackground(
        title = "FieldDisabled",
        color = backgroundFieldDisabled,
    ),
    SemanticBackground(
        title = "ContainerHighlighted",
        color = backgroundContainerHighlighted,
    ),
    SemanticBackground(
        title = "ContainerCritical",
        color = backgroundContainerCritical,
    ),
    SemanticBackground(
        title = "TableHeader",
        color = backgroundTableHeader,
    ),
    SemanticBackground(
        title = "TableHover",
        color = backgroundTableHover,
    ),
)

/**
 * Takes no parameters, so the section it draws is fixed entirely by the arguments passed to
 * SectionFlow.
 */
@Composable
fun SemanticBackground() {
    // maxItemsInEachRow is set to 2 here; the other two arguments supply the heading text and the
    // item content.
    SectionFlow(
        titleText = "background",
        maxItemsInEachRow = 2,
        itemWraps = semanticBackgroundContent
    )
}

/**
 * Private and parameterless, it only calls SemanticBackground.
 */
@Composable
private fun SemanticBackgroundPreview() {
    SemanticBackground()
}
