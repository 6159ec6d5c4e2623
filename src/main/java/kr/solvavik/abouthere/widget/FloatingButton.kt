/*
 * Wraps one FloatingButtonView inside a ConstraintLayout that has a shadow drawable as its
 * background. It centers the child with constraints and forwards click and animation-state queries
 * to it. Every constructor runs the same setup, so `mFloatingBtn` is assigned before any of the
 * delegating methods can be called.
 */
package kr.solvavik.abouthere.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import kr.solvavik.abouthere.R

class FloatingButton : ConstraintLayout
{
    constructor(context: Context) : super(context)
    {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        initViews()
    }

    fun click(index: Int) {
        mFloatingBtn.click(index)
    }

    fun isRunAnimation() = mFloatingBtn.isRunAnimation()

    lateinit var mFloatingBtn: FloatingButtonView

    private fun initViews()
    {
        // The order matters: the child must be added and given its id before `applyConstraints`
        // clones this layout and connects to that id.
        setUpFloatingButton()
        applyConstraints()
    }

    private fun setUpFloatingButton()
    {
        background = ContextCompat.getDrawable(context, R.drawable.floating_btn_shadow)

        mFloatingBtn = FloatingButtonView(context).apply {
            // ConstraintSet addresses views by id, so the child needs a generated id before it can
            // be constrained.
            id = View.generateViewId()
            init()
        }

        addView(mFloatingBtn)
    }

    private fun applyConstraints()
    {
        ConstraintSet().run {
            clone(this@FloatingButton)
            val parentId = ConstraintSet.PARENT_ID
            val floatingBtnId = mFloatingBtn.getId()

            // Tying all four edges to the parent centers the child both horizontally and
            // vertically within this layout.
            connect(floatingBtnId, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
            connect(floatingBtnId, ConstraintSet.START, parentId, ConstraintSet.START)
            connect(floatingBtnId, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
            connect(floatingBtnId, ConstraintSet.END, parentId, ConstraintSet.END)

            applyTo(this@FloatingButton)
        }
    }

    // 플로팅 버튼 애니메이션 실행 상태
    fun isAnimationRunning(): Boolean = mFloatingBtn.isAnimationRunning()
}
