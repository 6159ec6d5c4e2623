/*
 * Bridges Compose into the View system: this view draws ReviewPDPListMore under GCTheme and hands
 * it the listMore handler of the assigned callback holder.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract

class GCReviewPDPListMore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Holding the callback in Compose state lets an assignment made after composition trigger
     * recomposition, so Content reads the new handler; it stays null until assigned.
     */
    private val onClickState = mutableStateOf<ReviewPDPContract.OnClick?>(null)
    var onClick: ReviewPDPContract.OnClick?
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    @Composable
    override fun Content() {
        GCTheme {
            ReviewPDPListMore(
                onClick = onClick?.listMore
            )
        }
    }
}
