/*
 * Opts into the experimental foundation API that stickyHeader uses, then adds a state-tag banner
 * as a sticky header and the medium and small tag groups as items, with a preview.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleStateTag() {
    stickyHeader { YdsSampleStateTagBanner() }

    item { YdsSampleStateTagMedium() }

    item { YdsSampleStateTagSmall() }
}

@YDSPreviews
@Composable
fun YdsSampleStateTagPreview() {
    LazyColumn {
        YdsSampleStateTag()
    }
}
