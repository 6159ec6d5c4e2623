/*
 * Turns the three support-average colour tokens into titled entries and shows a sample "support"
 * section for them. The SemanticSupportAverage data class pairs a title with an optional colour,
 * brush and border flag. averageSupports holds the entries. The composable of the same name hands
 * a two-per-row SectionFlow its item content, and the preview only calls it.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.supportAverageHigh
import kr.solvavik.abouthere.common.yds.foundation.supportAverageLow
import kr.solvavik.abouthere.common.yds.foundation.supportAverageMid
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Overrides title and deprecatedYdsVersion and also passes them up to ComponentInfo; color and
 * brush default to null and border to false, so an entry built from a title alone carries no fill.
 */
internal data class SemanticSupportAverage(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * Entries run low, mid, high; the fourth sets only a title, so its color and brush stay null.
 */
internal val averageSupports = listOf(
    SemanticSupportAverage(
        color = supportAverageLow,
        title ="AverageLow"
    ),
    SemanticSupportAverage(
        color = supportAverageMid,
        title ="AverageMid"
    ),
    SemanticSupportAverage(
        color = supportAverageHigh,
        title ="AverageHigh"
    ),
    SemanticSupportAverage(
        title = ""
    ),
)

@Composable
fun SemanticSupportAverage(
) {
    /**
     * Each row holds at most two items; what every item draws comes from the itemWraps lambda, not
     * from this function.
     */
    SectionFlow(
        titleText = "support",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticSupportAverage.`lambda-1`
    )
}

/**
 * Takes no arguments, so the preview renders the section exactly as the screen would.
 */
@Preview
@Composable
fun SemanticSupportAveragePreview() {
    SemanticSupportAverage()
}
