/*
 * Adds a Banner section to a lazy list. The section is a sticky version banner header, then one
 * item holding placeholder text. Both contents are stored lambdas reused on each call, and the
 * file-wide opt-in allows the experimental stickyHeader.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Header content passes YdsCode.EMPTY and the Banner version from YdsInfo to VersionBanner.
 */
internal val bannerLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        figmaVersion = YdsInfo.Banner.version
    )
}

internal val bannerLambda2: @Composable LazyItemScope.() -> Unit = {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}

/**
 * The order matters: the sticky header is declared first so that it heads the item after it.
 */
fun LazyListScope.YdsSampleBanner() {
    stickyHeader(content = bannerLambda1)
    item(content = bannerLambda2)
}

@YDSPreviews
@Composable
fun YdsSampleBannerPreview() {
    LazyColumn {
        YdsSampleBanner()
    }
}
