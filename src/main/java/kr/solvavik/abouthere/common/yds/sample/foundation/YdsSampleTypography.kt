package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleTypography() {
    stickyHeader(content = ComposableSingletonsYdsSampleTypographyKt.lambda1)
    item(content = ComposableSingletonsYdsSampleTypographyKt.lambda2)
    item(content = ComposableSingletonsYdsSampleTypographyKt.lambda3)
    item(content = ComposableSingletonsYdsSampleTypographyKt.lambda4)
    item(content = ComposableSingletonsYdsSampleTypographyKt.lambda5)
    item(content = ComposableSingletonsYdsSampleTypographyKt.lambda6)
    item(content = ComposableSingletonsYdsSampleTypographyKt.lambda7)
}

@YDSPreviews
@Composable
fun YdsSampleTypographyPreview() {

    // The extension adds its items only inside a LazyListScope, so the preview needs a LazyColumn
    // around it.
    LazyColumn {
        YdsSampleTypography()
    }
}
