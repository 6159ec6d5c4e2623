package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Opt-in needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.YdsSampleRadius() {
    stickyHeader(content = `ComposableSingletons$YdsSampleRadiusKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSampleRadiusKt`.lambda_2)
}


// region previews

@Composable
@YDSPreviews
fun YdsSampleRadiusPreview() {
    // LazyColumn host for the LazyListScope extension.
    LazyColumn {
        YdsSampleRadius()
    }
}

// endregion
