/*
 * Shows a review-list empty state: a title and description from string resources, full width on
 * the primary background, plus a themed preview.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.review.presentation.R

@Composable
fun ReviewEmpty(
    modifier: Modifier = Modifier
) {
    // Padding comes after background, so the 60dp top and 20dp bottom gap is painted too; the
    // caller's modifier is applied first.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(top = 60.dp, bottom = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        EmptyState(
            title = stringResource(R.string.review_list_empty_title),
            description = stringResource(R.string.review_list_empty_description)
        )
    }
}

/**
 * Uses the default Modifier, so only the component's own sizing and padding appear.
 */
@Composable
fun PreviewReviewEmpty() {
    GCTheme {
        ReviewEmpty()
    }
}
