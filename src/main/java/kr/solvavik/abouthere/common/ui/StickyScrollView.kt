/*
 * Nested scroll view that pins a header child at the top of the viewport once scrolling passes the
 * header's laid-out position, by shifting it down with translationY. Each global layout records
 * the header's top as the threshold. Each scroll change compares the scroll offset against that
 * threshold and either translates the header and sticks it, or resets it and frees it.
 * stickListener and freeListener fire only on transitions between the two states, which are
 * tracked by stuck.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

class StickyScrollView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attr, defStyleAttr),
    ViewTreeObserver.OnGlobalLayoutListener {

    var header: View? = null
        set(value) {
            // Setting a header raises its translationZ so it draws over the content it overlaps
            // while translated. A tap on it then scrolls to the header's top and marks it stuck.
            field = value
            value?.let { header ->
                header.applyElevation()
                header.setOnClickListener { smoothScrollToHeader(this, header, it) }
            }
        }

    /**
     * Guards the listeners so that repeated scroll events in the same state do not call them
     * again.
     */
    private var stuck = false

    /**
     * Header top in content coordinates, refreshed on every global layout; it is 0 when no header
     * is set.
     */
    var mHeaderInitPosition = 0f

    var stickListener: (v: View) -> Unit = {}
    var freeListener: (v: View) -> Unit = {}

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        // The listener is removed in onDetachedFromWindow and registered again in
        // onAttachedToWindow.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice when the one added in init
        // is still present.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun smoothScrollToHeader(scrollView: StickyScrollView, headerView: View, view: View) {
        // Targets headerView.top, which translationY does not change, so this scrolls to the
        // header's unpinned layout position.
        scrollView.smoothScrollTo(scrollView.scrollX, headerView.top)
        scrollView.stick()
    }

    private fun View.applyElevation() {
        ViewCompat.setTranslationZ(this, 1f)
    }

    fun free() {
        if (stuck) {
            header?.let(freeListener)
            stuck = false
        }
    }

    fun stick() {
        if (!stuck) {
            header?.let(stickListener)
            stuck = true
        }
    }

    fun resetHeader() {
        header?.apply { translationY = 0f }
        free()
    }

    fun translateHeader(position: Float) {
        header?.apply { translationY = position }
        stick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        mHeaderInitPosition = header?.top?.toFloat() ?: 0f
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Example: with a header top of 300 and a scroll of 450, the header moves down 150 and so
        // stays at the viewport's top edge; a scroll of 250 restores translation 0.
        if (t > mHeaderInitPosition) {
            translateHeader(t - mHeaderInitPosition)
        } else {
            resetHeader()
        }
    }
}
