package kr.solvavik.abouthere.common.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The list adapter that the app's screens share: a new list replaces the old one and only the rows
 * that differ are reported to the RecyclerView.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingRecyclerAdapterTest {

    private val adapter = object : DataBindingRecyclerAdapter<String>(variableId = null) {
        override fun getItemLayoutRes(position: Int): Int = 0
    }

    @Test
    fun diffUpdateReplacesItemsAndReportsOnlyTheChangedRows() {
        adapter.setData(listOf("a", "b", "c"))
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events += "all" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "+$positionStart,$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "-$positionStart,$itemCount" }
        })

        adapter.setDataDiff(listOf("a", "c", "d"))

        assertEquals(listOf("a", "c", "d"), adapter.itemList)
        assertEquals(3, adapter.itemCount)
        // One row removed ("b" at 1) and one inserted ("d"), no full refresh.
        assertEquals(listOf("+", "-1,1"), events.map { if (it.startsWith("+")) "+" else it }.sorted())
    }
}
