/*
 * A pull-to-refresh layout that shows a Lottie animation in its top area. While the user drags,
 * the animation's progress follows the pull distance. Once a refresh fires, a flow from
 * animateProgress drives the animation and reports states to a single listener. isPlay blocks a
 * second run from starting, and cycleCounter numbers each Start state. isCompleted, set by
 * cancel(), decides whether the end of a run also stops the refresh view.
 */
package kr.solvavik.abouthere.common.ui.lottie.refresh

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.atomic.AtomicInteger
import kr.solvavik.abouthere.common.ui.R

class LottiePullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimplePullToRefreshLayout(context, attrs, defStyleAttr) {
    override var TAG: String = "LottiePullToRefresh"

    private var animationFile = ""

    /**
     * 애니메이션 재생 여부.
     * onRefreshListener 콜백 시 시작.
     */
    private var isPlay = false
    private val cycleCounter = AtomicInteger()
    /**
     * Built lazily on first access, which is the addView call in init after the lottieFile
     * attribute is read, so a missing attribute makes the constructor throw. Its height equals
     * triggerOffSetTop, and TOP_VIEW marks it as the header.
     */
    private val lottieAnimationView by lazy {
        LottieAnimationView(context).also { animationView ->
            if (TextUtils.isEmpty(animationFile)) {
                throw IllegalStateException("Could not resolve an animation for your pull to refresh layout")
            }
            animationView.setAnimation(animationFile)
            animationView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    triggerOffSetTop
                )
            ).apply {
                type = ViewType.TOP_VIEW
            }
        }
    }

    /**
     * Holds the last state passed to updateState and is only read for logging.
     */
    private var state: State = State.Init
    private var animationJob: Job? = null
    private var stateListener: (State) -> Unit = {}

    fun setStateListener(listener: (State) -> Unit) {
        stateListener = listener
    }

    /**
     * Stores the state and then notifies the listener synchronously, so repeated states such as
     * Finish are delivered every time.
     */
    private fun updateState(state: State) {
        d("updateStateListener state:${state}, currentState:${this.state}")
        this.state = state
        stateListener.invoke(state)
    }

    /**
     * Cleared at the start of each playAnimator run and read in onCompletion to decide whether to
     * call stopRefreshAnimation.
     */
    var isCompleted = false
    fun cancel() {
        d("cancel")
        isCompleted = true
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LottiePullToRefreshLayout,
            defStyleAttr,
            0
        )
        typedArray.getString(R.styleable.LottiePullToRefreshLayout_lottieFile)?.also {
            animationFile = it
        }
        addView(lottieAnimationView)
        typedArray.recycle()
        initSettings()
    }

    private fun initSettings() {

        // 당김 정도에 따라 Lottie 진행률 갱신
        setOnMaxOffsetProgressListener { progress, _ ->
            lottieAnimationView.progress = progress
        }
        // 애니메이션 강제 멈춤
        setOnForceStop {
            d("onForceStop")
            // Resets the counter and isPlay but leaves animationJob running.
            cycleCounter.set(0)
            isPlay = false
            updateState(State.Finish)
        }
        // PullToRefresh가 발생 시 시작
        onRefreshListener {
            d("onRefreshListener")
            // Resetting before Pull means the first Start after this refresh carries cycle 0.
            cycleCounter.set(0)
            updateState(State.Pull)
            playAnimator()
        }
    }

    interface OnPlayingCallback {
        fun onPlay()
        fun onCancel()
    }

    /** 애니메이션 재생 중이면 onPlay, 아니면 onCancel */
    fun onPlaying(callback: OnPlayingCallback) {
        d("onPlaying isPlay : ${isPlay}")
        if (isPlay) callback.onPlay() else callback.onCancel()
    }

    /**
     * Returns early while a run is playing. Any earlier job is cancelled before launching. If
     * getLifecycleOwner gives null, animationJob becomes null and nothing plays.
     */
    fun playAnimator() {
        d("playAnimator isPlay:$isPlay")
        if (isPlay) return
        isCompleted = false
        animationJob?.cancel()
        animationJob = getLifecycleOwner()?.lifecycleScope?.run {
            animateProgress(800, 30, start = 1f, end = 0f)
                .onStart {
                    d("onAnimationStart")
                    isPlay = true
                }
                .onCompletion {
                    d("onAnimationEnd :$isCompleted")
                    isPlay = false
                    if (isCompleted) {
                        stopRefreshAnimation()
                    }
                }
                .catch {
                    d("catch : $it")
                    stopNow()
                }
                .onEach { animState ->
                    d("onEach : $animState")
                    when (animState) {
                        is AnimState.Start -> {
                            updateState(State.Start().apply {
                                // getAndIncrement gives the value before the increment, so the
                                // Start states read 0, then 1, then 2.
                                cycle = cycleCounter.getAndIncrement()
                            })
                        }

                        is AnimState.Progress -> {
                            lottieAnimationView.progress = animState.value
                        }

                        is AnimState.End -> {
                            updateState(State.End)
                        }
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Cancelling the job still runs onCompletion, which clears isPlay again and calls
     * stopRefreshAnimation if isCompleted is set.
     */
    fun stopNow() {
        d("stopNow")
        isPlay = false
        animationJob?.cancel()
        stopRefreshing(100)
        updateState(State.Finish)
    }

    /**
     * Refresh 애니메이션 중단
     */
    fun stopRefreshAnimation() {
        d("stopRefreshAnimation")
        stopRefreshing { updateState(State.Finish) }
    }

    /**
     * cycle lives on the base class, so the object states share one instance each. Start is a
     * class, so each instance keeps its own cycle. toString prints it as, for example,
     * Start(cycle=2).
     */
    sealed class State {
        var cycle = 0
        object Init : State()
        object Pull : State()
        class Start : State()
        object End : State()
        object Finish : State()

        override fun toString(): String {
            return "${this.javaClass.simpleName}(cycle=$cycle)"
        }
    }

}
