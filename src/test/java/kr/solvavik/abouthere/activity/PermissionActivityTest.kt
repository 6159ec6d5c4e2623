/*
 * Builds the permission screen over preferences set before creation, then checks the shown
 * switches, a toggle being written back and the back button. PrefUtil is initialised and the
 * camera flag stored as false before setup(), because the assertions right after setup already
 * expect the stored values.
 */
package kr.solvavik.abouthere.activity

import android.widget.CompoundButton
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.util.PrefUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The old permission settings screen starts through BaseActivity (hooks, ButterKnife binding), shows the
 * saved switches, writes a toggle back to the preferences and closes with its back button.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun switchesFollowPreferences_andBackCloses() {
        PrefUtil.init(RuntimeEnvironment.getApplication())
        PrefUtil.addParameter("pref_pms_camera_set", false)

        val controller = Robolectric.buildActivity(PermissionActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        fun switch(id: Int) = activity.window.decorView.findViewById<android.view.View>(id) as CompoundButton
        // No location flag was stored here, yet the switch is on, so a missing flag shows as on.
        assertTrue(switch(R.id.sw_location).isChecked)
        assertFalse(switch(R.id.sw_camera).isChecked)

        // A click toggles the switch, which is expected to start out on.
        switch(R.id.sw_sms).performClick()
        // The read defaults to true, so false can only come from a value the click stored.
        assertFalse(PrefUtil.getBoolean("pref_pms_sms_set", true))

        activity.window.decorView.findViewById<android.view.View>(R.id.back_)!!.performClick()
        // The back button finishes the screen rather than only hiding it.
        assertTrue(activity.isFinishing)
    }
}
