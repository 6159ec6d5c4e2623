/*
 * Hides and stops an AutoViewPager while the list is dragged, and shows and restarts it when it is
 * found visible; any other view, or null, is ignored.
 */
package kr.solvavik.abouthere.ui.building

import android.view.View
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.VisibleItemScrollListener

class PagerVisibilityListener : VisibleItemScrollListener.OnFindVisibleViewListener {
    override fun onDragging(view: View?) {
        if (view is AutoViewPager) {
            view.hideAndStop()
        }
    }

    override fun onFound(position: Int, view: View?) {
        if (view is AutoViewPager) {
            view.showAndStart()
        }
    }
}
