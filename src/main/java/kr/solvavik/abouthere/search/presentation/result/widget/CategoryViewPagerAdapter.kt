/*
 * Base ViewPager2 adapter that keeps its own item list while subclasses supply the fragments and
 * tab titles; the page count follows the list size.
 */
package kr.solvavik.abouthere.search.presentation.result.widget

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

@StabilityInferred(parameters = 0)
abstract class CategoryViewPagerAdapter<T>(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items = mutableListOf<T>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list empties the items, and the pager is refreshed in every case.
     */
    fun setData(itemList: List<T>?) {
        items.clear()
        itemList?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Returning true for every id makes FragmentStateAdapter keep fragments on refresh rather than
     * removing them.
     */
    override fun containsItem(itemId: Long): Boolean {
        return true;
    }

    abstract fun getTitles(): List<String>

    /**
     * Returns the backing list itself, so later setData calls show through it.
     */
    fun getItemList(): List<T> {
        return items
    }
}
