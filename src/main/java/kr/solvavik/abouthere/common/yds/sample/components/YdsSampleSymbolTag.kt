/*
 * Opts into the experimental foundation API, then adds a sticky header and one item to a lazy
 * list, each taking its content from a lambda held in a shared singleton object, with a preview.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleSymbolTag() {
    stickyHeader(content = `ComposableSingletons$YdsSampleSymbolTagKt`.`lambda-1`)
    item(content = `ComposableSingletons$YdsSampleSymbolTagKt`.`lambda-2`)
}

@YDSPreviews
@Composable
fun YdsSampleSymbolTagPreview() {
    LazyColumn {
        YdsSampleSymbolTag()
    }
}
