/*
 * Turns clicks into a checked state and shows that state as Lottie progress, with full progress
 * for checked and zero for unchecked. A click marks the change as made by the user and runs
 * toggle, then setChecked, then forceSetChecked, which plays the animation forward or in reverse.
 * The listener is called from onAnimationEnd, which then clears the user flag and snaps progress
 * to the matching end.
 */
package kr.solvavik.abouthere.common.ui.lottie

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

/**
 * 클릭 이벤트를 받아 Checked(select) 이벤트로 변환
 * isChecked에 따라 lottie progress(0~1) 구현
 */

open class CheckedLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr), Checkable, Animator.AnimatorListener {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckedLottieView, isChecked: Boolean, isClickedByUser: Boolean)
    }

    private var checked = false
    private var toggleWhenNotChecked = false
    private var listener: OnCheckedChangeListener? = null
    /**
     * When false, setChecked jumps progress straight to 0 or 1 instead of playing the animation.
     */
    private var animation = true
    private var clickedByUser = false

    init {
        isClickable = true
        // No repeats, so each change plays once and reaches onAnimationEnd, where the listener is
        // called.
        repeatCount = 0
        installClickListener()
        registerAnimatorListener()
    }

    private fun installClickListener() {
        if(isClickable) {
            setOnIntervalClickListener {
                clickedByUser = true
                toggle()
            }
        }
    }

    fun registerAnimatorListener() {
        addAnimatorListener(this)
    }

    fun forceSetChecked(checked: Boolean, isUserAction: Boolean) {
        this.checked = checked
        // A speed of -1 makes playAnimation run backward, so unchecking plays the checked
        // animation in reverse from 1 toward 0.
        speed = if (checked) 1f else -1f

        if (isUserAction) {
            playAnimation()
        } else {
            progress = if (speed == 1f) 1f else 0f
        }
    }

    /**
     * Reports the new state and whether a click started it. The flag is cleared afterwards, so a
     * later change made from code reports false.
     */
    override fun onAnimationEnd(animation: Animator) {
        listener?.onCheckedChanged(this, checked, clickedByUser)
        clickedByUser = false
        progress = if (checked) 1f else 0f
    }

    override fun setChecked(checked: Boolean) {
        // 상태가 같다면 리턴
        if (this.checked == checked) {
            return
        }

        forceSetChecked(checked, animation)
    }

    /**
     * Moves only the frame. The checked field is left as it is and the listener is not called
     * here.
     */
    fun syncCheckedState(checked: Boolean) {
        cancelAnimation()
        frame = (if (checked) this.maxFrame else this.minFrame).toInt()
    }

    override fun toggle() {
        // In this mode toggle can only turn the view on, so clicking a view that is already
        // checked changes nothing.
        if (toggleWhenNotChecked) {
            if (!isChecked) {
                isChecked = true
            }
        } else {
            isChecked = !checked
        }
    }

    override fun isChecked() = checked

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    fun isAnimation(): Boolean {
        return animation
    }

    fun setAnimation(animation: Boolean) {
        this.animation = animation
    }

    fun isClickedByUser(): Boolean {
        return clickedByUser
    }

    fun setClickedByUser(clickedByUser: Boolean) {
        this.clickedByUser = clickedByUser
    }

    fun isToggleWhenNotChecked(): Boolean {
        return toggleWhenNotChecked
    }

    fun setToggleWhenNotChecked(toggleWhenNotChecked: Boolean) {
        this.toggleWhenNotChecked = toggleWhenNotChecked
    }

    fun getListener(): OnCheckedChangeListener? {
        return listener
    }

    fun setListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

}
