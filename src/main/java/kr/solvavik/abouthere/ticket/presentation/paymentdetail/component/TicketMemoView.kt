/*
 * Hosts TicketMemo inside a classic Android View so that View-based layouts can show it. The memo
 * is held in Compose state, so assigning it redraws the content.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class TicketMemoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val memoState = mutableStateOf<String?>(null)

    var memo: String?
        get() = memoState.value
        set(value) {
            memoState.value = value
        }

    @Composable
    override fun Content() {
        // When memo is null, nothing is composed and the view shows no memo section.
        memo?.let { TicketMemo(memo = it) }
    }
}
