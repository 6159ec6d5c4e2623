/*
 * Exercises FlowLayout's addViews with a maxLines limit of one and an expand view. Fixed 40 by 20
 * pixel boxes are flowed into a 100 pixel wide layout, and visibility and positions are read after
 * each measure and layout pass. Both tests build the layout from an attribute set and set the
 * expand view before adding views. They lay out again after every change that should move
 * children.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.view.View
import android.view.View.MeasureSpec
import kr.solvavik.abouthere.common.ui.FlowLayout
import kr.solvavik.abouthere.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chip row the layouts bind with addViews: views flow into lines of the given width, a
 * maxLines limit hides the rest behind the expand view, and tapping it shows every line.
 */
@RunWith(RobolectricTestRunner::class)
class FlowLayoutExTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every box reports 40 by 20 pixels whatever the specs. Two fit on a 100 pixel line (80 px),
     * and a third wraps.
     */
    private fun box() = object : View(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(40, 20)
    }

    /**
     * Width is exact and height unspecified, so the layout picks its own height; layout then uses
     * the measured size.
     */
    private fun FlowLayout.layoutAt(width: Int) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun linesPastMaxLinesHideBehindTheExpandViewUntilItIsTapped() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxLines, "1").build()
        val flow = FlowLayout(context, attrs)
        val more = box()
        flow.setExpandView(more)
        val views = List(3) { box() }

        flow.addViews(views, null, null)
        flow.layoutAt(100)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), views.map { it.visibility })
        assertEquals(flow, more.parent)

        // After the tap, the third box wraps to a second line directly below the first.
        more.performClick()
        flow.layoutAt(100)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), views.map { it.visibility })
        assertEquals(views[0].top, views[1].top)
        assertEquals(views[0].left, views[2].left)
        assertEquals(views[0].bottom, views[2].top)
    }

    @Test
    fun viewsAddedWhileTruncatedStayBehindTheExpandView() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxLines, "1").build()
        val flow = FlowLayout(context, attrs)
        val more = box()
        flow.setExpandView(more)
        flow.addViews(List(3) { box() }, null, null)
        flow.layoutAt(100)

        val added = box()
        flow.addView(added)
        flow.layoutAt(100)
        assertEquals(View.GONE, added.visibility)
        assertEquals(more, flow.getChildAt(flow.childCount - 1))
    }
}
