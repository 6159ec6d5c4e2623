/*
 * Adds a Badge section to a lazy list. The section is a sticky header showing the version banner,
 * followed by a single placeholder text item. The file-level opt-in is needed because stickyHeader
 * is experimental foundation API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Banner content pairs YdsCode.EMPTY with the Badge version kept in YdsInfo.
 */
internal val badgeLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        figmaVersion = YdsInfo.Badge.version
    )
}

/**
 * Shows a fixed placeholder message where a badge sample would go.
 */
internal val badgeLambda2: @Composable LazyItemScope.() -> Unit = {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}

fun LazyListScope.YdsSampleBadge() {
    stickyHeader(content = badgeLambda1)
    item(content = badgeLambda2)
}

@YDSPreviews
@Composable
fun YdsSampleBadgePreview() {
    // The preview hosts the section in a LazyColumn, which supplies the LazyListScope the
    // extension needs.
    LazyColumn {
        YdsSampleBadge()
    }
}
