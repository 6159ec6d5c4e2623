/*
 * Downloads a Lottie composition from a URL and plays it in step with the lifecycle of the view
 * tree's owner. loadAnimationFromUrl sets downloadComplete once the composition arrives. Unless
 * the lottie_autoPlay attribute is set, it then starts playback through
 * playAnimationWhenIsNotAnimation, either at once or after autoPlayDelay. The owner is found on
 * first attach, and its events drive playback: ON_PAUSE pauses a running animation, ON_RESUME
 * resumes it or starts it, and ON_DESTROY unregisters the view. isPlay is shared by the animator
 * listener and the play guard so that the same animation is not started twice.
 */
package kr.solvavik.abouthere.common.ui.lottie

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.delay
import kr.solvavik.lib.gclog.gcLogD

/**
 * Lottie Frame Animaion 재생이 필요한 View일 경우 해당 class 를 사용합니다.
 * URL 에서 Lottie 를 내려받아 재생하고, lifecycle 에 맞춰 pause / resume 합니다.
 */
@StabilityInferred(parameters = 0)
@SuppressLint("CustomViewStyleable")
class UrlLoadLottieView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr), LifecycleEventObserver {
    // Owner found from the view tree on first attach; the view observes its lifecycle and uses its
    // lifecycleScope for delayed playback.
    private var lifecycleOwner: LifecycleOwner? = null
    // Set once the URL composition arrives; until then ON_PAUSE and ON_RESUME are ignored and
    // playAnimationWhenIsNotAnimation returns early.
    private var downloadComplete: Boolean = false
    // Holds the requested count minus one, as computed in setRepeat.
    private var repeatCount: Int = 0

    /** ON_PAUSE 에서 재생 중이던 animation 을 멈췄는지 여부입니다. */
    private var isAnimationPause: Boolean = false

    /** Lottie Animation 재생하는 순간을 기록합니다. */
    private var isPlay: Boolean = false

    /**
     * 자동재생 지연시간 입니다. ( millsec 단위 )
     */
    var autoPlayDelay: Long = 0L
        set(value) {
            field = value
            logDebug { "setAutoPlayDelay:$autoPlayDelay" }
        }

    private val tag = this.javaClass.simpleName

    /**
     * 로그 여러개 찍을때 구분하는 prefix
     */
    var logTitle: String = ""
        get() = if (field.isBlank()) "" else "[$field] "

    var isLog: Boolean = false
        get() = false

    // When true, the download listener does not start playback and autoPlayDelay is not applied.
    private var autoPlay: Boolean = false

    // The message lambda is evaluated on every call and prefixed with logTitle.
    private fun logDebug(print: () -> String) {
        gcLogD(tag, logTitle + print())
    }

    // Forwards each callback to an optional lambda; the single-argument start and end overloads
    // report isReverse as false.
    inner class AnimatorListenerImpl : Animator.AnimatorListener {
        var onAnimationStart: ((isReverse: Boolean) -> Unit)? = null
        var onAnimationEnd: ((isReverse: Boolean) -> Unit)? = null
        var onAnimationRepeat: (() -> Unit)? = null
        var onAnimationCancel: (() -> Unit)? = null

        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            logDebug { "AnimatorListener :onAnimationStart isReverse:$isReverse" }
            onAnimationStart?.invoke(isReverse)
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            logDebug { "AnimatorListener :onAnimationEnd isReverse:$isReverse" }
            onAnimationEnd?.invoke(isReverse)
        }

        override fun onAnimationStart(animation: Animator) {
            logDebug { "AnimatorListener :onAnimationStart" }
            onAnimationStart?.invoke(false)
        }

        override fun onAnimationEnd(animation: Animator) {
            logDebug { "AnimatorListener :onAnimationEnd" }
            onAnimationEnd?.invoke(false)
        }

        override fun onAnimationCancel(animation: Animator) {
            logDebug { "AnimatorListener :onAnimationCancel" }
            onAnimationCancel?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {
            logDebug { "AnimatorListener :onAnimationRepeat" }
            onAnimationRepeat?.invoke()
        }
    }

    /**
     * animationStart, animationEnd [Animator.AnimatorListener] 를 추가합니다.
     */
    init {
        // Keeps isPlay in step with real playback: true on start, false on end.
        addAnimatorListener(
            AnimatorListenerImpl().apply {
                onAnimationStart = {
                    isPlay = true
                }
                onAnimationEnd = {
                    isPlay = false
                }
            }
        )
        // Reads the same lottie_autoPlay attribute that LottieAnimationView parses; any exception
        // while reading falls back to false.
        autoPlay = try {
            val a = context.obtainStyledAttributes(
                attrs,
                com.airbnb.lottie.R.styleable.LottieAnimationView,
                defStyleAttr,
                0
            )

            val auto = a.getBoolean(
                com.airbnb.lottie.R.styleable.LottieAnimationView_lottie_autoPlay,
                false
            )
            a.recycle()

            auto
        } catch (e: Exception) {
            false
        }

        logDebug { "init autoPlay:$autoPlay" }
    }

    // Null leaves the current setting. Example: 3 stores 2, so the animation runs three times in
    // total; 1 stores 0 for a single run; 0 or any negative value gives INFINITE.
    fun setRepeat(repeatCount: Int?) {
        repeatCount?.let {
            logDebug { "setRepeat repeatCount: $repeatCount" }
            this.repeatCount = it - 1
            setRepeatCount(if (this.repeatCount < 0) LottieDrawable.INFINITE else this.repeatCount)
        }
    }

    // The download is asynchronous and the composition is applied in the success listener.
    // Failures are only printed, which leaves downloadComplete false, so lifecycle events keep
    // being ignored.
    fun loadAnimationFromUrl(url: String) {
        logDebug { "loadAnimationFromUrl url: $url" }
        LottieCompositionFactory.fromUrl(context, url)
            .addListener { optionalComposition ->
                logDebug { "addListener autoPlay: $autoPlay, lifecycleOwner:$lifecycleOwner" }
                // 다운로드가 끝나면 play 가능하도록 true 설정.
                downloadComplete = true

                setComposition(optionalComposition)

                // autoPlay 가 아니면 직접 재생합니다.
                if (autoPlay.not()) {
                    // With autoPlay false, playback starts here, either at once or after
                    // autoPlayDelay.
                    playAnimationWhenIsNotAnimation()
                }
            }.addFailureListener { e ->
                e.printStackTrace()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logDebug { "onAttachedToWindow: $lifecycleOwner" }
        // Registers only on the first attach, so a detach and reattach keeps the same owner and
        // does not add the observer twice.
        if (lifecycleOwner == null) {
            lifecycleOwner = this.findViewTreeLifecycleOwner()
            lifecycleOwner?.lifecycle?.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Before the download finishes there is nothing to pause.
                if (!downloadComplete) return

                logDebug { "$event isAnimating: ${isAnimating()}" }

                if (isAnimating()) {
                    pauseAnimation()
                    isAnimationPause = true
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                if (!downloadComplete) return

                logDebug { "$event isAnimationPause: $isAnimationPause" }

                // Resumes from the paused frame if ON_PAUSE stopped it. Otherwise it tries a fresh
                // start, which the guards in playAnimationWhenIsNotAnimation turn into a no-op
                // when a start is pending or playback is running.
                if (isAnimationPause) {
                    resumeAnimation()
                } else {
                    playAnimationWhenIsNotAnimation()
                }

                isAnimationPause = false
            }
            Lifecycle.Event.ON_DESTROY -> {
                logDebug { "$event" }
                // Unregisters from the owner and drops every animator listener, including the one
                // from init, so isPlay is no longer updated afterwards.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                removeAllAnimatorListeners()
            }
            else -> Unit
        }
    }

    fun playAnimationWhenIsNotAnimation() {
        logDebug { "playAnimationWhenIsNotAnimation" }
        logDebug {
            "downloadComplete: $downloadComplete, " +
                "isPlay: $isPlay, " +
                "isAnimating: ${isAnimating()}, " +
                "autoPlay: $autoPlay, " +
                "autoPlayDelay: $autoPlayDelay"
        }
        // Returns early until the download finishes, or while a start is pending or playback is
        // running.
        if (downloadComplete.not() || isPlay || isAnimating()) return

        // Set before starting so that calls during the delay return early; with no lifecycle
        // owner, the delayed branch resets it to false and nothing plays.
        isPlay = true

        // 자동재생 아니고 지연시간 있을 경우
        if (!autoPlay && autoPlayDelay > 0L) {
            // lifecycle 이 CREATED 이상일 때 지연시간 후 재생합니다.
            lifecycleOwner?.lifecycleScope?.launchWhenCreated {
                logDebug { "launchWhenResumed autoPlayDelay:$autoPlayDelay" }
                // The delay runs in the owner's lifecycleScope, so it is cancelled if the owner is
                // destroyed.
                delay(autoPlayDelay)
                playAnimation()
            } ?: run { isPlay = false }
        } else {
            playAnimation()
        }
    }
}
