package kr.solvavik.abouthere.common.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The countdown as the home timer module binds it (endTime/endText through setEndTimeMillis): its
 * layout is inflated through data binding's mapper and shows the time left digit by digit.
 */
@RunWith(RobolectricTestRunner::class)
class CountDownTimerViewTest {

    private val view = CountDownTimerView(RuntimeEnvironment.getApplication())

    private fun shownTexts(group: ViewGroup = view): List<String> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is TextView -> if (child.visibility == View.VISIBLE) listOf(child.text.toString()) else emptyList()
            is ViewGroup -> if (child.visibility == View.VISIBLE) shownTexts(child) else emptyList()
            else -> emptyList()
        }
    }

    @Test
    fun showsTheTimeLeftAndHidesSecondsInHourAndMinuteMode() {
        // 1 h 2 min 3 s left, plus a margin for the time the test itself takes.
        val endTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3723) + 500
        view.setEndTimeMillis(endTime, "남음")
        assertEquals(listOf("0", "1", ":", "0", "2", ":", "0", "3", "남음"), shownTexts())

        view.initialize(endTime, "", 1000, TimeUnit.MILLISECONDS, CountDownTimerView.Mode.HOUR_AND_MINUTE)
        assertEquals(listOf("0", "1", ":", "0", "2", ""), shownTexts())
    }

    @Test
    fun aPastEndTimeStopsAtZero() {
        view.setEndTimeMillis(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - 60, "종료", timeUnit = TimeUnit.SECONDS)
        assertEquals(listOf("0", "0", ":", "0", "0", ":", "0", "0", "종료"), shownTexts())
    }
}
