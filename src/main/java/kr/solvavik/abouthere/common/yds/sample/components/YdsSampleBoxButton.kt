/*
 * Adds a box-button sample section to a lazy list: one sticky header and five items, each filled
 * by a ready-made lambda from `ComposableSingletons$YdsSampleBoxButtonKt`. A preview renders that
 * section inside a LazyColumn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleBoxButton() {
    // The file-level opt-in covers this experimental stickyHeader call, which stays pinned while
    // the items below scroll.
    stickyHeader(content = `ComposableSingletons$YdsSampleBoxButtonKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSampleBoxButtonKt`.lambda_2)
    item(content = `ComposableSingletons$YdsSampleBoxButtonKt`.lambda_3)
    item(content = `ComposableSingletons$YdsSampleBoxButtonKt`.lambda_4)
    item(content = `ComposableSingletons$YdsSampleBoxButtonKt`.lambda_5)
    item(content = `ComposableSingletons$YdsSampleBoxButtonKt`.lambda_6)
}

@YDSPreviews
@Composable
fun YdsSampleBoxButtonPreview() {
    LazyColumn {
        YdsSampleBoxButton()
    }
}
