/*
 * Shows a review failure message by passing the title, description and optional action text
 * unchanged to the shared EmptyState. A preview renders it inside GCTheme using string resources.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.R

@Composable
fun ReviewError(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    actionText: String? = null,
    onClickAction: (() -> Unit)? = null
) {
    // A lambda is always passed as the action. When onClickAction is null it runs nothing, so a
    // tap is ignored instead of failing.
    EmptyState(
        modifier = modifier,
        title = title,
        description = description,
        actionText = actionText,
        action = { onClickAction?.invoke() }
    )
}


@Composable
private fun PreviewReviewError() {
    GCTheme {
        ReviewError(
            title = stringResource(R.string.review_error_title),
            description = stringResource(R.string.review_error_sub_title),
            actionText = stringResource(R.string.reivew_error_action)
        )
    }
}
