/*
 * Declares the icon button section's banner (EMPTY status code) and its placeholder text as
 * top-level lambdas. It also declares an extension that adds a sticky header and one item to a
 * lazy list, and a preview that shows that section alone in a LazyColumn. The file-level opt-in
 * covers the experimental stickyHeader call, so no function needs its own annotation.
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

// Sticky header with the component's status and version
internal val iconButtonVersionHeader: @Composable LazyItemScope.() -> Unit = @Composable {
    VersionBanner(code = YdsCode.EMPTY, figmaVersion = YdsInfo.IconButton.version)
}

internal val iconButtonPlaceholderItem: @Composable LazyItemScope.() -> Unit = @Composable {
    Text("아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB")
}

/**
 * The header is added before the item so it stays pinned above it while the list scrolls.
 */
fun LazyListScope.YdsSampleIconButton() {
    stickyHeader(content = ComposableSingletonsYdsSampleIconButtonKt.lambda_1)
    item(content = ComposableSingletonsYdsSampleIconButtonKt.lambda_2)
}

@YDSPreviews
@Composable
fun YdsSampleIconButtonPreview() {
    LazyColumn {
        YdsSampleIconButton()
    }
}
