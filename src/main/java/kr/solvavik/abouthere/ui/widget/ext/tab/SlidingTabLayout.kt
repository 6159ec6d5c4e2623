/*
 * A horizontally scrolling strip of text tabs driven by a ViewPager2. setupWithViewPager rebuilds
 * the TextViews from the titles, moves the page callback to the new pager and selects its current
 * page. Each page change calls select, which recolours every tab, marks the selected one and
 * scrolls it into view. setDistributeEvenly is read only while tabs are built, so it must come
 * before setupWithViewPager. Colours are read in select, so they apply from the next selection.
 */
package kr.solvavik.abouthere.ui.widget.ext.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Tab strip over a ViewPager2: one text tab per title, the tab of the current page in the selected
 * colour; tapping a tab moves the pager to its page.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * The only child of the scroll view. Every tab is a child of this strip, so strip indices
     * equal page positions.
     */
    private val strip = LinearLayout(context)

    /**
     * 0 means no colour is set, and select then leaves the text colour alone.
     */
    @ColorRes
    private var defaultColorRes: Int = 0

    @ColorRes
    private var selectedColorRes: Int = 0

    private var distributeEvenly = false

    private var pager: ViewPager2? = null

    /**
     * A single callback instance, so the same object can be unregistered from a previous pager.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        // Fill viewport stretches the strip to the full width, which lets weighted tabs share the
        // whole width.
        isFillViewport = true
        addView(strip, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setTextColor(@ColorRes defaultColor: Int, @ColorRes selectedColor: Int) {
        defaultColorRes = defaultColor
        selectedColorRes = selectedColor
    }

    /** With true, the tabs share the strip's width; otherwise each tab is as wide as its title. */
    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
    }

    fun setupWithViewPager(viewPager: ViewPager2, titles: List<String>?) {
        strip.removeAllViews()
        // Null titles leave an empty strip, but the pager is still linked below.
        titles?.forEachIndexed { position, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                // 12 dp in pixels. At a density of 3.0, that is 36 px on every side.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener { viewPager.currentItem = position }
            }
            val params = if (distributeEvenly) {
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            strip.addView(tab, params)
        }
        // Detaching from the old pager stops its page changes from recolouring this strip.
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        // Colours the current tab right away instead of waiting for the first page change.
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until strip.childCount) {
            // Children that are not TextView are skipped.
            val tab = strip.getChildAt(i) as? TextView ?: continue
            val colorRes = if (i == position) selectedColorRes else defaultColorRes
            if (colorRes != 0) tab.setTextColor(ContextCompat.getColor(context, colorRes))
            tab.isSelected = i == position
        }
        // Scrolls so the tab's left edge sits at the start. A position with no tab gives null and
        // no scroll.
        strip.getChildAt(position)?.let { smoothScrollTo(it.left, 0) }
    }
}
