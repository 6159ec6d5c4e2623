package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * 검색 보정 모듈
 */
class SellerCardTypingMistakeModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing state is Compose MutableState so setting a property from view code recomposes
     * Content(); a plain field would leave the displayed keywords stale.
     */
    private val modifyKeywordState: MutableState<String?> = mutableStateOf<String?>(null)
    private val inputKeywordState: MutableState<String?> = mutableStateOf<String?>(null)
    private val onClickState: MutableState<(() -> Unit)?> = mutableStateOf<(() -> Unit)?>(null)
    
    var modifyKeyword: String?
        get() = modifyKeywordState.value
        set(value) {
            modifyKeywordState.value = value
        }

    var inputKeyword: String?
        get() = inputKeywordState.value
        set(value) {
            inputKeywordState.value = value
        }

    var onClick: (() -> Unit)?
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    @Composable
    override fun Content() {
        // GCTheme wraps the composable so it gets the design-system theme inside a classic view
        // hierarchy.
        GCTheme {
            SellerCardTypingMistakeModule(modifyKeyword, inputKeyword) {
                // The handler is read at click time, not captured at composition, so replacing
                // onClick later takes effect, and a null handler makes the click do nothing.
                onClick?.invoke()
            }
        }
    }
}
