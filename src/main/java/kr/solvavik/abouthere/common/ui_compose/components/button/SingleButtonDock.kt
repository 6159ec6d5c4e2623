/*
 * Hosts the design-system single-button dock inside a classic Android View, so XML layouts or view
 * code can use it. Host code assigns textState and enabledState, which are Compose state, so each
 * assignment recomposes Content. Content draws a 10 dp gap and then the dock with one extra-large
 * primary button, all inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.SingleButtonDock
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class SingleButtonDock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Button label; it stays empty until the host assigns it.
     */
    var textState by mutableStateOf("")

    /**
     * Starts false, so the button is disabled until the host enables it.
     */
    var enabledState by mutableStateOf(false)

    /**
     * Not Compose state, so replacing it causes no recomposition.
     */
    var onClick: () -> Unit = {}

    @Composable
    override fun Content() {
        GCTheme {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The gap lies outside the dock's background, so whatever is behind this view
                // shows through it.
                Spacer(modifier = Modifier.height(10.dp))
                SingleButtonDock(
                    modifier = Modifier
                        .background(color = buttonDefault)
                ) {
                    // weight(1f) gives this only child all of the dock's free space along its main
                    // axis.
                    BoxButton(
                        Modifier
                            .weight(1f),
                        text = textState,
                        size = ButtonSize.Box.XLarge,
                        color = ButtonColor.Box.Primary,
                        enabled = enabledState,
                        // reads the current handler at click time
                        onClick = { onClick() },
                    )
                }
            }
        }
    }
}
