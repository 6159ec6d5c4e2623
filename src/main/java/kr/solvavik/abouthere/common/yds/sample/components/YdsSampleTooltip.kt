/*
 * Adds the tooltip section to a lazy list in the same shape as the toast sample: a pinned
 * version-banner header, then a single placeholder item. Both lambdas live in the singleton object
 * and are passed by reference to stickyHeader and item. The preview wraps the section in a
 * LazyColumn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

// Header and placeholder item of the tooltip sample list
internal object YdsSampleTooltipSingletons {

    /**
     * The banner pairs an empty code with the tooltip version read from YdsInfo.
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.Tooltip.version
        )
    }

    val lambda2: @Composable (LazyItemScope.() -> Unit) = {
        Text(text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB")
    }
}

fun LazyListScope.YdsSampleTooltip() {
    stickyHeader(content = YdsSampleTooltipSingletons.lambda1)
    item(content = YdsSampleTooltipSingletons.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleTooltipPreview() {
    LazyColumn {
        YdsSampleTooltip()
    }
}
