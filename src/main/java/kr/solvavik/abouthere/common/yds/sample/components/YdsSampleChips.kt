package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleChips() {
    stickyHeader(content = `ComposableSingletons$YdsSampleChipsKt`.`lambda-1`)
    item(content = `ComposableSingletons$YdsSampleChipsKt`.`lambda-2`)
}

@YDSPreviews
@Composable
fun YdsSampleChipsPreview() {
    LazyColumn {
        YdsSampleChips()
    }
}
