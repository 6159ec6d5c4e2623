@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSamplePagination() {
    stickyHeader(content = ComposableSingletonsYdsSamplePagination.lambda1)
    item(content = ComposableSingletonsYdsSamplePagination.lambda2)
}


@YDSPreviews
@Composable
internal fun YdsSamplePaginationPreview(

){
    LazyColumn {
        YdsSamplePagination()
    }
}
