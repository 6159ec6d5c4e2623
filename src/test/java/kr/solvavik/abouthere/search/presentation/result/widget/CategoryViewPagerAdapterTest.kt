/*
 * Checks that setData(null) empties CategoryViewPagerAdapter: after three items, itemCount drops
 * to 0 and a registered observer sees exactly one onChanged.
 */
package kr.solvavik.abouthere.search.presentation.result.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryViewPagerAdapterTest {

    @Test
    fun aNullListEmptiesThePagerAndTellsItSo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // getTitles returns the current item list, and each page is a bare Fragment.
        val adapter = object : CategoryViewPagerAdapter<String>(activity.supportFragmentManager, activity.lifecycle) {
            override fun getTitles() = getItemList()
            override fun createFragment(position: Int) = Fragment()
        }
        adapter.setData(listOf("a", "b", "c"))
        var changes = 0
        // The observer is registered after the first setData, so only the null call is counted.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                changes++
            }
        })

        adapter.setData(null)

        assertEquals(0, adapter.itemCount)
        assertEquals(1, changes)
    }
}
