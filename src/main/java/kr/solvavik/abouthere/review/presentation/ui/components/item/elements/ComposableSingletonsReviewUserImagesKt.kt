/*
 * Provides two composable lambdas for ReviewUserImages: a text notice centered in a box, and a
 * sample list of four images in which one is marked deleted. The notice box fills whatever bounds
 * its caller gives it, so the text centers in that space. Contentalignment positions the Text as a
 * whole, and TextAlign.Center also centers each line when the message wraps.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

/** Singleton composable lambdas used by [ReviewUserImages]. */
object ComposableSingletonsReviewUserImagesKt {
    /** Centered notice shown in place of an image deleted by an admin. */
    internal var lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The message is looked up from string resources during composition, so it follows the
            // active locale. Body2LeadingBold is called as a function to get the text style.
            Text(
                text = stringResource(R.string.review_list_image_deleted_by_admin),
                color = nl100,
                textAlign = TextAlign.Center,
                style = Body2LeadingBold(),
            )
        }
    }

    /** [ReviewUserImages] with four sample images, the first one deleted. */
    internal var lambda_2: @Composable () -> Unit = {
        ReviewUserImages(
            images =
                persistentListOf(
                    ReviewItem.Image(
                        id = 0,
                        status = ReviewItem.Image.Status.DELETED,
                    ),
                    ReviewItem.Image(
                        id = 1,
                    ),
                    ReviewItem.Image(
                        id = 2,
                    ),
                    ReviewItem.Image(
                        id = 3,
                    ),
                ),
        )
    }
}
