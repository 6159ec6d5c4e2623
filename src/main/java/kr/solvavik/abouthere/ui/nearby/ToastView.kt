/*
 * A text view that fades in, stays for a delay, then fades out and hides itself. show starts a 300
 * ms fade-in whose end calls dismiss. dismiss starts the fade-out after the hide delay, which is
 * 1700 ms unless setDuration changes it. The fade-out's end sets the view GONE.
 */
package kr.solvavik.abouthere.ui.nearby

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kr.solvavik.abouthere.common.ui.extension.getAlphaAnimator

class ToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Used as the hide delay; setDuration also applies it to hideAnimator.
     */
    private var duration: Long = 1700
    private val animDuration = 300L

    private val showAnimator: ObjectAnimator = getAlphaAnimator(true, animDuration).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                dismiss()
            }

            override fun onAnimationStart(p0: Animator) {
                // A show while the view is already visible cancels the pending or running fade-out
                // so both animators don't drive alpha at once. hideAnimator is only reached from
                // this callback, which runs after construction, so its later declaration is fine.
                if (alpha > 0 || visibility == View.VISIBLE) {
                    hideAnimator.cancel()
                }
                visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit

        })
    }

    private val hideAnimator: ObjectAnimator = getAlphaAnimator(false, animDuration, duration).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                visibility = View.GONE
            }
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationStart(p0: Animator) = Unit
        })
    }

    init {
        // Starts hidden; showAnimator makes it VISIBLE when it begins.
        visibility = View.GONE
        textAlignment = TEXT_ALIGNMENT_CENTER
    }

    /**
     * Can be called directly to hide early, but it still waits the hide delay before fading.
     */
    fun dismiss() {
        hideAnimator.start()
    }

    fun setDuration(duration: Long) {
        this.duration = duration
        hideAnimator.startDelay = duration
    }

    fun show() {
        showAnimator.start()
    }

    fun setText(text: String) {
        super.setText(text)
    }
}
