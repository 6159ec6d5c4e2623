package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds the semantic color samples to an enclosing lazy list as one sticky header followed by
 * separate items, so each row can be laid out and recycled on its own.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleSemantic() {
    stickyHeader(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_2)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_3)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_4)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_5)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_6)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_7)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_8)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_9)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_10)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_11)
    item(content = `ComposableSingletons$YdsSampleSemanticKt`.lambda_12)
}

/**
 * LazyListScope extensions need a lazy list receiver, so the preview wraps the section in a
 * LazyColumn.
 */
@YDSPreviews
@Composable
fun YdsSampleSemanticPreview() {
    LazyColumn {
        YdsSampleSemantic()
    }
}
