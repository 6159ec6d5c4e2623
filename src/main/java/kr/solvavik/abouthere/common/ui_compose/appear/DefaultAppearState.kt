/*
 * Tracks which rows of a lazy list have come into view while scrolling and reports each newly
 * appeared row once. Lists passed to onScroll go into a one-slot shared flow, and a coroutine
 * started at construction delays, trims edge rows, debounces, then compares each list with the
 * previous one through scan. Per-row state lives in the OnAppear objects returned by item:
 * isAppear is set when a row is reported and cleared when it leaves, so it can be reported again
 * later.
 */
package kr.solvavik.abouthere.common.ui_compose.appear

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

internal class DefaultAppearState(
    override val appearPercent: Float = 0.7f,
    override val scope: CoroutineScope,
    override val screenSize: Int,
    val item: (index : Int, key : Any) -> OnAppear?,
    val onAppearPosition: (Int) -> Unit = {},
    val onAllAppearPositions: (List<Int>) -> Unit = {},
) : AppearState {

    // One extra slot with DROP_OLDEST means emit never suspends, and an unprocessed list is
    // replaced by the newer one.
    private val scrollItems = MutableSharedFlow<List<LazyListItemInfo>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private fun List<LazyListItemInfo>.filterAppearItems() : List<LazyListItemInfo> {
        // Only the first and last rows are tested. For a first row with size 100 and offset -20,
        // 80/100 = 0.8 > 0.7, so it is kept. For a last row with screenSize 1000, offset 950 and
        // size 100, 50/100 = 0.5, so it is dropped.
        return filterIndexed { index, lazyListItemInfo ->
            if(index == 0) {
                lazyListItemInfo.offset == 0 || (lazyListItemInfo.size + lazyListItemInfo.offset) / (lazyListItemInfo.size.toDouble()) > appearPercent
            } else if(index == this.lastIndex) {
                (screenSize - lazyListItemInfo.offset) / (lazyListItemInfo.size.toDouble()) > appearPercent
            } else {
                true
            }
        }
    }

    private fun List<LazyListItemInfo>.onScanAppear(prev: List<LazyListItemInfo>) {
        val currentKeys = map { it.key }
        val prevKeys = prev.map { it.key }

        // Rows that were in prev but have left are appended, so their flags can be cleared.
        this
            .plus(prev.filter { currentKeys.contains(it.key).not() })
            .forEach { item ->
                this@DefaultAppearState.item(item.index, item.key)?.run {
                    // These rows are reported on every list in which they are visible, even when
                    // nothing changed.
                    if(isAppearAlwaysCall) {
                        if(currentKeys.contains(item.key)) {
                            isAppear.set(true)
                            onAppear(item.index)
                            onAppearPosition(item.index)
                        }
                    } else if(shouldIgnoreAppearCall.not()) {
                        //listState에서 항목이 다 보이지 않을 경우, layout이 검산된 직후 항목이 나타나지는 않지만 scroll 이벤트가 발생하는 순간 두 번 onAppear를 호출할 수 있다.
                        //prev에 있으면서 current에 해당 항목이 없을 경우, 중복으로 onAppear를 호출하지 않기 위해 isAppear 값을 false로 업데이트

                        if(currentKeys.contains(item.key)) {
                            //현재에 아직 남아있는 경우
                            if(prevKeys.contains(item.key).not()) {
                                if(isAppear.get().not()) {
                                    //예전 목록엔 없었지만 현재 새로 끼어든 경우
                                    //나타남으로 카운팅

                                    isAppear.set(true)
                                    onAppear(item.index)
                                    onAppearPosition(item.index)
                                }
                            }

                            //기존 결과와 동일한 경우 -> *무시*
                        } else {
                                if (isAppear.get()) {
                                    isAppear.set(false)
                                }
                        }

                    }
                }
            }
    }

    private fun List<LazyListItemInfo>.onScanAllAppearItems() {
        onAllAppearPositions(this.map { it.index })
    }

    init {
        scope.launch(Dispatchers.Default) {

            scrollItems
                .onEach {
                    // Combined with debounce(200), only a list followed by 200 ms without a newer
                    // one reaches scan.
                    delay(200)
                }
                .filter { it.isNotEmpty() }
                .mapNotNull { item ->
                    item.filterAppearItems()
                }
                .debounce(200)
                .scan<List<LazyListItemInfo>, List<LazyListItemInfo>>(listOf()) { prev, cur ->

                    cur.onScanAppear(prev)

                    // All visible indices are reported on each pass, even when unchanged.
                    cur.onScanAllAppearItems()
                    // The returned list becomes prev on the next pass. The empty seed makes every
                    // row in the first list count as new.
                    cur
                }
                .flowOn(Dispatchers.Default)
                .catch { }
                .collect()
        }
    }


    override suspend fun onScroll(list: List<LazyListItemInfo>) {
        scrollItems.emit(list)
    }
}
