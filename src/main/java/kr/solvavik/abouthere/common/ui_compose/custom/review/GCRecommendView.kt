package kr.solvavik.abouthere.common.ui_compose.custom.review

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var viewType by mutableStateOf<RecommendViewType?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            RecommendView(viewType = viewType)
        }
    }

    /**
     * Replacing the state recomposes RecommendView with this type.
     */
    fun setRecommendViewType(type: RecommendViewType) {
        viewType = type
    }

    fun updateRecommendViewType(count: Int, isClicked: Boolean) {
        val isOwner = viewType is RecommendViewType.Owner
        // End alignment is read back from the current type so the rebuilt type keeps the same
        // layout.
        val isEnd = viewType?.descriptionHorizontalArrangement == Arrangement.End
        // Keep the current click handler; fall back to a no-op when none is set
        val listener = viewType?.onRecommendButtonClick ?: {}

        // Rebuilds the whole type from the current one, so call setRecommendViewType first; with
        // no type set, it is built as non-owner, not end-aligned, with a no-op click.
        viewType = getRecommendViewType(
            recommendCount = count,
            isOwner = isOwner,
            isUserRecommend = isClicked,
            isEnd = isEnd,
            onRecommendButtonClick = listener,
        )
    }
}
