/*
 * Hosts the ReviewItemForeignSupplier composable inside an AbstractComposeView for view-based
 * layouts. Assigning userId, reviewItem or onClick after attachment recomposes Content, since each
 * is Compose state. Unlike GCReviewItem, it has no listener holder, so no dispose callback reaches
 * the composable.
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

class GCReviewItemForeignSupplier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var userId by mutableStateOf<Int?>(null)

    var reviewItem by mutableStateOf<ReviewItemUiData?>(null)

    /**
     * Five of its handlers are forwarded, including translate; its image and ownerReply handlers
     * are not passed here.
     */
    var onClick by mutableStateOf<ReviewPDPContract.OnClick?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            // Nothing is drawn while reviewItem is null.
            reviewItem?.let {
                ReviewItemForeignSupplier(
                    userId = userId,
                    reviewItem = it,

                    onClickReviewMore = onClick?.more,
                    onClickReviewRecommend = onClick?.recommend,
                    onClickReviewTranslate = onClick?.translate,
                    onClickExpandReviewUserComment = onClick?.userComment,
                )
            }
        }
    }
}
