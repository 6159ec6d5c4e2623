package kr.solvavik.abouthere.common.ui.lottie

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.ui.R

/**
 * 모션 종료 후 delay 당 start
 */
class DelayLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr), Animator.AnimatorListener {

    /**
     * Must be assigned before first read; init always assigns it, falling back to 0 when the
     * attribute is absent.
     */
    private var delayTime by Delegates.notNull<Long>()

    /** The delayed restart now waiting; it is cancelled when the view leaves the window. */
    private var restartJob: Job? = null

    /** Whether the view left the window waiting to restart, so it plays again once back. */
    private var playOnAttach = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DelayLottieView).apply {
            // A non-numeric delay attribute makes toLong throw NumberFormatException during
            // inflation.
            delayTime = getString(R.styleable.DelayLottieView_delay)?.toLong() ?: 0L
            recycle()
        }
        // One pass per play, so each end triggers a fresh delayed restart instead of Lottie's own
        // repeat.
        repeatCount = 0
        addAnimatorListener(this)
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Each end starts a new delayed restart, which onDetachedFromWindow cancels.
        restartJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delayTime)
            this@DelayLottieView.playAnimation()
        }.apply {
            invokeOnCompletion {
                this.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playOnAttach) playAnimation()
    }

    override fun onDetachedFromWindow() {
        // Off the window the loop stops; a running play is paused and resumed by Lottie itself.
        playOnAttach = restartJob?.isActive == true
        restartJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
