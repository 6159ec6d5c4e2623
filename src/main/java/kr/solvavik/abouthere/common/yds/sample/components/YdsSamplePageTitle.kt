@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSamplePageTitle(
    
) {
    stickyHeader(content = `ComposableSingletons$YdsSamplePageTitleKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSamplePageTitleKt`.lambda_2)
}


@YDSPreviews
@Composable
internal fun YdsSamplePageTitlePreview(

){
    LazyColumn {
        YdsSamplePageTitle()
    }
}
