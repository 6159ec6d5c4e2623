/*
 * Reports which RecyclerView items have become visible past a per-item percentage, using debounce
 * to settle on the visible items. Each onScrolled call pushes the first and last visible adapter
 * positions into a one-slot shared flow. A pipeline started in init delays, filters and measures
 * each range, then debounces it. A scan step compares each settled list with the previous one,
 * updating each item's isAppear flag and calling its onAppear. It also calls the two list
 * callbacks. clear() sends a sentinel range that empties the list through the same pipeline.
 */
package kr.solvavik.abouthere.common.ui.recycler

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kr.solvavik.abouthere.common.ui.extension.getVisibleHeightPercentage
import kr.solvavik.abouthere.common.ui.extension.getVisibleWidthPercentage
import kr.solvavik.lib.gclog.gcLogD

/**
 * description: 뷰가 보여졌을때 사용
 * comment: debounce 사용해서 보여지는 아이템 캐치
 */
class AppearOnScrollListener(
    val scope: LifecycleCoroutineScope,
    val orientation: Int = RecyclerView.VERTICAL,
    private val debounceMillis: Long = 200L,
    private var items: Items? = null,
) : RecyclerView.OnScrollListener() {

    private val logTag = AppearOnScrollListener::class.java.simpleName
    /**
     * Taken from the RecyclerView on the first scroll if not set; while null no view can be
     * measured, so no positions are reported.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Filled only when items was null at the first scroll, so it stays empty when items is passed
     * to the constructor.
     */
    var recyclerviewName = ""

    interface Items {
        val items: List<OnAppear>
    }

    /**
     * Called only with positions absent from the previous settled list, and never with an empty
     * list.
     */
    var onAppearPositions: (List<Int>) -> Unit = {}

    /**
     * Called with every settled list, including the empty list that follows clear().
     */
    var onAllAppearPositions: (List<Int>) -> Unit = {}

    /**
     * Holds the last non-negative range seen by the pipeline, including the clearRange sentinel,
     * and starts at 0 to 0.
     */
    var findVisibleItemPositions: Pair<Int, Int> = 0 to 0
        private set


    /**
     * isAppear must return the same AtomicBoolean on each call for the flag set by
     * dispatchAppearAndDisappear to persist; appearPercent is a strict lower bound.
     */
    interface OnAppear {
        fun isAppear(): AtomicBoolean // 보여진 상태 만들어주기 위해 필요
        fun onAppear(position: Int) // 보여졌음을 알리는 View를 받아주기 위해
        val isAppearAlwaysCall: Boolean // 항상 호출될지 여부
        val appearPercent: Float
    }

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails and a burst of scrolls keeps only
     * the newest range waiting; with no replay, ranges sent before the collector starts are
     * dropped.
     */
    private val mutableOnScrolled = MutableSharedFlow<Pair<Int, Int>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val onScrolled: SharedFlow<Pair<Int, Int>> = mutableOnScrolled.asSharedFlow()

    /**
     * Both values are non-negative, so the sentinel passes the filter below.
     */
    private val clearRange = Int.MAX_VALUE to Int.MAX_VALUE

    /**
     * Stands in for adapter items that do not implement OnAppear, keeping list indexes equal to
     * adapter positions; its flag is a fresh object on each call, so setting it has no lasting
     * effect.
     */
    private val notOnAppear = object : OnAppear {
        override fun isAppear(): AtomicBoolean = AtomicBoolean(false)
        override fun onAppear(position: Int) {}
        override val isAppearAlwaysCall: Boolean = false
        override val appearPercent: Float = 70.0f
    }


    init {
        scope.launchWhenCreated {
            mutableOnScrolled
                .onEach {
                    // Each range waits 200 ms before its views are measured.
                    delay(200)
                }
                .filter {
                    // Drops ranges with a negative end, such as -1 when the layout manager has no
                    // visible item.
                    !(it.first < 0 || it.second < 0)
                }
                .mapNotNull {
                    // Stored before measuring, so invokeFindVisibleOnAppearPositions reuses it; a
                    // null result is then dropped and the previous settled list stays in effect.
                    findVisibleItemPositions = it
                    findAppearPositions(it)
                }.debounce(debounceMillis)
                .scan(listOf<Int>()) { prev, list ->
                    dispatchAppearAndDisappear(prev, list)
                    // Per-item flags and onAppear calls happen before the list callbacks; the scan
                    // seed is an empty list, so the first settled list counts as entirely new.
                    dispatchOnAppear(prev, list)
                    list
                }
                .flowOn(Dispatchers.Main)
                .catch {
                    // An exception is logged and ends the collection, after which later ranges are
                    // not processed.
                    gcLogD(logTag, it.toString())
                }
                .collect()
        }

    }

    /**
     * Returns the percentage only when it is strictly above the item's threshold, e.g. 71 for a
     * threshold of 70 but null for exactly 70; a view that is not laid out also gives null.
     */
    private fun visiblePercentAt(position: Int): Int? {
        val view = layoutManager?.findViewByPosition(position)
        val percent = view?.let {
            if (orientation == RecyclerView.VERTICAL)
                view.getVisibleHeightPercentage()
            else
                view.getVisibleWidthPercentage()
        }


        // 기준 퍼센트(기본 70%)를 넘어가면 얼마나 보이는지 값 보내준다.
        val appearPercent = findOnAppearAt(position)?.appearPercent ?: 70.0f
        return if (percent != null && percent > appearPercent) percent else null
    }

    /**
     * The result spans from the first qualifying position found from the front to the last found
     * from the back, so middle items count without being measured. Example: range 3 to 7, with 3
     * at 40%, 4 at 90% and 7 at 80%, yields [4, 5, 6, 7].
     */
    private fun findAppearPositions(visibleItemPositions: Pair<Int, Int>): List<Int>? {
        gcLogD(logTag, "[$recyclerviewName] getPercentAppearPositions: ${visibleItemPositions}")

        // The clearRange pair is the reset sent by clear(); it yields an empty list so the scan step
        // treats every previously appeared item as gone.
        val range = if (visibleItemPositions == clearRange) {
            return listOf()
        } else {
            // The loop walks inward from both ends at once, so first and last are each checked
            // once per step. Example: range 3 to 7 gives 5 steps, checking 3..7 from the front and
            // 7..3 from the back.
            visibleItemPositions.second - visibleItemPositions.first + 1
        }

        var firstPosition = -1
        var lastPosition = -1
        for (i in 0 until range) {

            // 현재 보이는 아이템의 퍼센트가 일정 퍼센트 이상이 되면
            if (firstPosition < 0) {
                visiblePercentAt(visibleItemPositions.first + i)?.let {
                    firstPosition = visibleItemPositions.first + i
                }
            }

            // 현재 보이는 마지막 아이템의 퍼센트가 일정 퍼센트 이상이 되면
            if (lastPosition < 0) {
                visiblePercentAt(visibleItemPositions.second - i)?.let {
                    lastPosition = visibleItemPositions.second - i
                }
            }

            // 모두 찾으면 중단
            if (firstPosition > -1 && lastPosition > -1) {
                break
            }
        }

        // Null when no position passes its threshold.
        val visiblePositions = when {
            firstPosition < 0 && lastPosition < 0 -> null
            firstPosition > -1 && lastPosition < 0 -> firstPosition to firstPosition
            firstPosition < 0 && lastPosition > -1 -> lastPosition to lastPosition
            else -> firstPosition to lastPosition
        }

        return visiblePositions?.let {
            (it.first..it.second).toList()
        }
    }

    /**
     * Out-of-range positions and a null items source give null, which makes visiblePercentAt fall
     * back to 70.
     */
    private fun findOnAppearAt(position: Int): OnAppear? {
        return items?.let { it ->
            it.items.getOrNull(position)
        }
    }

    /**
     * The reset goes through the same delay and debounce, so callbacks run later, not during this
     * call.
     */
    fun clear() {
        gcLogD(logTag, "[$recyclerviewName] clear")
        mutableOnScrolled.tryEmit(clearRange)
    }

    /**
     * Example: prev [1, 2] and current [2, 3] clear the flag of 1, leave 2 alone, and set 3 and
     * call onAppear(3). Items with isAppearAlwaysCall get onAppear whenever they are in either
     * list, even while leaving.
     */
    private fun dispatchAppearAndDisappear(prev: List<Int>, current: List<Int>) {
        gcLogD(logTag, "[$recyclerviewName] invokeAppearAndDisappearPositions prev:$prev, current:$current")
        current.union(prev).forEach { position ->

            // 보여졌었던 아이템이 보여지지 않게 되거나, 항상 콜백을 줘야 하는 케이스
            findOnAppearAt(position)?.let { item ->
                //항상 위치 콜백이 필요할때
                if (item.isAppearAlwaysCall) {
                    item.isAppear().set(true)
                    item.onAppear(position)
                }
                //current 리스트에 포함되지 않는 요소의 경우
                else if (!current.contains(position)) {
                    item.isAppear().set(false)
                }
                //prev 리스트에 포함되지 않는 요소의 경우
                else if (!prev.contains(position)) {
                    item.isAppear().set(true)
                    item.onAppear(position)
                }
            }
        }
    }

    /**
     * Example: prev [1, 2] and current [2, 3] give onAppearPositions([3]) and
     * onAllAppearPositions([2, 3]).
     */
    private fun dispatchOnAppear(prev: List<Int>, current: List<Int>) {
        // 새로 추가된 포지션만 확인
        gcLogD(logTag, "[$recyclerviewName] invokeOnAppearPositions prev:$prev, current:$current")
        current
            .filter {
                it !in prev
            }.takeIf { it.isNotEmpty() }
            ?.let {
                onAppearPositions.invoke(it)
            }
        onAllAppearPositions(current)
    }

    /**
     * Measures right away on the calling thread from the stored range, skipping delay and
     * debounce, and changes neither item flags nor the scan's previous list.
     */
    fun invokeFindVisibleOnAppearPositions() {
        findAppearPositions(findVisibleItemPositions)?.let {
            gcLogD(logTag, "[$recyclerviewName] invokeFindVisibleOnAppearPositions $it")
            onAllAppearPositions(it)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (items == null) {
            // The getter rereads the adapter on each access, so the list follows later adapter
            // changes.
            items = object : Items {
                override val items: List<OnAppear>
                    get() {
                        (recyclerView.adapter as? DataBindingRecyclerAdapter<*>)?.itemList?.let {
                            return it.map { item -> item as? OnAppear ?: notOnAppear }
                        }
                        (recyclerView.adapter as? DataBindingPagingAdapter<*>)?.snapshot()?.items?.let {
                            return it.map { item -> item as? OnAppear ?: notOnAppear }
                        }
                        return emptyList()
                    }

            }
            recyclerviewName = "[${recyclerView.javaClass.simpleName}:${recyclerView.hashCode()}]"
        }
        // Kept once found; layout managers that are not a LinearLayoutManager leave it null, so
        // nothing is emitted.
        layoutManager = layoutManager ?: recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            val first = it.findFirstVisibleItemPosition()
            val last = it.findLastVisibleItemPosition()
            mutableOnScrolled.tryEmit(first to last)
        }
    }
}
