/*
 * Drives TimeLineBar's adapter over hourly items 9 to 17, with 13 blocked. select takes an index
 * into that list, selected hours are read from selectedItemsFlow, and each item's state and type
 * flows show how its cell is marked. Refusals are read from the adapter's policy flow. Each test
 * sets minQuantityPerPurchase (and timeUnit) inside applyAdapter before calling setData.
 */
package kr.solvavik.abouthere.common.ui.timeline

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space rental time bar: the first tap takes the minimum hours, a later tap extends the
 * selection, and blocked hours refuse with the policy the screen turns into a message.
 */
@RunWith(RobolectricTestRunner::class)
class TimeLineBarTest {

    private val bar = TimeLineBar(RuntimeEnvironment.getApplication())

    // 9시 ~ 17시, 13시는 예약 불가
    private val items = (9..17).map { hour -> TimeLineBar.Item(hour = hour, price = 10_000.0, isBlock = hour == 13) }

    private fun selectedHours(adapter: TimeLineBar.Adapter) = adapter.selectedItemsFlow.value?.map { it.hour }

    /**
     * The collector starts undispatched, so it is already suspended on policy.first() when tap
     * runs. Started later, it could miss a policy emitted during the tap.
     */
    private fun policyOf(adapter: TimeLineBar.Adapter, tap: () -> Unit): TimeLineBar.Policy = runBlocking {
        var policy: TimeLineBar.Policy? = null
        val job = launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { policy = adapter.policy.first() }
        tap()
        job.join()
        policy!!
    }

    @Test
    fun firstTapTakesTheMinimumAndALaterTapExtends() {
        lateinit var adapter: TimeLineBar.Adapter
        bar.applyAdapter { minQuantityPerPurchase = 2; adapter = this }
        bar.setData(items)
        shadowOf(Looper.getMainLooper()).idle()

        // Index 0 is 9 o'clock. With a minimum of 2, the first tap takes 9 and 10, marking 9 as
        // Start and 10 as End.
        adapter.select(0)
        assertEquals(listOf(9, 10), selectedHours(adapter))
        assertEquals(TimeLineBar.ItemState.Active, items[1].state.value)
        assertEquals(TimeLineBar.ItemType.Start, items[0].type.value)
        assertEquals(TimeLineBar.ItemType.End, items[1].type.value)

        adapter.select(3)
        assertEquals(listOf(9, 10, 11, 12), selectedHours(adapter))
        assertEquals(TimeLineBar.ItemState.Default, items[5].state.value)
    }

    @Test
    fun aLaterTapExtendsInWholeTimeUnits() {
        lateinit var adapter: TimeLineBar.Adapter
        bar.applyAdapter { timeUnit = 2f; minQuantityPerPurchase = 2; adapter = this }
        bar.setData(items)

        adapter.select(0)
        adapter.select(2)
        assertEquals(listOf(9, 10, 11, 12), selectedHours(adapter))
    }

    @Test
    fun blockedHoursRefuseTheSelection() {
        lateinit var adapter: TimeLineBar.Adapter
        bar.applyAdapter { minQuantityPerPurchase = 2; adapter = this }
        bar.setData(items)

        // Index 4 is the blocked 13 o'clock item.
        assertEquals(TimeLineBar.Policy.BLOCK_TOUCH, policyOf(adapter) { adapter.select(4) })
        // 12시부터 2시간이면 13시에 걸린다.
        assertEquals(TimeLineBar.Policy.MIN_TIME, policyOf(adapter) { adapter.select(3) })
        adapter.select(0)
        // Index 6 is 15 o'clock. Extending from 9 would cross 13, so the selection stays at 9 and
        // 10.
        assertEquals(TimeLineBar.Policy.IN_BLOCK, policyOf(adapter) { adapter.select(6) })
        assertEquals(listOf(9, 10), selectedHours(adapter))
    }
}
