/*
 * Shows and starts an AutoViewPager when it is reported visible, and hides and stops it while
 * dragging. Views of other types are ignored.
 */
package kr.solvavik.abouthere.ui.category

import android.view.View

import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.VisibleItemScrollListener

class VisiblePagerScrollListener : VisibleItemScrollListener.OnFindVisibleViewListener {

    override fun onFound(position: Int, view: View?) {
        (view as? AutoViewPager)?.showAndStart()
    }

    override fun onDragging(view: View?) {
        (view as? AutoViewPager)?.hideAndStop()
    }

}
