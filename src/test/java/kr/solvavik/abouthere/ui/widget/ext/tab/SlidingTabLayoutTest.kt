/*
 * Builds a two-page ViewPager2 with a bare adapter and attaches a SlidingTabLayout to it with one
 * title per page. It then clicks the second tab view and checks that the pager moved to that page
 * and that only the clicked tab reports selected.
 */
package kr.solvavik.abouthere.ui.widget.ext.tab

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The review policy's tabs: a tap on a tab opens its page, and the tab of the open page is the selected one. */
@RunWith(RobolectricTestRunner::class)
class SlidingTabLayoutTest {

    @Test
    fun aTappedTabOpensItsPageAndIsSelected() {
        val context = RuntimeEnvironment.getApplication()
        val pager = ViewPager2(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 2
                // Each page is a plain View with match-parent (-1, -1) layout params, because
                // ViewPager2 requires its pages to fill it.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
                ) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        val tabs = SlidingTabLayout(context).apply { setupWithViewPager(pager, listOf("리뷰 관리", "포인트 적립")) }
        // The test reads the layout's first child as a LinearLayout whose child at index i is the
        // tab for page i.
        val strip = tabs.getChildAt(0) as LinearLayout

        strip.getChildAt(1).performClick()

        assertEquals(1, pager.currentItem)
        assertTrue(strip.getChildAt(1).isSelected)
        assertFalse(strip.getChildAt(0).isSelected)
    }
}
