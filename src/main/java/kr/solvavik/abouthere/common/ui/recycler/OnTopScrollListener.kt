/*
 * After every scroll event, reports whether the list is at its top, meaning it cannot scroll
 * further up.
 */
package kr.solvavik.abouthere.common.ui.recycler

import androidx.recyclerview.widget.RecyclerView

class OnTopScrollListener(private var isTopScroll : ((Boolean) -> Unit)) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isTopScroll.invoke(!recyclerView.canScrollVertically(-1))
    }
}
