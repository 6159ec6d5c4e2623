/*
 * Lets view-based layouts host the ReviewItem composable by wrapping it in an AbstractComposeView.
 * The host assigns userId, reviewItem and the two callback holders. Each is backed by Compose
 * state, so a later assignment recomposes Content with the new values. Content draws inside
 * GCTheme and draws nothing until reviewItem is set.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract

class GCReviewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var userId by mutableStateOf<Int?>(null)

    var reviewItem by mutableStateOf<ReviewItemUiData?>(null)

    var onClick by mutableStateOf<ReviewPDPContract.OnClick?>(null)

    /**
     * Only its disposeReviewItem callback is used, forwarded as ReviewItem's dispose hook; if this
     * stays null, ReviewItem gets no dispose callback.
     */
    var onListener by mutableStateOf<ReviewPDPContract.OnListener?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            // A null reviewItem leaves the themed area empty instead of drawing a placeholder.
            reviewItem?.let {
                ReviewItem(
                    userId = userId,
                    reviewItem = it,

                    onClickReviewMore = onClick?.more,
                    onClickReviewImage = onClick?.image,
                    onClickReviewRecommend = onClick?.recommend,
                    onClickExpandReviewUserComment = onClick?.userComment,
                    onClickExpandReviewOwnerReply = onClick?.ownerReply,

                    onDisposeReviewItem = onListener?.disposeReviewItem,
                )
            }
        }
    }
}
