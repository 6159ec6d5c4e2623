/*
 * Starts LockScreenActivity in a chosen Mode and types PINs by clicking digit keys found by id.
 * PrefUtil is initialised on the application before each activity starts. The tests then read the
 * stored lock flag, the SHA-256 hash and the activity's result after the pad has taken a PIN.
 */
package kr.solvavik.abouthere.activity

import android.app.Activity
import kr.solvavik.abouthere.util.CommonUtils
import kr.solvavik.abouthere.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The old app lock's PIN pad, started through BaseActivity's steps under its own names (onCreated): setting a
 * lock takes the PIN twice and stores its hash; removing it takes the stored PIN, and a wrong one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {

    /**
     * The mode travels as its ordinal, and the settings flag is always passed as true.
     */
    private fun start(mode: LockScreenActivity.Mode): LockScreenActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), LockScreenActivity::class.java)
            .putExtra(LockScreenActivity.EXTRA_MODE, mode.ordinal)
            .putExtra(LockScreenActivity.PREF_SETTING_TYPE, true)
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java, intent)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    // The digit keys carry their digit as id once the pad is set up.
    private fun LockScreenActivity.type(pin: String) =
        pin.forEach { window.decorView.findViewById<android.view.View>(it - '0')!!.performClick() }

    @Test
    fun settingLock_confirmsPin_andStoresItsHash() {
        PrefUtil.init(RuntimeEnvironment.getApplication())
        val activity = start(LockScreenActivity.Mode.SETTING_LOCK)

        activity.type("1234")
        // The first entry must not close the screen, because setting a lock waits for the PIN a
        // second time.
        assertFalse(activity.isFinishing)
        activity.type("1234")

        assertTrue(PrefUtil.getBoolean(LockScreenActivity.PREF_LOCK_SETTING))
        // Only the PIN's SHA-256 hash is stored, never the digits themselves.
        assertEquals(CommonUtils.getSHA256("1234"), PrefUtil.getString(LockScreenActivity.PREF_LOCK_PASSWORD, ""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun removingLock_refusesWrongPin_thenTakesStoredOne() {
        PrefUtil.init(RuntimeEnvironment.getApplication())
        PrefUtil.addParameter(LockScreenActivity.PREF_LOCK_SETTING, true)
        // The hash of 2580 is stored in advance as the PIN that removing the lock must be given.
        PrefUtil.addParameter(LockScreenActivity.PREF_LOCK_PASSWORD, CommonUtils.getSHA256("2580"))
        val activity = start(LockScreenActivity.Mode.SETTING_UNLOCK)

        activity.type("1111")
        assertFalse(activity.isFinishing)
        assertTrue(PrefUtil.getBoolean(LockScreenActivity.PREF_LOCK_SETTING))

        activity.type("2580")
        // The default true means a missing flag would also fail, so the flag must really be stored
        // as false.
        assertFalse(PrefUtil.getBoolean(LockScreenActivity.PREF_LOCK_SETTING, true))
        // The default "x" means the password must be stored as an empty string, not merely be
        // missing.
        assertEquals("", PrefUtil.getString(LockScreenActivity.PREF_LOCK_PASSWORD, "x"))
        assertTrue(activity.isFinishing)
    }
}
