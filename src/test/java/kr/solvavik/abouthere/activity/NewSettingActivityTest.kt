package kr.solvavik.abouthere.activity

import android.app.Activity
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.util.PrefUtil
import kr.solvavik.abouthere.widget.SwitchView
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
 * The old settings screen: the notification switch follows the system's permission and is stored; the lock
 * row opens the PIN pad in the mode opposite to the stored lock, and the switch reads the lock again on return.
 */
@RunWith(RobolectricTestRunner::class)
class NewSettingActivityTest {

    @Test
    fun lockRow_opensPinPad_andSwitchFollowsStoredLock() {
        PrefUtil.init(RuntimeEnvironment.getApplication())
        PrefUtil.addParameter("key_setting_lock", false)
        val controller = Robolectric.buildActivity(NewSettingActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        fun switch(id: Int) = activity.window.decorView.findViewById<SwitchView>(id)!!

        assertTrue(switch(R.id.notify_).isChecked)
        assertTrue(PrefUtil.getBoolean("notify"))
        assertFalse(switch(R.id.lock_).isChecked)

        switch(R.id.lock_).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LockScreenActivity::class.java.name, started.intent.component!!.className)
        assertEquals(LockScreenActivity.Mode.SETTING_LOCK.ordinal, started.intent.getIntExtra("extra_mode", -1))

        PrefUtil.addParameter("key_setting_lock", true)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(switch(R.id.lock_).isChecked)
    }
}
