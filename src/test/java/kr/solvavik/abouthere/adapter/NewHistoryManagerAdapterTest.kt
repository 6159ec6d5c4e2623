/*
 * Tests NewHistoryManagerAdapter by creating and binding each row by hand, without a RecyclerView,
 * and by watching the notifications it sends to an observer. The adapter is given the holder class
 * and a click listener. Here the listener records the tapped view's tag, which the first test
 * expects to be the bound entry itself.
 */
package kr.solvavik.abouthere.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.activity.NewHistoryManagerActivity.MANAGER_MENU
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewHistoryManagerAdapterTest {

    @Test
    fun rowsShowTitleCountAndOnlyTheirOwnNoteAndTheDeleteTapNamesTheRow() {
        val context = RuntimeEnvironment.getApplication()
        // This holds the tag of the view that the delete click reached.
        var tapped: Any? = null
        val adapter = NewHistoryManagerAdapter<MANAGER_MENU, NewHistoryManagerAdapter.ViewHolder>(
            NewHistoryManagerAdapter.ViewHolder::class.java, View.OnClickListener { tapped = it.tag })
        // count is set on each entry before it is added, so the first row should show 3 and the
        // second 2.
        adapter.setItems(mutableListOf(MANAGER_MENU.M_SEARCH.apply { count = 3 }, MANAGER_MENU.M_COUPON.apply { count = 2 }))

        // A FrameLayout serves as the parent for inflation. Each holder is bound to its position
        // right after it is created.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!

        assertEquals(context.getString(R.string.recent_searches), text(rows[0], R.id.title_).text.toString())
        assertEquals(context.getString(R.string.like_count, 3), text(rows[0], R.id.count_).text.toString())
        // The search row shows no note while the coupon row shows its own delete note, so each
        // entry decides its note.
        assertEquals(View.GONE, text(rows[0], R.id.description_).visibility)
        assertEquals(View.VISIBLE, text(rows[1], R.id.description_).visibility)
        assertEquals(context.getString(R.string.coupon_delete), text(rows[1], R.id.description_).text.toString())

        rows[1].findViewById<View>(R.id.delete_)!!.performClick()
        // assertSame checks identity: the tag must be the very entry that was bound.
        assertSame(MANAGER_MENU.M_COUPON, tapped)
    }

    @Test
    fun addingOneItemTellsTheListOfAnInsertionAtTheEnd() {
        val adapter = NewHistoryManagerAdapter<MANAGER_MENU, NewHistoryManagerAdapter.ViewHolder>(
            NewHistoryManagerAdapter.ViewHolder::class.java, View.OnClickListener { })
        adapter.setItems(mutableListOf(MANAGER_MENU.M_SEARCH))
        val inserted = mutableListOf<Pair<Int, Int>>()
        // Only insertion calls are recorded. Other notifications are ignored.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.addItem(MANAGER_MENU.M_COUPON)

        // One item added after M_SEARCH means exactly one insertion, at position 1 with a count of
        // 1.
        assertEquals(listOf(1 to 1), inserted)
    }
}
