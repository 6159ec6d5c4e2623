/*
 * Starts IOTRoomUnLockActivity with an empty Intent, so it has no room to load. It checks that
 * setup leaves the screen finishing with the error_message toast. The controller is then taken
 * through pause, stop and destroy, so the teardown of a screen that quit during create must also
 * run without throwing.
 */
package kr.solvavik.abouthere.activity

import android.content.Intent
import kr.solvavik.abouthere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The room door unlock screen, opened without a room it can load.
 */
@RunWith(RobolectricTestRunner::class)
class IOTRoomUnLockActivityTest {

    @Test
    fun aRoomThatCannotBeLoadedClosesTheScreenWithANote() {
        val controller = Robolectric.buildActivity(IOTRoomUnLockActivity::class.java, Intent())
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }
}
