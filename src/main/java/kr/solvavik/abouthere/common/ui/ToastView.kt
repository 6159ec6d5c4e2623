/*
 * Text view that shows a message by fading in and then fading out on its own. show starts the
 * fade-in. When the fade-in ends, dismiss starts the fade-out, which waits startDelay and then
 * hides the view with GONE. The view starts GONE with centered text.
 */
package kr.solvavik.abouthere.common.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kr.solvavik.abouthere.common.ui.extension.getAlphaAnimator

class ToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fade Animation
     */
    private val fadeDuration = 300L
    /**
     * The wait before the fade-out begins; it is read only once, when dismissAnimation is first
     * built.
     */
    private var startDelay = 1700L

    init {
        visibility = View.GONE
        textAlignment = TEXT_ALIGNMENT_CENTER
    }

    private val showAnimation = getAlphaAnimator(this, true, fadeDuration).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Chaining the end of the fade-in to the delayed fade-out makes each show run a
                // full appear-then-disappear cycle.
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // A fade-out that is still pending from a previous show is cancelled, so it cannot
                // hide the new message partway through.
                if (alpha > 0f || visibility == View.VISIBLE) {
                    dismissAnimation.cancel()
                }
                visibility = View.VISIBLE
            }
        })
    }
    /**
     * Created lazily on first use, which fixes the startDelay value in the animator at that
     * moment.
     */
    private val dismissAnimation: ObjectAnimator by lazy {
        getAlphaAnimator(this, false, fadeDuration, startDelay).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The view is set to GONE after fading out, so the hidden toast takes no
                    // layout space.
                    visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun setText(text: String) {
        this.text = text
    }

    fun show() {
        showAnimation.start()
    }

    fun dismiss() {
            dismissAnimation.start()
    }

    /**
     * This takes effect only if called before dismissAnimation is first created, since the lazy
     * animator copies startDelay once.
     */
    fun setStartDelay(delay: Long) {
        startDelay = delay
    }
}
