/*
 * Extends RecyclerView so that each of the four fading edges can be switched on or off on its own,
 * either from XML attributes at inflation or from the setters later. An enabled edge keeps
 * RecyclerView's own fade strength. When clipToPadding is false, an enabled edge also stretches
 * its fade area over the padding. A disabled edge reports zero strength, so no fade is drawn
 * there.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R

class FadeEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // null keeps the default fading edge, 0f disables it
    private var topFadingEdge: Float? = null
    private var bottomFadingEdge: Float? = null
    private var leftFadingEdge: Float? = null
    private var rightFadingEdge: Float? = null

    init {

        // Every attribute defaults to false, so an edge fades only when its attribute is
        // explicitly true; the typed array is recycled after the four reads.
        context.obtainStyledAttributes(attrs, R.styleable.FadeEdgeRecyclerView).apply {
            setTopFadeEnable(getBoolean(R.styleable.FadeEdgeRecyclerView_enableTopFadeEdge, false))
            setBottomFadeEnable(getBoolean(R.styleable.FadeEdgeRecyclerView_enableBottomFadeEdge, false))
            setLeftFadeEnable(getBoolean(R.styleable.FadeEdgeRecyclerView_enableLeftFadeEdge, false))
            setRightFadeEnable(getBoolean(R.styleable.FadeEdgeRecyclerView_enableRightFadeEdge, false))
            recycle()
        }
    }

    /**
     * The Elvis returns the stored 0f for a disabled edge, and falls through to the superclass
     * strength when the field is null; the three overrides below follow the same rule.
     */
    override fun getTopFadingEdgeStrength() = topFadingEdge ?: super.getTopFadingEdgeStrength()

    override fun getBottomFadingEdgeStrength() = bottomFadingEdge ?: super.getBottomFadingEdgeStrength()

    override fun getLeftFadingEdgeStrength() = leftFadingEdge ?: super.getLeftFadingEdgeStrength()

    override fun getRightFadingEdgeStrength() = rightFadingEdge ?: super.getRightFadingEdgeStrength()

    /**
     * With the edge enabled and clipToPadding off, the offset is the negative top padding, which
     * moves the fade region up over the padding; paddingTop 16 gives -16. In any other case the
     * superclass offset is kept.
     */
    override fun getTopPaddingOffset(): Int {
        return if (topFadingEdge == null && !clipToPadding) {
            -super.getPaddingTop()
        } else {
            super.getTopPaddingOffset()
        }
    }

    override fun getBottomPaddingOffset(): Int {
        // Bottom and right offsets are positive because they push the region outward toward larger
        // coordinates; paddingBottom 16 gives 16.
        return if (bottomFadingEdge == null && !clipToPadding) {
            super.getPaddingBottom()
        } else {
            super.getBottomPaddingOffset()
        }
    }

    override fun getLeftPaddingOffset(): Int {
        return if (leftFadingEdge == null && !clipToPadding) {
            -super.getPaddingLeft()
        } else {
            super.getLeftPaddingOffset()
        }
    }

    override fun getRightPaddingOffset(): Int {
        return if (rightFadingEdge == null && !clipToPadding) {
            super.getPaddingRight()
        } else {
            super.getRightPaddingOffset()
        }
    }

    /**
     * Always true, so the platform adds the four offsets above to the fading-edge bounds when it
     * draws.
     */
    override fun isPaddingOffsetRequired(): Boolean = true

    /**
     * Enabling stores null to defer to the superclass strength, and disabling stores 0f; the other
     * three setters use the same mapping.
     */
    fun setTopFadeEnable(enable: Boolean) {
        topFadingEdge = if (enable) null else 0f
    }

    fun setBottomFadeEnable(enable: Boolean) {
        bottomFadingEdge = if (enable) null else 0f
    }

    fun setLeftFadeEnable(enable: Boolean) {
        leftFadingEdge = if (enable) null else 0f
    }

    fun setRightFadeEnable(enable: Boolean) {
        rightFadingEdge = if (enable) null else 0f
    }
}
