/*
 * Connects the black module cell to the home view's window layout flow, so that only changed,
 * settled layout values reach BlackSizeUpdateCollector and resize the banner.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kr.solvavik.abouthere.databinding.CellHomeModuleBlackBinding

class BlackWindowLayoutCollector (
    private val view: HomeRecyclerView,
    private val binding: CellHomeModuleBlackBinding
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // A null flow skips collection and returns at once; otherwise debounce waits for 100 ms of
        // quiet, and collectLatest cancels a running resize when a newer layout arrives.
        view
            .windowLayoutInfoFlow
            ?.distinctUntilChanged()
            ?.debounce(100)
            ?.collectLatest(BlackSizeUpdateCollector(binding)::invoke)
    }

}
