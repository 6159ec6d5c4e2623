/*
 * Shows a count line above a small divider in a full-width block with a primary background. The
 * caller's modifier is applied first and the width, background and padding are chained after it,
 * so a caller can add outer spacing while the inner padding stays fixed.
 */
package kr.solvavik.abouthere.review.presentation.ui.my.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.review.presentation.R

@Composable
internal fun ReviewMyTotalCount(
    modifier: Modifier = Modifier,
    totalCount : Int
) {
    // No bottom padding is set; the divider's 13.dp top spacing matches the 13.dp top padding, so
    // the text sits between equal gaps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                start = 20.dp,
                top = 13.dp,
                end = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // totalCount is passed as the format argument of review_my_count; with the preview's value
        // of 4, that number fills the string's placeholder.
        Text(
            text = stringResource(R.string.review_my_count, totalCount),
            style = Caption1Bold(),
            color = nd80
        )
        YDSDivider(
            style = DividerStyle.SmallPrimary(
                topSpacing = 13.dp
            )
        )
    }
}

@Composable
private fun PreviewReviewMyTotalCount() {
    // GCTheme supplies the theme that the colors and text style read.
    GCTheme {
        ReviewMyTotalCount(totalCount = 4)
    }
}
