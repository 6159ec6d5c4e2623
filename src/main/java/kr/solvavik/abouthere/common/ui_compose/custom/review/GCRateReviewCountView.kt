package kr.solvavik.abouthere.common.ui_compose.custom.review

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Deprecated(message = "레저·티켓 리뷰도 통합리뷰로 전환시 제거될 예정")
class GCRateReviewCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so setting this from View code recomposes Content with the new
     * value.
     */
    var reviewRate by mutableStateOf(0f)
    var reviewCount by mutableStateOf(0)
    /**
     * A null listener is passed through unchanged to the composable.
     */
    var clickListener: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // Content runs outside any app theme, so it is wrapped here to supply theme values.
        GCTheme {
            GCRateReviewCountView(
                reviewRate = reviewRate,
                reviewCount = reviewCount,
                onClickListener = clickListener
            )
        }
    }
}
