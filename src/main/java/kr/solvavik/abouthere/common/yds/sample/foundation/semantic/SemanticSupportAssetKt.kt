/*
 * Lists the support/Asset tokens and shows them in a "support/Asset" section through SectionFlow
 * with isDivide turned off, plus a preview.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.supportAssetScrollbar
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * The second entry has an empty title and a null color, unlike Scrollbar.
 */
val semanticSupportAssets: List<SemanticSupportAsset> = listOf(
    SemanticSupportAsset("Scrollbar", color = supportAssetScrollbar),
    SemanticSupportAsset("", color = null)
)

@Composable
fun SemanticSupportAsset() {
    // Unlike the content and support sections, this one passes isDivide = false.
    SectionFlow(
        titleText = "support/Asset",
        maxItemsInEachRow = 2,
        isDivide = false,
        itemWraps = ComposableSingletonsSemanticSupportAssetKt.lambda1
    )
}

@Preview
@Composable
fun SemanticSupportAssetPreview() {
    SemanticSupportAsset()
}
