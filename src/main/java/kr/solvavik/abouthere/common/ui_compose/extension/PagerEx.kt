/*
 * Auto-advances a Compose pager on a fixed delay, slides and fades pages, and builds a pager state
 * that starts mid-range so paging seems endless. The two modifier helpers run the suspend scroll
 * helpers inside a LaunchedEffect under composed. They return the modifier unchanged, so their
 * only effect is the coroutine. autoReal stops at the last page, while infiniteAutoReal wraps to
 * page 0 and pauses while the user drags.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.yield
import kotlin.math.abs

/**
 * Has no bounds check, so the caller must make sure a next page exists, as autoReal does before
 * calling it.
 */
suspend fun PagerState.animateScrollToPageAutoReal(animationSpec: AnimationSpec<Float> = tween(durationMillis = 1800, easing = EaseIn)) {
    this.animateScrollToPage(
        page = this.currentPage + 1,
        pageOffsetFraction = 0f,
        animationSpec = animationSpec
    )
}

/**
 * Wraps with modulo: with pageCount 5 and currentPage 4 it scrolls to page 0; a pageCount of 0 is
 * skipped so the modulo never divides by zero.
 */
suspend fun PagerState.animateScrollToPageInfiniteAutoReal(animationSpec: AnimationSpec<Float> = tween(durationMillis = 1800, easing = EaseIn)) {
    if(this.pageCount != 0) {
        this.animateScrollToPage(
            page = (this.currentPage + 1) % this.pageCount,
            pageOffsetFraction = 0f,
            animationSpec = animationSpec
        )
    }
}

fun Modifier.autoReal(
    pagerState: PagerState,
    autoRealDelayed: Long = 1500L,
    animationSpec: AnimationSpec<Float> = tween(durationMillis = 1800, easing = EaseIn),
    done: () -> Unit = {}
) : Modifier {
    return this.composed {
        // Set once the last page is reached, which ends the loop below.
        val autoRealEnabled = remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            if (autoRealEnabled.value) return@LaunchedEffect

            yield() // LaunchedEffect 중단 체크
            delay(autoRealDelayed)

            while(true) {
                // With pageCount 3 the pager moves 0→1→2; at page 2 the check 3 < 3 fails, so done
                // runs once and the loop returns.
                if(pagerState.currentPage + 1 < pagerState.pageCount) {
                    pagerState.animateScrollToPageAutoReal(animationSpec)
                }else {
                    autoRealEnabled.value = true
                    done()
                }

                //Enabled true일때만 바로 탈출하게
                if(autoRealEnabled.value) {
                    return@LaunchedEffect
                }

                yield() // LaunchedEffect 중단 체크
                delay(autoRealDelayed)
            }
        }

        this
    }
}

/**
 * Gives the signed distance in pages from the given page to the scroll position; with currentPage
 * 2 and fraction 0.3, page 2 gives 0.3 and page 3 gives -0.7.
 */
fun PagerState.calculateCurrentOffsetForPage(page: Int) : Float {
    return (currentPage - page) + currentPageOffsetFraction
}

fun Modifier.fadeInOutPager(pagerState: PagerState, page: Int) : Modifier {
    return this.composed {
        graphicsLayer {
            val pageOffset = pagerState.calculateCurrentOffsetForPage(page)

            // Shifting by width times the offset cancels the pager's own horizontal movement, so
            // pages stay in place and only crossfade; an offset of 0.3 gives alpha 0.7.
            translationX = size.width * pageOffset
            alpha = 1 - abs(pageOffset)
        }
    }
}

fun Modifier.infiniteAutoReal(
    pagerState: PagerState,
    autoRealDelayed: Long = 1500L,
    animationSpec: AnimationSpec<Float> = tween(durationMillis = 1800, easing = EaseIn)
) : Modifier {
    return this.composed {
        val isDraggedState = pagerState.interactionSource.collectIsDraggedAsState()
        LaunchedEffect(isDraggedState) {
            // collectLatest cancels the running loop whenever the drag state changes, so a drag
            // halts auto scrolling and a release restarts it after a fresh delay.
            snapshotFlow { isDraggedState.value }
                .collectLatest {
                    if (it) return@collectLatest

                    yield() // LaunchedEffect 중단 체크
                    delay(autoRealDelayed)

                    while(true) {
                        pagerState.animateScrollToPageInfiniteAutoReal(animationSpec)
                        yield() // LaunchedEffect 중단 체크
                        delay(autoRealDelayed)
                    }
                }
        }
        this
    }
}

@Composable
fun rememberInfinitePagerState(
    itemCount: Int,
    pageCount: Int = Int.MAX_VALUE,
) : PagerState {
    // Start near the middle of the full Int range, aligned to the first item
    val initPage = if(itemCount != 0) (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % itemCount) else (Int.MAX_VALUE / 2)

    return rememberPagerState(
        initialPage = initPage,
        pageCount = { pageCount }
    )
}
