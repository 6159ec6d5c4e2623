/*
 * Renders the review top navigation with its action enabled for the IDE preview, taking the back
 * icon from the design-system resources (aliased YdsR so it doesn't clash with the review module's
 * R).
 */
package kr.solvavik.abouthere.review.presentation.ui.components.topnavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.R as YdsR
import kr.solvavik.abouthere.review.presentation.R

@Preview
@Composable
private fun PreviewReviewTopNavigationWithAction() {
    // The title and action strings resolve through stringResource, so they follow the preview's
    // configured locale.
    ReviewTopNavigation(
        backIconResId = YdsR.drawable.icn_yds_back,
        title = stringResource(id = R.string.review_title),
        actionText = stringResource(id = R.string.review_list_operating_policy),
        isShowAction = true
    )
}
