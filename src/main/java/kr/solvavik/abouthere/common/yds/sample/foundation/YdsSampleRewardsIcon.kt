package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
internal fun LazyListScope.YdsSampleRewardsIcon() {
    stickyHeader(content = `ComposableSingletons$YdsSampleRewardsIconKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSampleRewardsIconKt`.lambda_2)
}


// region previews

@Composable
@YDSPreviews
fun YdsSampleRewardsIconPreview() {
    LazyColumn {
        YdsSampleRewardsIcon()
    }
}

// endregion
