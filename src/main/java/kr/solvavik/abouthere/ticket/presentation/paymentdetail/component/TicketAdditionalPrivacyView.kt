/*
 * Hosts a nullable additional-privacy value inside a classic Android View by using Compose.
 * Assigning privacy writes a Compose state, so Content recomposes. A null value draws nothing; any
 * other value is passed to TicketAdditionalPrivacy.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

class TicketAdditionalPrivacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    private val privacyState: MutableState<TicketDetailResponse.AdditionalPrivacy?> = mutableStateOf(null)

    var privacy : TicketDetailResponse.AdditionalPrivacy?
        get() = privacyState.value
        set(value) {
            privacyState.value = value
        }

    @Composable
    override fun Content() {
        privacy?.let { TicketAdditionalPrivacy(it) }
    }
}
