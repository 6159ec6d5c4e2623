/*
 * Wraps the shared empty-state composable in a classic Android View for use in View layouts.
 * Content takes no inputs and always shows the review list's empty title and description from
 * string resources, inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.ui.components.empty.ReviewEmpty

class GCReviewPDPEmpty @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        GCTheme {
            // Background is applied before padding, so the primary background colour also fills
            // the 60 dp top and 20 dp bottom padding.
            ReviewEmpty(
                modifier = Modifier
                    .background(backgroundPrimary)
                    .padding(top = 60.dp, bottom = 20.dp),
                title = stringResource(R.string.review_list_empty_title),
                description = stringResource(R.string.review_list_empty_description)
            )
        }
    }
}
