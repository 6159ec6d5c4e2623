/*
 * Two horizontal pagers that move to the next page on a timer with an animation, plus a preview
 * that shows them next to pagers driven by modifiers. AutoRealPager runs one coroutine that waits,
 * advances and repeats until the last page is current, then turns on swiping and stops.
 * InfiniteAutoRealPager watches the pager's drag state and, while no drag is active and the
 * lifecycle is at least RESUMED, keeps advancing without end. It maps page numbers onto the item
 * list with modulo. In both, the caller's PagerState drives the pager, the item slot and the
 * indicator.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.yield
import kr.solvavik.abouthere.common.ui_compose.extension.animateScrollToPageAutoReal
import kr.solvavik.abouthere.common.ui_compose.extension.autoReal
import kr.solvavik.abouthere.common.ui_compose.extension.fadeInOutPager
import kr.solvavik.abouthere.common.ui_compose.extension.infiniteAutoReal
import kr.solvavik.abouthere.common.ui_compose.extension.rememberInfinitePagerState
import kr.solvavik.abouthere.common.ui_compose.custom.indicator.DotIndicator

/**
 * Pause in milliseconds before each automatic advance, including the first one.
 */
const val AUTO_REAL_DELAYED = 1_500L
/**
 * Default tween length in milliseconds: 2000 - 200 = 1800.
 */
const val AUTO_REAL_DURATION = 2_000 - 200

/**
 * Five sample labels used only by the preview.
 */
internal val previewItems = listOf("1", "2", "3", "4", "5")

/**
 *
 * 컴포넌트와 SideEffect 를 같이 적용
 *
 * - pagerState와 autoRealDelayed, animationSpec 를 기반으로 SideEffect 를 자동으로 실행
 * - SideEffect 를 사용하지 않고 컴포넌트로만 구현하려면 pagerState 만 사용하여 달성할 수 있다
 * @see [kr.solvavik.abouthere.common.ui_compose.extension.animateScrollToPageAutoReal]
 *
 * */
@ExperimentalFoundationApi
@Composable
fun <T> AutoRealPager(
    modifier: Modifier = Modifier,
    pagerItems: List<T> = listOf(),
    pagerState: PagerState = rememberPagerState { pagerItems.size },
    autoRealDelayed: Long = AUTO_REAL_DELAYED,
    animationSpec: AnimationSpec<Float> = tween(durationMillis = AUTO_REAL_DURATION, easing = EaseIn),
    indicator: @Composable (BoxScope.(page: Int, pageCount: Int) -> Unit)? = null,
    pagerItem: @Composable (BoxScope.(page: Int, index: Int, item: T, pagerState: PagerState) -> Unit)? = null
) {
    // An empty list returns before anything is drawn, so no effect is launched and
    // pagerItems[page] is never indexed.
    if(pagerItems.isEmpty()) return

    Box(modifier = modifier) {
        // Starts false, so swiping is blocked while pages advance on their own. It becomes true
        // once the last page is reached.
        val userScrollEnabled = remember { mutableStateOf(false) }

        // Keyed on Unit, so this runs once while the pager stays in composition. Later changes to
        // autoRealDelayed or animationSpec do not restart it.
        LaunchedEffect(Unit) {
            if(userScrollEnabled.value) return@LaunchedEffect
            yield()

            delay(autoRealDelayed)

            do {
                // With pageCount 5, the scroll call runs while currentPage is 0 to 3. At 4 the
                // else branch turns on swiping instead.
                if (pagerState.currentPage + 1 < pagerState.pageCount) {
                    pagerState.animateScrollToPageAutoReal(animationSpec)
                } else {
                    userScrollEnabled.value = true
                }

                // After swiping is enabled the loop ends, so no more automatic scrolls are started
                // and the user takes over.
                if(userScrollEnabled.value) break

                yield()
                delay(autoRealDelayed)
            } while (true)
        }

        // Reading userScrollEnabled.value here recomposes the pager when the flag flips, which
        // applies the new swipe setting.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = userScrollEnabled.value
        ) { page ->
            pagerItem?.invoke(this@Box, page, page, pagerItems[page], pagerState)
        }

        // The indicator gets a 1-based position and the item count, so page 0 of 5 is reported as
        // 1 of 5.
        indicator?.invoke(this, pagerState.currentPage + 1, pagerItems.size)
    }
}

/**
 * 컴포넌트로 무한 반복 적용
 *
 * - pagerState만 사용하여 자동으로 변경
 * - 제스처를 멈추고 있을 때 정해진 딜레이 이후 자동으로 정해진 애니메이션 후에 다음 페이지로 변경
 * - 제스처 인터렉션이 발생하면 딜레이 (default: 1500ms) + 애니메이션
 *
 *
 * */
@ExperimentalFoundationApi
@Composable
fun <T> InfiniteAutoRealPager(
    modifier: Modifier = Modifier,
    pagerItems: List<T> = listOf(),
    pagerState: PagerState = rememberInfinitePagerState(pagerItems.size),
    autoRealDelayed: Long = AUTO_REAL_DELAYED,
    animationSpec: AnimationSpec<Float> = tween(durationMillis = AUTO_REAL_DURATION, easing = EaseIn),
    userScrollEnabled: Boolean = false,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    indicator: @Composable (BoxScope.(page: Int, pageCount: Int) -> Unit)? = null,
    pagerItem: @Composable (BoxScope.(page: Int, index: Int, item: T, pagerState: PagerState) -> Unit)? = null
) {
    // Besides skipping empty content, this guard keeps the later page % pagerItems.size from
    // dividing by zero.
    if(pagerItems.isEmpty()) return

    // State that is true while a drag from this pager's interactionSource is in progress.
    val isDragged = pagerState.interactionSource.collectIsDraggedAsState()

    Box(modifier = modifier) {
        // The key is the State object, not its value, so changes reach the block through
        // snapshotFlow instead of relaunching the effect.
        LaunchedEffect(isDragged) {
            // collectLatest cancels the running loop whenever drag state changes. A drag start
            // emits false and stops the advance. Release emits true and starts a fresh loop, so
            // the next advance comes a full autoRealDelayed after the finger lifts.
            snapshotFlow { isDragged.value.not() }
                .collectLatest { isNotDragged ->
                    if (!isNotDragged) return@collectLatest
                    // 드래그 중이 아닐 때만, 화면이 보이는 동안 자동으로 다음 페이지로 넘긴다
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // The loop has no exit of its own. It stops only when collectLatest
                        // cancels it, when the lifecycle drops below RESUMED (it restarts on
                        // resume), or when the effect leaves composition.
                        while (true) {
                            delay(autoRealDelayed)
                            // Each step waits autoRealDelayed and then suspends on the scroll
                            // call, so steps are spaced by the delay plus the time that call
                            // takes.
                            pagerState.animateScrollToPageAutoReal(animationSpec)
                        }
                    }
                }
        }

        // Here swiping follows the plain parameter, unlike AutoRealPager, which switches it on by
        // itself. For item lookup, page 7 with five items gives index 7 % 5 = 2, which is item
        // "3".
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = userScrollEnabled
        ) { page ->
            pagerItem?.invoke(this@Box, page, page % pagerItems.size, pagerItems[page % pagerItems.size], pagerState)
        }

        // currentPage 12 with five items gives 12 % 5 + 1 = 3 for the indicator.
        indicator?.invoke(this, pagerState.currentPage % pagerItems.size + 1, pagerItems.size)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
fun AutoRealPagerPreview() {
    // Stacks six demos: two infinite pagers, two finite pagers, and two bare HorizontalPagers
    // driven by the infiniteAutoReal and autoReal modifiers.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "Basic InfiniteAutoRealPager userScrollEnabled true")
        // The empty item lambda leaves every page blank; only the automatic scrolling runs.
        InfiniteAutoRealPager(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .height(50.dp),
            pagerItems = previewItems,
            userScrollEnabled = true
        ) { page, index, item, pagerState ->

        }

        Text(text = "Using PagerState InfiniteAutoRealPager userScrollEnabled true")
        // The state is created outside the pager so fadeInOutPager in the item slot reads the same
        // state that the pager scrolls.
        val state = rememberInfinitePagerState(previewItems.size)
        InfiniteAutoRealPager(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .height(50.dp),
            pagerItems = previewItems,
            pagerState = state,
            userScrollEnabled = true,
            indicator = { page, pageCount ->
                DotIndicator(position = page, count = pageCount)
            }
        ) { page, index, item, pagerState ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .fadeInOutPager(pagerState = state, page = page)
            ) {
                Text(
                    text = item,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }


        Text(text = "Basic AutoRealPager")
        AutoRealPager(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .height(50.dp),
            pagerItems = previewItems
        ) { page, index, item, pagerState ->

        }

        Text(text = "Using PagerState AutoRealPager")
        // Page count equals the list size, so page indexes match previewItems directly.
        val autoRealPagerState = rememberPagerState { previewItems.size }
        AutoRealPager(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .height(50.dp),
            pagerItems = previewItems,
            pagerState = autoRealPagerState,
            indicator = { page, pageCount ->
                DotIndicator(position = page, count = pageCount)
            }
        ) { page, index, item, pagerState ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .fadeInOutPager(pagerState = autoRealPagerState, page = page)
            ) {
                Text(
                    text = item,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        Text(text = "Using Modifier Infinite AutoReal userScrollEnabled true")
        val infiniteHorizontalPagerState = rememberInfinitePagerState(previewItems.size)
        // Here the automatic advance comes from the modifier instead of a wrapper composable, and
        // the text picks its label with page % previewItems.size.
        HorizontalPager(
            modifier = Modifier
                .infiniteAutoReal(pagerState = infiniteHorizontalPagerState)
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .height(50.dp),
            state = infiniteHorizontalPagerState
        ) { page ->
            Box(
                modifier = Modifier
                    .fadeInOutPager(pagerState = infiniteHorizontalPagerState, page = page)
                    .fillMaxSize(),
            ) {
                Text(
                    text = previewItems[page % previewItems.size],
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        Text(text = "Using Modifier AutoReal")
        val horizontalPagerState = rememberPagerState { previewItems.size }
        // Swiping starts disabled, the same way it does inside AutoRealPager.
        val userScrollEnabled = remember { mutableStateOf(false) }
        // Remembered with the flag as key, so the same callback instance is handed to autoReal as
        // done. When it is called, it turns on swiping.
        val onUserScroll = remember(userScrollEnabled) {
            {
                userScrollEnabled.value = true
            }
        }
        HorizontalPager(
            modifier = Modifier
                .autoReal(pagerState = horizontalPagerState, done = onUserScroll)
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .height(50.dp),
            state = horizontalPagerState,
            userScrollEnabled = userScrollEnabled.value
        ) { page ->
            Box(
                modifier = Modifier
                    .fadeInOutPager(pagerState = horizontalPagerState, page = page)
                    .fillMaxSize(),
            ) {
                // Direct indexing works because this pager's page count is exactly
                // previewItems.size.
                Text(
                    text = previewItems[page],
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
