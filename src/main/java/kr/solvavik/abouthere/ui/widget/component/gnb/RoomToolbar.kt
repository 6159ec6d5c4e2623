/*
 * A collapsing room toolbar puts a caller-supplied view inside its collapsing area and switches
 * between two looks as the app bar scrolls. The expanded look hides the title, makes the
 * background transparent and tints the icons one way; the collapsed look shows the title, makes
 * the background opaque and tints them another. setExpandView inserts the view, applies the
 * expanded look and registers the offset listener. That listener works out the scrolled fraction
 * and reports expanded, scrolling or collapsed to collapsedListener. A call icon is added after
 * inflation.
 */
package kr.solvavik.abouthere.ui.widget.component.gnb

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

import kotlin.math.abs

class RoomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseToolbar(context, attrs, defStyleAttr) {

    var collapsedListener: OnCollapsedListener? = null
    private var collapsed: Boolean = false

    /**
     * The collapse view scrolls away with the content until it reaches its minimum height, which
     * lets the offset reach the full scroll range.
     */
    init {
        (binding.viewCollapse.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }

    private fun initCollapsed() {
        collapsed = true
        binding.tvTitle.visibility = VISIBLE
        binding.viewBackground.alpha = 1.0f

        val color = ContextCompat.getColor(context, R.color.color_action_dark_secondary)
        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        // Only ImageView children are tinted. Other child types are skipped by the safe cast.
        binding.llOption.forEach { view ->
            (view as? ImageView)?.setColorFilter(color)
        }
    }

    private fun initExpanded() {
        collapsed = false
        binding.tvTitle.visibility = INVISIBLE
        binding.viewBackground.alpha = 0.0f

        val color = ContextCompat.getColor(context, R.color.nl100)
        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        binding.llOption.forEach { view ->
            (view as? ImageView)?.setColorFilter(color)
        }
    }

    override fun bindOptionClicks() {
        binding.llOption.forEachIndexed { index, view ->
            view.setOnIntervalClickListener {
                // The index is the view's position in llOption when this runs. Views added
                // afterwards get no listener from this pass.
                optionClickListener?.onClickOption(view, index)
            }
        }
    }

    /**
     * Created on first access, which happens in onFinishInflate.
     */
    val callMenu: ImageView by lazy {
        createDefaultOptionImageView(R.drawable.icn_call)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        addOptionItemView(
            callMenu
        )
    }

    override fun setScrollListener(isAlwaysShowOption: Boolean) {
        // Each call registers one more listener, and nothing here removes earlier ones.
        addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            // Fraction of the total scroll range covered: 0 = fully expanded, 1 = fully collapsed
            val total: Int = appBarLayout?.totalScrollRange ?: 1
            val offsetAlpha: Float = abs(verticalOffset).toFloat().div(total)

            // With a range of 300, an offset of -150 gives 0.5, which means expanded look plus
            // onScroll. An offset of -300 gives 1.0, which means collapsed.
            if (offsetAlpha < 1.0f) {
                // The look is reapplied on every offset event, not only when the state changes.
                initExpanded()
                if (offsetAlpha == 0.0f) {
                    collapsedListener?.onExpanded()
                } else {
                    collapsedListener?.onScroll()
                }
            } else {
                initCollapsed()
                collapsedListener?.onCollapsed()
            }
        }
    }

    interface OnCollapsedListener {
        fun onExpanded()
        fun onCollapsed()
        fun onScroll()
    }

    override fun setExpandView(
        expandView: View,
        isAlwaysShowOption: Boolean,
        topMargin: Int?,
        isSetScrollListener: Boolean
    ): RoomToolbar {
        with(expandView) {
            // This replaces the view's own layout params, so any size it set is discarded.
            layoutParams = CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
            )
        }
        binding.viewCollapse.addView(expandView, 0)
        // Applies the expanded look before any offset event arrives.
        initExpanded()

        setScrollListener(isAlwaysShowOption)
        return this
    }

}
