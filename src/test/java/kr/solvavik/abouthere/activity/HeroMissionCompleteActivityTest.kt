package kr.solvavik.abouthere.activity

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.model.HeroBean
import kr.solvavik.abouthere.util.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hero mission's completion screen runs through BaseActivity's steps under its own names (setupContent,
 * setupTransition with transitionOptions, appData): accepting stores the hero as accepted for the signed-in
 * user and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class HeroMissionCompleteActivityTest {

    @Test
    fun accept_storesHeroAccepted_andCloses() {
        val context = RuntimeEnvironment.getApplication()
        val user = UserStore.load(context)
        user.hero = HeroBean()
        UserStore.save(context, user)

        val controller = Robolectric.buildActivity(HeroMissionCompleteActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.window.decorView.findViewById<android.view.View>(R.id.accept_)!!.performClick()

        assertEquals(HeroBean.STATUS.ACCEPT.ordinal, UserStore.load(context).hero.accept)
        assertTrue(activity.isFinishing)
    }
}
