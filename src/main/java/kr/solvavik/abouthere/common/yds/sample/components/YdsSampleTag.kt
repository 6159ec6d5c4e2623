/*
 * Adds a sample section, one sticky header and four items, to a lazy list and previews it in a
 * LazyColumn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleTag(
) {
    // The header stays pinned while the four items below it scroll past.
    stickyHeader(content = `ComposableSingletons$YdsSampleTagKt`.`lambda-1`)
    // The four items render beneath the header in call order.
    item(content = `ComposableSingletons$YdsSampleTagKt`.`lambda-2`)
    item(content = `ComposableSingletons$YdsSampleTagKt`.`lambda-3`)
    item(content = `ComposableSingletons$YdsSampleTagKt`.`lambda-4`)
    item(content = `ComposableSingletons$YdsSampleTagKt`.`lambda-5`)
}

@YDSPreviews
@Composable
fun YdsSampleTagPreview() {
    LazyColumn {
        YdsSampleTag()
    }
}
