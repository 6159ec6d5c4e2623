/*
 * Checks setOnIntervalClickListener. Two immediate performClick calls reach the listener once.
 * After the main looper's clock moves 600 ms, another click gets through.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app-wide click guard: taps in quick succession reach the listener once.
 */
@RunWith(RobolectricTestRunner::class)
class ViewExTest {

    @Test
    fun repeatedTapsWithinTheIntervalAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<View?>()
        view.setOnIntervalClickListener { clicked += it }

        view.performClick()
        view.performClick()
        assertEquals(listOf<View?>(view), clicked)

        // Idling the main looper for 600 ms advances Robolectric's clock, which this test relies
        // on to end the guard's interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicked.size)
    }
}
