/*
 * Renders a review empty-state message by passing a title and optional description straight to the
 * shared EmptyState, plus a sample drawn inside GCTheme with the review list's empty-title and
 * empty-description strings.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.R

/**
 * description defaults to null and is handed to EmptyState unchanged, so callers may omit it.
 */
@Composable
fun ReviewEmpty(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null
) {
    EmptyState(
        modifier = modifier,
        title = title,
        description = description,
    )
}

@Composable
fun PreviewReviewEmpty() {
    GCTheme {
        ReviewEmpty(
            title = stringResource(id = R.string.review_list_empty_title),
            description = stringResource(id = R.string.review_list_empty_description)
        )
    }
}
