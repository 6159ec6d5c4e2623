package kr.solvavik.abouthere.ui.main

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.mango.ui.MangoActivity
import kr.solvavik.abouthere.ui.debug.DebugActivity
import kr.solvavik.abouthere.ui.debug.input.InputTestActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import kr.solvavik.abouthere.mango.R as MangoR

/**
 * The debug screen's and the restaurant guide's links as the main screen takes them: the debug link opens the debug
 * menu, whose YDS InputText entry opens its test screen; the mangoplate link opens the guide on an area's restaurants, and
 * in another area picked from its list an eat deal opens the ticket page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugAndGuideLinkTest {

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
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun end() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /** The screen the main screen starts for [link], started in turn. */
    private fun <A : Activity> open(link: String, type: Class<A>): A {
        programStart.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        main.schemeAction.sendScheme(main, main.largeObjectManager, link)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(type.name, started.component?.className)
        return Robolectric.buildActivity(type, started).setup().also { controllers += it }.get()
    }

    @Test
    fun theDebugLinkOpensTheMenuAndItsInputTest() {
        val debug = open("yeogi://details?schemetype=debug", DebugActivity::class.java)
        val menu = debug.findViewById<RecyclerView>(R.id.rv_menu)!!
        idleUntil { (menu.adapter?.itemCount ?: 0) > 0 && menu.childCount > 0 }
        assertEquals(30, menu.adapter!!.itemCount)

        menu.scrollToPosition(28)
        idleUntil { views(menu).any { (it as? TextView)?.text == "YDS InputText" } }
        views(menu).first { (it as? TextView)?.text == "YDS InputText" }.let { (it.parent as android.view.View).performClick() }
        val input = Robolectric.buildActivity(InputTestActivity::class.java, shadowOf(debug).nextStartedActivity).setup().also { controllers += it }.get()
        assertEquals(2, input.findViewById<RadioGroup>(R.id.rg_input_style)!!.childCount)
    }

    @Test
    fun theMangoplateLinkOpensTheGuideOnAnAreasRestaurants() {
        val guide = open("yeogi://details?schemetype=mangoplate", MangoActivity::class.java)
        val restaurants = { guide.findViewById<RecyclerView>(MangoR.id.rv_restaurant) }
        idleUntil { (restaurants()?.adapter?.itemCount ?: 0) > 0 }
        // the guest's default place, Gangnam station: its six restaurants
        assertEquals(6, restaurants()!!.adapter!!.itemCount)
        assertTrue(views(restaurants()!!).any { (it as? TextView)?.text == "강남 한우집" })

        // another area, 부산 > 해운대, from the area list; its eat deal opens the ticket page
        guide.findViewById<View>(MangoR.id.ll_location)!!.performClick()
        listOf("부산", "해운대", "모둠회 2인").forEach { tap(guide, it) }
        val ticket = Robolectric.buildActivity(TicketProductActivity::class.java, shadowOf(guide).nextStartedActivity).setup().also { controllers += it }.get()
        idleUntil { views(ticket.window.decorView).any { (it as? TextView)?.text == "모둠회 2인" } }
        assertTrue(views(ticket.window.decorView).any { (it as? TextView)?.text == "모둠회 2인" })
    }
}
