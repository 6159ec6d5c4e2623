/*
 * Shows an ErrorBar message, hides the bar and shows a second message. It advances the paused main
 * looper by set amounts and checks that the inner error view is still visible at the end.
 */
package kr.solvavik.abouthere.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import kr.solvavik.abouthere.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorBarTest {

    @Test
    fun anErrorShownAgainAfterAHideStaysItsFullSecond() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = ErrorBar(activity)
        activity.setContentView(bar)
        val error = bar.findViewById<View>(R.id.error_)!!
        val looper = shadowOf(Looper.getMainLooper())

        bar.setText("first")
        looper.idleFor(Duration.ofMillis(400))
        bar.visibility = View.GONE
        looper.idleFor(Duration.ofMillis(400))
        bar.setText("second")
        // At this point 1500 ms have passed since the first text and 700 ms since the second, and
        // the view must still be visible.
        looper.idleFor(Duration.ofMillis(700))

        assertEquals(View.VISIBLE, error.visibility)
    }
}
