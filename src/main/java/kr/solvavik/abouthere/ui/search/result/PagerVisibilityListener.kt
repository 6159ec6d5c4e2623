/*
 * Hides and stops an auto-playing pager while the list is being dragged, and shows and restarts it
 * once it is found visible again.
 */
package kr.solvavik.abouthere.ui.search.result

import android.view.View
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.VisibleItemScrollListener

// Controls auto-playing ViewPager visibility during scrolling.
class PagerVisibilityListener : VisibleItemScrollListener.OnFindVisibleViewListener {

    /**
     * A null view, or any view that is not an AutoViewPager, is ignored by the safe cast.
     */
    override fun onDragging(view: View?) {
        (view as? AutoViewPager)?.hideAndStop()
    }

    override fun onFound(position: Int, view: View?) {
        (view as? AutoViewPager)?.showAndStart()
    }
}
