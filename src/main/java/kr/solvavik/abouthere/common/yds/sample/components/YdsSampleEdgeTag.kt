/*
 * Adds the edge tag section to a lazy list: a sticky status banner followed by the large, small
 * and use-case samples. Each piece is held in a top-level composable lambda, so the same instance
 * is passed on every call. The preview shows the section alone in a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag.EdgeTagLarge
import kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag.EdgeTagSmall
import kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag.EdgeTagUsecase
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

// Sticky header with the component's status and version
internal val edgeTagVersionHeader: @Composable LazyItemScope.() -> Unit = @Composable {
    VersionBanner(code = YdsCode.DONE, figmaVersion = YdsInfo.EdgeTag.version)
}

internal val edgeTagLargeItem: @Composable LazyItemScope.() -> Unit = @Composable {
    EdgeTagLarge()
}

internal val edgeTagSmallItem: @Composable LazyItemScope.() -> Unit = @Composable {
    EdgeTagSmall()
}

internal val edgeTagUsecaseItem: @Composable LazyItemScope.() -> Unit = @Composable {
    EdgeTagUsecase()
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleEdgeTag() {
    // The header is added first so it stays pinned above the three sample items while they scroll,
    // and the items appear in the order they are added here.
    stickyHeader(content = edgeTagVersionHeader)
    item(content = edgeTagLargeItem)
    item(content = edgeTagSmallItem)
    item(content = edgeTagUsecaseItem)
}

@YDSPreviews
@Composable
fun YdsSampleEdgeTagPreview() {
    // This is the only section in the list, so its header stays pinned for the whole preview.
    LazyColumn {
        YdsSampleEdgeTag()
    }
}
