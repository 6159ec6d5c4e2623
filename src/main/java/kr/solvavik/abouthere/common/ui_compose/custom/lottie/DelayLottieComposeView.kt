/*
 * Wraps the DelayLottieView composable in a classic Android View so that XML layouts can declare
 * it. The constructor reads the file name and the delay from styled attributes into Compose state.
 * Content later passes both values to DelayLottieView inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.lottie

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.ui_compose.R
import kr.solvavik.abouthere.common.yds.custom.lottie.DelayLottieView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class DelayLottieComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The delay is held in Compose state so that Content recomposes if it changes, and it stays 0
     * when no delay is given.
     */
    private val delayState = mutableStateOf(0L)
    private var delay: Long
        get() = delayState.value
        set(value) { delayState.value = value }

    /** Lottie 파일명 */
    private val fileNameState = mutableStateOf("")

    private var fileName: String
        get() = fileNameState.value
        set(value) { fileNameState.value = value }


    init {
        // The delay attribute is read as a string and parsed with toLong, so a missing value falls
        // back to 0.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DelayLottieComposeView
        ).apply {

            /** Lottie 파일명 */
            fileName = getString(R.styleable.DelayLottieComposeView_lottie_fileName)?:""

            /** 딜레이 */
            delay = getString(R.styleable.DelayLottieComposeView_delay)?.toLong()?:0

            recycle()
        }
    }

    @Composable
    override fun Content() {

        GCTheme {

            DelayLottieView(
                delay = delay,
                fileName = fileName
            )
        }
    }
}
