/*
 * Builds a sample section for a lazy list from a pinned header and one item, with a preview that
 * renders it in a LazyColumn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleTabSwitch(
) {
    // stickyHeader needs the file-level opt-in to ExperimentalFoundationApi.
    stickyHeader(content = `ComposableSingletons$YdsSampleTabSwitchKt`.`lambda-1`)
    item(content = `ComposableSingletons$YdsSampleTabSwitchKt`.`lambda-2`)
}

@YDSPreviews
@Composable
fun YdsSampleTabSwitchPreview() {
    LazyColumn {
        YdsSampleTabSwitch()
    }
}
