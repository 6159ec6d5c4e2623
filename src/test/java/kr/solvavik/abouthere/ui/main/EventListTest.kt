package kr.solvavik.abouthere.ui.main

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.ui.event.EventActivity
import kr.solvavik.abouthere.ui.scheme.SchemeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The event list as the home's 이벤트 → 전체보기 opens it (EventActivity), in the program's own application: its list lays out
 * the stand-in's running promotions of the first tab, and a tap on one sends that promotion's link on to the scheme screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EventListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun theEventListShowsThePromotionsAndOpensOne() {
        programStart.prepare()
        val activity = Robolectric.buildActivity(EventActivity::class.java).setup().get()
        // a guest, as the intro leaves one: the list asks for its promotions once the login state is known
        activity.userManager.setLoginFlow(User.State.Logout)
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        idleUntil { list.childCount > 0 }

        // the domestic tab's promotions a guest is shown (제주 겨울 숙소 최대 20% 할인, 첫 예약 웰컴 쿠폰팩), each laid out with room
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(2, list.childCount)
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height > 0 })

        list.getChildAt(0).performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SchemeActivity::class.java.name, sent.component?.className)
        assertEquals("yeogi://details?schemetype=eventdetail&id=1", sent.getStringExtra(SchemeActivity.EXTRA_SCHEME_URL))
    }
}
