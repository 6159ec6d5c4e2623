/*
 * Adds a placeholder section for the floating action button to a lazy list: a sticky banner with
 * the EMPTY status code and the version from YdsInfo, then one text item. Both come from top-level
 * lambdas, so every call passes the same instances. The preview renders the section alone in a
 * LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

// Sticky header with the component's status and version
internal val floatingActionButtonVersionHeader: @Composable LazyItemScope.() -> Unit = @Composable {
    VersionBanner(code = YdsCode.EMPTY, figmaVersion = YdsInfo.FloatingActionButton.version)
}

internal val floatingActionButtonPlaceholderItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // This placeholder notice is shown where a button sample would otherwise go.
    Text("아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB")
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleFloatingActionButton() {
    stickyHeader(content = floatingActionButtonVersionHeader)
    item(content = floatingActionButtonPlaceholderItem)
}

@YDSPreviews
@Composable
fun YdsSampleFloatingActionButtonPreview() {
    LazyColumn {
        YdsSampleFloatingActionButton()
    }
}
