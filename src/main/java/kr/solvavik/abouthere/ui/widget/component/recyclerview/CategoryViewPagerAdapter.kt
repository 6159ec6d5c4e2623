/*
 * Base ViewPager2 fragment adapter whose page count follows an item list that setData replaces as
 * a whole; subclasses create the fragments and supply the tab titles.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class CategoryViewPagerAdapter<T>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    private val items = mutableListOf<T>()

    /**
     * Returns the live mutable list, so edits made through it do not notify the pager.
     */
    fun getItemList() = items

    /**
     * A null list clears the items, and the pager is refreshed in every case.
     */
    fun setData(itemList: List<T>?) {
        items.clear()
        if (itemList != null) {
            getItemList().addAll(itemList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun containsItem(itemId: Long): Boolean {
        return true
    }

    abstract fun getTitles(): List<String>
}
