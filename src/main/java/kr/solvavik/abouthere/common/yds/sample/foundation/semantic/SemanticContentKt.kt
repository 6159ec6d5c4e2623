/*
 * Lists the content-color tokens of the design system as titled entries and shows them in a
 * "content" section through SectionFlow, with an IDE preview. The entry list keeps the tokens in
 * the order written. The composable passes SectionFlow the section title, a two-per-row limit and
 * a shared item lambda, and SectionFlow does the layout. The file-wide opt-in to
 * ExperimentalLayoutApi lets the file use experimental Compose layout API without annotating each
 * call.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.util.fastForEach
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentInverseDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInverseSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Each entry pairs a display title with its content color token. Only the three Inverse entries
 * pass border = true; the others leave border out of the call.
 */
internal val semanticContents: List<SemanticContent> = listOf(
    SemanticContent("Primary", color = contentPrimary),
    SemanticContent("Secondary", color = contentSecondary),
    SemanticContent("Tertiary", color = contentTertiary),
    SemanticContent("Quaternary", color = contentQuaternary),
    SemanticContent("Placeholder", color = contentPlaceholder),
    SemanticContent("Disabled", color = contentDisabled),
    SemanticContent("InversePrimary", color = contentInversePrimary, border = true),
    SemanticContent("InverseSecondary", color = contentInverseSecondary, border = true),
    SemanticContent("InverseDisabled", color = contentInverseDisabled, border = true),
    SemanticContent("Interactive", color = contentInteractive),
    SemanticContent("Highlighted", color = contentHighlighted),
    SemanticContent("Critical", color = contentCritical),
    SemanticContent("AdditionalPrimary", color = contentAdditionalPrimary),
    SemanticContent("AdditionalSecondary", color = contentAdditionalSecondary),
)

@Composable
fun SemanticContent() {
    // Takes no arguments and holds no state, so every recomposition passes SectionFlow the same
    // values.
    SectionFlow(
        titleText = "content",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticContentKt.lambda1
    )
}

/**
 * Preview entry point that only calls SemanticContent(), so it shows the same section.
 */
@Preview
@Composable
fun SemanticContentPreview() {
    SemanticContent()
}
