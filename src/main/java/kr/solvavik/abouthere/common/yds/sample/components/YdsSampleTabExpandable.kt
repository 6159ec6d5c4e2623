/*
 * Adds a sample section to a lazy list, a sticky header then one item, and previews it; the opt-in
 * is for the experimental stickyHeader call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleTabExpandable(
) {
    stickyHeader(content = `ComposableSingletons$YdsSampleTabExpandableKt`.`lambda-1`)
    item(content = `ComposableSingletons$YdsSampleTabExpandableKt`.`lambda-2`)
}

@YDSPreviews
@Composable
fun YdsSampleTabExpandablePreview() {
    // LazyColumn supplies the LazyListScope that the section needs.
    LazyColumn {
        YdsSampleTabExpandable()
    }
}
