/*
 * Suspends indefinitely, running the pager's animated infinite scroll after each autoRealDelayed
 * wait while the lifecycle is resumed.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kr.solvavik.abouthere.common.ui_compose.extension.animateScrollToPageInfiniteAutoReal

private suspend fun InfiniteAutoRealPagerLoop(
    isDragged: Boolean,
    autoRealDelayed: Long,
    lifecycleOwner: LifecycleOwner,
    pagerState: PagerState,
    animationSpec: AnimationSpec<Float>
) {
    // A true isDragged returns before any wait, so no scroll runs.
    if(isDragged) return

    yield()
    delay(autoRealDelayed)
    while (true) {
        // Ticks outside RESUMED skip the scroll but keep waiting, so scrolling picks up again once
        // resumed.
        if(lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            pagerState.animateScrollToPageInfiniteAutoReal(animationSpec = animationSpec)
        }
        yield()
        delay(autoRealDelayed)
    }
}
