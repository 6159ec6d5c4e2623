package kr.solvavik.abouthere.ui.widget.component.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * The home list's own scroll listener (added by HomeRecyclerView.initialized): it tells whether the
 * list stands at its top (scrollUpState, read by the pull-to-refresh) and whether it has left the
 * top (floatingEvents, which show the floating category menu).
 */
internal class InitializedScrollListener(
    private val lifecycleOwner: LifecycleOwner,
    private val view: HomeRecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val atTop = !recyclerView.canScrollVertically(-1)
        view.scrollUpState.value = atTop
        lifecycleOwner.lifecycleScope.launch {
            view.floatingEvents.emit(!atTop)
        }
    }
}
