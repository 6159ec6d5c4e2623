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
internal fun LazyListScope.YdsSamplePalette() {
    stickyHeader(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_2)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_3)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_4)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_5)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_6)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_7)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_8)
    item(content = `ComposableSingletons$YdsSamplePaletteKt`.lambda_9)
}


// region previews

@Composable
@YDSPreviews
fun YdsSamplePalettePreview() {
    // Hosts the LazyListScope extension so the preview shows the sticky header and every palette
    // row.
    LazyColumn {
        YdsSamplePalette()
    }
}

// endregion
