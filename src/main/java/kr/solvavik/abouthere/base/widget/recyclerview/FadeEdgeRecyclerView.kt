/*
 * Draws a RecyclerView whose four fading edges can be switched on or off one by one, from XML
 * attributes or the setters. Each edge keeps a nullable strength. Null means the override hands
 * back the base RecyclerView strength, and 0f means no fade on that edge. When an edge is enabled
 * and clipToPadding is false, the padding-offset overrides stretch the fade region across the
 * padding, so the fade sits at the view's outer bounds.
 */
package kr.solvavik.abouthere.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.R

class FadeEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // null keeps the default fading edge, 0f turns that edge off
    private var topFadingEdgeStrength: Float? = null
    private var bottomFadingEdgeStrength: Float? = null
    private var leftFadingEdgeStrength: Float? = null
    private var rightFadingEdgeStrength: Float? = null

    init {
        // From XML, any edge whose attribute isn't true gets 0f and shows no fade; built from code
        // without attrs, all four stay null and use the default strength.
        attrs?.let {
            val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.FadeEdgeRecyclerView)
            setTopFadeEnable(attrsArray.getBoolean(R.styleable.FadeEdgeRecyclerView_enableTopFadeEdge, false))
            setBottomFadeEnable(attrsArray.getBoolean(R.styleable.FadeEdgeRecyclerView_enableBottomFadeEdge, false))
            setLeftFadeEnable(attrsArray.getBoolean(R.styleable.FadeEdgeRecyclerView_enableLeftFadeEdge, false))
            setRightFadeEnable(attrsArray.getBoolean(R.styleable.FadeEdgeRecyclerView_enableRightFadeEdge, false))
            attrsArray.recycle()
        }
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return bottomFadingEdgeStrength ?: super.getBottomFadingEdgeStrength()
    }

    override fun getBottomPaddingOffset(): Int {
        // Enabled edge with content drawn into padding: e.g. 16 px bottom padding pushes the fade
        // region 16 px down to the outer edge, otherwise the base offset applies.
        return if (bottomFadingEdgeStrength == null && !clipToPadding) {
            super.getPaddingBottom()
        } else {
            super.getBottomPaddingOffset()
        }
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return leftFadingEdgeStrength ?: super.getLeftFadingEdgeStrength()
    }

    override fun getLeftPaddingOffset(): Int {
        // Left and top use negated padding because their offsets move the region start toward
        // smaller coordinates.
        return if (leftFadingEdgeStrength == null && !clipToPadding) {
            -super.getPaddingLeft()
        } else {
            super.getLeftPaddingOffset()
        }
    }

    override fun getRightFadingEdgeStrength(): Float {
        return rightFadingEdgeStrength ?: super.getRightFadingEdgeStrength()
    }

    override fun getRightPaddingOffset(): Int {
        return if (rightFadingEdgeStrength == null && !clipToPadding) {
            super.getPaddingRight()
        } else {
            super.getRightPaddingOffset()
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return topFadingEdgeStrength ?: super.getTopFadingEdgeStrength()
    }

    override fun getTopPaddingOffset(): Int {
        return if (topFadingEdgeStrength == null && !clipToPadding) {
            -super.getPaddingTop()
        } else {
            super.getTopPaddingOffset()
        }
    }

    /**
     * Returning true makes View's drawing add the four padding offsets to the fade region;
     * otherwise they'd be ignored.
     */
    override fun isPaddingOffsetRequired(): Boolean {
        return true
    }

    /**
     * Enabling resets to null so the getter defers to super instead of fixing a strength.
     */
    fun setBottomFadeEnable(enable: Boolean) {
        bottomFadingEdgeStrength = if (enable) null else 0f
    }

    fun setLeftFadeEnable(enable: Boolean) {
        leftFadingEdgeStrength = if (enable) null else 0f
    }

    fun setRightFadeEnable(enable: Boolean) {
        rightFadingEdgeStrength = if (enable) null else 0f
    }

    fun setTopFadeEnable(enable: Boolean) {
        topFadingEdgeStrength = if (enable) null else 0f
    }
}
