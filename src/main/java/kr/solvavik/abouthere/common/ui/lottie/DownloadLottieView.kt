/*
 * Runs a download indicator as a small state machine over two fields: playType, the last requested
 * phase, and style, the asset now loaded. play moves between phases. ACTION plays the download
 * asset once, and the end listener then swaps to a looping loader. DONE, ALREADY and FIRST instead
 * run the check, the final-frame check or a reset, after 300 ms once the view-tree lifecycle is
 * started, or at once when there is no owner. onStatusListener is told the phase at each animation
 * end.
 */
package kr.solvavik.abouthere.common.ui.lottie

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.delay

/**
 *
 * 다운로드 및 프로그래스 모션
 * 1. Style.DOWNLOAD 종료 시, Style.LOADER 로 자동 변경
 * 2. 보이기 상태 ( PlayType.DONE ) 별도로 제공
 * @see play
 * @see PlayType.DONE
 *
 *
 */
class DownloadLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * 상태 리스너
     */
    var onStatusListener: ((PlayType) -> Unit)? = null

    /**
     * 라이프 사이클
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * 재생 타입 ( 중복 방지 )
     * @see PlayType
     */
    private var playType = PlayType.FIRST

    /**
     * 스타일
     * @see Style
     */
    private var style: Style = Style.DOWNLOAD

    /**
     * 재생 타입
     */
    enum class PlayType {
        /**
         * 초기 재생 타입
         * - 리플렉션 안됨
         */
        FIRST,
        /**
         * 액션에 따른 재생타입
         * - 다운로드 시작에 따른 재생타입
         */
        ACTION,
        /**
         * 다운로드 완료 후 재생타입
         * - 다운로드 완료 후, 보이기 상태 제공
         */
        DONE,
        /**
         * 이미 다운로드가 완료되었을 때 재생타입
         */
        ALREADY,
        ;
    }

    /**
     * 재생 스타일
     * - DOWNLOAD : 다운로드
     * - LOADER : 로딩
     * - CHECK : 완료
     */
    enum class Style(val resource : String) {
        DOWNLOAD("cp_download.json"),
        LOADER("cp_loader.json"),
        CHECK("cp_check.json"),
        ;
    }

    init {
        initAnimationListener()
        // Takes the lifecycle owner from the view tree, either now or on the first attach, after
        // which the one-shot listener removes itself.
        if (ViewCompat.isAttachedToWindow(this@DownloadLottieView)) {
            lifecycleOwner = this@DownloadLottieView.findViewTreeLifecycleOwner()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    this@DownloadLottieView.removeOnAttachStateChangeListener(this)
                    lifecycleOwner = this@DownloadLottieView.findViewTreeLifecycleOwner()
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        // Clearing the owner on detach is registered only when the view is already attached here;
        // otherwise this branch just sets it to null.
        if (ViewCompat.isAttachedToWindow(this@DownloadLottieView) == false) this@DownloadLottieView.lifecycleOwner = null
        else  {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    this@DownloadLottieView.removeOnAttachStateChangeListener(this)
                    this@DownloadLottieView.lifecycleOwner = null
                }
            })
        }
    }

    /**
     * Style 적용
     * @param style
     */
    private fun applyStyle(style: Style = Style.DOWNLOAD) {
        this.style = style
        try {
            // CHECK matches no branch, so only the field changes and the loaded asset is replayed.
            when(style) {
                Style.DOWNLOAD -> {
                    repeatCount = 0
                    setAnimation(Style.DOWNLOAD.resource)
                }
                Style.LOADER -> {
                    // The loader repeats indefinitely, so it never ends on its own until another
                    // asset or a cancel replaces it.
                    repeatCount = LottieDrawable.INFINITE
                    setAnimation(Style.LOADER.resource)
                }
                else -> {}
            }
            playAnimation()
        } catch (ex: Exception) {
        }
    }

    fun showCheck() {
        this.style = Style.CHECK
        setAnimation(this.style.resource)
        repeatCount = 0
        playAnimation()
        // Jumps to the last frame so the finished check shows without its motion.
        setProgress(1f)
    }

    /**
     * Style 을 CHECK 로 적용 후 재생
     */
    fun playCheckAnimation() = try {
        clearAnimation()
        repeatCount = 0
        style = Style.CHECK
        setAnimation(style.resource)
        playAnimation()
    } catch (ex: Exception) {
    }

    /**
     * Style 무조건 DOWNLOAD 로 적용
     */
    fun resetToDownload() = try {
        clearAnimation()
        // Rewinds to the first frame without playing, so the download icon shows still.
        progress = 0f
        repeatCount = 0
        style = Style.DOWNLOAD
        setAnimation(style.resource)
    } catch (ex: Exception) {
    }

    /**
     * AnimationListener 초기화
     */
    private fun initAnimationListener() {
        setAnimation(Style.DOWNLOAD.resource)
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                when(style) {
                    Style.DOWNLOAD -> {
                        // Only a download started by play(ACTION) chains into the loader, e.g.
                        // ACTION, then the download ends, then the loader loops, and the listener
                        // below reports ACTION.
                        if (this@DownloadLottieView.playType == PlayType.ACTION) {
                            applyStyle(Style.LOADER)
                        }
                    }
                    else -> {}
                }
                onStatusListener?.invoke(this@DownloadLottieView.playType)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                // While in DONE, the next loop of a still-running loader stops it, so the loop
                // does not keep going under the pending check.
                if (this@DownloadLottieView.playType == PlayType.DONE) this@DownloadLottieView.cancelAnimation()
            }
        })
    }

    /**
     * 재생
     * @param playType 재생 타입
     * @see PlayType
     */
    fun play(playType: PlayType) {
        // Repeating the current phase is ignored; since playType starts at FIRST, play(FIRST) does
        // nothing until another phase has been requested.
        if (this@DownloadLottieView.playType == playType) return
        this@DownloadLottieView.playType = playType
        // For DONE, ALREADY and FIRST this holds the launched job, which is null only when there
        // is no lifecycle owner.
        val success = when(playType) {
            PlayType.ACTION -> {
                applyStyle()
                null
            }
            PlayType.DONE -> {
                // The block waits until the lifecycle is at least started, then 300 ms more, and
                // is dropped along with the lifecycle scope.
                lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                    delay(300)
                    playCheckAnimation()
                }

            }
            PlayType.ALREADY -> {
                lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                    delay(300)
                    showCheck()
                }
            }
            else -> {
                lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                    delay(300)
                    resetToDownload()
                }
            }
        }
        // Without an owner the chosen action runs immediately with no delay; ACTION already ran
        // above, so it just returns.
        if (success == null){
            when(playType) {
                PlayType.ACTION -> return
                PlayType.DONE -> playCheckAnimation()
                PlayType.ALREADY -> showCheck()
                else -> resetToDownload()
            }
        }

    }
}
