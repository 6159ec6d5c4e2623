/*
 * Forwards a sub-filter click to the view model's onClickSubQuickFilter with the item at the
 * position captured when the listener was created; if no item exists there, nothing happens.
 */
package kr.solvavik.abouthere.ui.nearby

import android.view.View
import kr.solvavik.lib.gclog.gcLogD

class SubFilterClickListener(private val position: Int, private val adapter: NearbySubFilterAdapter, private val fragment: NearbyFragment): (View?) -> Unit {
    override fun invoke(view: View?) {
        gcLogD("position: $position", "content: ${adapter.getItemOrNull(position)?.content}")
        adapter.getItemOrNull(position)?.let {
            fragment.viewModel.onClickSubQuickFilter(it)
        }
    }
}
