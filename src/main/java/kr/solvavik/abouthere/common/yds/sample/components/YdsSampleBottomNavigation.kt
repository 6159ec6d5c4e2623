/*
 * Adds a Bottom Navigation section to a lazy list. The section has a sticky header followed by one
 * item. Both contents are taken from lambda_1 and lambda_2 of
 * ComposableSingletonsYdsSampleBottomNavigationKt, and the file-wide opt-in covers stickyHeader.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Version banner content built from YdsCode.EMPTY and the BottomNavigation version in YdsInfo.
 */
internal val bottomNavigationLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        figmaVersion = YdsInfo.BottomNavigation.version
    )
}

fun LazyListScope.YdsSampleBottomNavigation() {
    stickyHeader(content = ComposableSingletonsYdsSampleBottomNavigationKt.lambda_1)
    item(content = ComposableSingletonsYdsSampleBottomNavigationKt.lambda_2)
}

@YDSPreviews
@Composable
fun YdsSampleBottomNavigationPreview() {
    // The LazyColumn provides the LazyListScope that the extension requires.
    LazyColumn {
        YdsSampleBottomNavigation()
    }
}
