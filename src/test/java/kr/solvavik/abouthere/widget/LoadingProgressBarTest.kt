/*
 * Checks how LoadingProgressBar handles visibility changes. A bar hidden as INVISIBLE can still be
 * set to GONE. A VISIBLE set while its fade-out animation is pending stays VISIBLE after that
 * animation ends.
 */
package kr.solvavik.abouthere.widget

import android.view.View
import android.view.animation.Transformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadingProgressBarTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anInvisibleBarSetToGoneIsGone() {
        val bar = LoadingProgressBar(context)
        bar.hide(false, View.INVISIBLE)

        bar.visibility = View.GONE

        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun showDuringTheFadeOutStaysVisible() {
        val bar = LoadingProgressBar(context)
        bar.visibility = View.GONE
        // The GONE call leaves a fade-out as the view's animation, and the test keeps it here so
        // it can run it by hand.
        val fadeOut = bar.animation

        bar.visibility = View.VISIBLE
        // The fade-out runs to its end afterwards.
        fadeOut.getTransformation(0L, Transformation())
        fadeOut.getTransformation(10_000L, Transformation())

        assertEquals(View.VISIBLE, bar.visibility)
    }
}
