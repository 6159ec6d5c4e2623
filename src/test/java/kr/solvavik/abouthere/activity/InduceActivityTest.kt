package kr.solvavik.abouthere.activity

import android.os.Looper
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.dialog.InduceDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The layout-less host of the store-rating prompt: without a coupon event it shows the plain prompt, and
 * closing the prompt closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class InduceActivityTest {

    @Test
    fun plainPrompt_closedLater_finishesScreen() {
        val controller = Robolectric.buildActivity(InduceActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is InduceDialog && dialog.isShowing)
        assertFalse(activity.isFinishing)

        // the prompt's listener lets a tap through once a second has passed since the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.findViewById<android.view.View>(R.id.later_)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
