/*
 * Plays a one-shot floating button animation that goes from a wide expanded label to a collapsed
 * label. start is the entry point: it returns early if a run is in progress or has finished, sets
 * isAnimating, makes the view visible and calls initView to lay out the current state. It then
 * runs animateExpand on the UI thread. animateExpand shrinks the background, slides and fades the
 * expanded label and fades in the collapsed one. When the set ends, the two flags flip, so later
 * start calls do nothing and initView lays out the collapsed state. Taps go to onClickListener
 * only while no animation is running.
 */
package kr.solvavik.abouthere.ui.widget.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getAlphaAnimator
import kr.solvavik.abouthere.common.ui.extension.getTranslationXAnimator
import kr.solvavik.abouthere.common.ui.extension.isVisible
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.resizeWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.CellNearFloatingAnimateBinding
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@Deprecated("not use")
class NearFloatingAnimateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MODE_MT = "mode_mt"
        const val MODE_MP = "mode_mp"
    }

    /**
     * True from start until the AnimatorSet's onAnimationEnd.
     */
    var isAnimating = false
    /**
     * Once set, the shown code never clears it, so each instance animates at most once.
     */
    var isAnimationCompleted = false

    private val binding: CellNearFloatingAnimateBinding =
        CellNearFloatingAnimateBinding.inflate(LayoutInflater.from(context), this, true)

    private val expandOffset =
        context.resources.getDimensionPixelOffset(R.dimen.nearby_fab_expand).toFloat()

    private val expandedSize =
        context.resources.getDimensionPixelOffset(R.dimen.nearby_fab_mp_expand).toFloat()

    private val collapsedSize =
        context.resources.getDimensionPixelOffset(R.dimen.nearby_fab_collapse).toFloat()

    /**
     * This is the distance the expanded label slides, equal to the width the background loses. For
     * example, 120px expanded minus 56px collapsed gives 64px.
     */
    private val diffsize
        get() = expandedSize - collapsedSize

    private val expandSize: Int
        get() = expandedSize.toInt()


    /**
     * It defaults to a no-op, so taps before a listener is assigned are ignored.
     */
    var onClickListener: (View?) -> Unit = {}


    init {
        gcLogD()
        // The view stays hidden until start makes it visible.
        makeGone()
        with(binding.clContainer) {
            setOnIntervalClickListener {
                if (isAnimating) {
                    return@setOnIntervalClickListener
                }

                onClickListener.invoke(it)
            }
        }
    }

    fun animateExpand() {
        gcLogD()
        with(binding) {
            // Clicking is disabled for the whole animation and restored in onAnimationEnd.
            clContainer.isClickable = false
            // A hardware layer is used while animating and released at the end of the set.
            setLayerType(LAYER_TYPE_HARDWARE, null)

            // The background resize is not part of the AnimatorSet, so the end listener does not
            // wait for it.
            ivFabBg.resizeWidth(expandSize, collapsedSize.toInt(), 250, 1300)

            val arrAnimator = mutableListOf<Animator>()

            arrAnimator += tvExpand.getTranslationXAnimator(
                diffsize,
                300,
                1500
            )
            // initView starts tvExpand at alpha 1 and llCollapse at 0, and these two animators
            // swap which label is visible.
            arrAnimator += tvExpand.getAlphaAnimator(
                false,
                200,
                1500
            )
            arrAnimator += llCollapse.getAlphaAnimator(
                true,
                200,
                1500
            )

            val set = AnimatorSet()
            set.playTogether(arrAnimator)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // These flags make later start calls return early and make initView choose the
                    // collapsed sizes and alphas.
                    isAnimationCompleted = true
                    isAnimating = false
                    with(clContainer) {
                        // Layout failures here are logged and reported to Crashlytics, not thrown
                        // from the animation callback.
                        try {
                            isClickable = true
                            // The container keeps the collapsed width after the animation.
                            this.layoutParams.width = collapsedSize.toInt()
                            requestLayout()
                        } catch (e: Exception) {
                            gcLogE(e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    setLayerType(LAYER_TYPE_NONE, null)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    fun initView() {
        gcLogD("isAnimating: $isAnimating")

        binding.apply {
            // After a finished run this uses the collapsed width; otherwise it uses the expanded
            // width.
            clContainer.layoutParams.width =
                if (isAnimationCompleted) collapsedSize.toInt() else expandedSize.toInt()

            ivFabBg.setBackgroundResource(R.drawable.fab_restaurant_oval)

            tvExpand.setText(R.string.nearby_fab_expand_mp)
            tvExpand.alpha = if (isAnimationCompleted) 0f else 1f

            tvTopLabel.setText("내주변")
            tvTopLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)

            tvBottomLabel.setText("맛집")
            tvBottomLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)

            // This alpha is the opposite of tvExpand's, so only one label shows at a time.
            llCollapse.alpha = if (!isAnimationCompleted) 0f else 1f
        }
    }

    fun start(activity: Activity) {
        gcLogD("isAnimating: $isAnimating", "isAnimationCompleted: $isAnimationCompleted")

        if (isAnimationCompleted) {
            return
        }

        if (isAnimating) {
            return
        }

        // The flag is set before any view work, so a second start call during setup returns early.
        isAnimating = true

        if (!isVisible) {
            makeVisible()
        }
        initView()
        // runOnUiThread runs the block immediately when already on the UI thread; otherwise it
        // posts the block.
        activity.runOnUiThread {
            animateExpand()
        }
    }
}
