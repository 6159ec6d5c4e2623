/*
 * Exposes the LottieView composable as a classic Android View that is configured from XML
 * attributes. Initialization copies four values from the styled attributes into Compose state
 * fields: the asset file name, the repeat count, the reverse flag and the loop flag. Content then
 * hands these values to LottieView with the asset source type, inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.lottie

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.ui_compose.R
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieType
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class LottieComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    /** assets 폴더 파일명 */
    private val fileNameState = mutableStateOf("")

    private var fileName: String
        get() = fileNameState.value
        set(value) { fileNameState.value = value }


    // 반복
    private val loopState = mutableStateOf(false)
    private var loop: Boolean
        get() = loopState.value
        set(value) { loopState.value = value }

    // 반복 횟수
    private val repeatCountState = mutableStateOf(1)
    /**
     * This starts at 1, but init always overwrites it, with 0 when the layout omits
     * lottie_repeatCount.
     */
    private var repeatCount: Int
        get() = repeatCountState.value
        set(value) { repeatCountState.value = value }


    private val reverseOnRepeatState = mutableStateOf(false)
    private var reverseOnRepeat: Boolean
        get() = reverseOnRepeatState.value
        set(value) { reverseOnRepeatState.value = value }


    init {
        // Every attribute has a fallback: an empty file name, a repeat count of 0, and false for
        // both flags.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LottieComposeView
        ).apply {

            /** assets 폴더 파일명 */
            fileName = getString(R.styleable.LottieComposeView_lottie_fileName)?:""

            /** 반복 횟수 */
            repeatCount = getInt(R.styleable.LottieComposeView_lottie_repeatCount, 0)

            /** 반복 시 역으로 재생 */
            reverseOnRepeat = getBoolean(R.styleable.LottieComposeView_lottie_reverseOnRepeat, false)

            /** 무한반복 */
            loop = getBoolean(R.styleable.LottieComposeView_lottie_loop, false)

            // This returns the TypedArray after all four values are copied out, so it must not be
            // read after this point.
            recycle()
        }
    }

    @Composable
    override fun Content() {

        GCTheme {

            // This always uses the asset source type, which matches the assets-folder file name
            // read in init.
            LottieView(
                type = LottieType.Asset,
                fileName = fileName,
                reverseOnRepeat = reverseOnRepeat,
                repeatCount = repeatCount,
                loop = loop
            )
        }
    }
}
