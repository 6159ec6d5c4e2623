package kr.solvavik.abouthere.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.firebase.FirebaseApp
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.scheme.v2.generateAreaCategoryListScheme
import kr.solvavik.abouthere.common.yds.components.emptystate.GCEmptyState
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment
import kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment
import kr.solvavik.abouthere.ui.category.CategoryListFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A category's list of an area, as the motel home's region tap opens it (its area list link through the main
 * screen): the list's view model pages the backend stand-in's places of that category and area for the stay into
 * the seller cards the list shows; for a party no room takes, the list shows the answer's empty title and content.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoryListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    /** As in StartTest: the app's content providers are installed before its onCreate (held here: kept weakly). */
    private val providers = ApplicationLifecycleCallback { created, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) installProviders(created)
    }
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    private var controller: ActivityController<MainActivity>? = null

    /** The main screen ends, as the app counts it (its alive flag is static: a later start would skip the intro). */
    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    @Test
    fun anAreasMotelListShowsItsPlacesForTheStayOrWhyNone() {
        FirebaseApp.clearInstancesForTest()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(providers)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        val main = controller.get()
        // the motel cell of the home's category menu links the motel home (the stand-in's link), which the main screen takes
        main.schemeAction.sendScheme(main, main.largeObjectManager, "yeogi://home?actionDetail=category&actionDetailParam=[categoryId:1]")
        controller.newIntent(shadowOf(main).nextStartedActivity)
        idleUntil { fragments(main.supportFragmentManager).any { it is MotelCategoryHomeFragment && it.isResumed } }
        // its region's area, as the region list's tap links it
        val checkIn = LocalDate.now()
        main.schemeAction.sendScheme(main, main.largeObjectManager, generateAreaCategoryListScheme(
            "부산 전체", "category", "1", null, null, checkIn.toString(), checkIn.plusDays(1).toString(), "2", "부산 전체", "2", "부산",
        ))
        controller.newIntent(shadowOf(main).nextStartedActivity)

        val list = { fragments(main.supportFragmentManager).filterIsInstance<CategoryBuildingListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_product) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        // the one motel of Busan in the data set, with its room's price for the night
        val card = list()!!.getChildAt(0)
        assertEquals("광안리 모텔", card.findViewById<TextView>(R.id.tv_title)!!.text.toString().replace('\u00a0', ' '))
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
        assertTrue("55,000" in texts(card.findViewById<View>(R.id.cv_stay_price)!!))

        // 3 people, stored as the list's calendar takes a party (the motel's one room is for 2)
        val host = fragments(main.supportFragmentManager).filterIsInstance<CategoryListFragment>().single()
        runBlocking { host.roomCalendarUseCase.insertCalendar(CalendarData(ServiceType.BUILDING, Page.Category, host.viewModel.currentSchedule, 3)) }
        val empty = (list()!!.parent as View).findViewById<GCEmptyState>(R.id.view_empty)!!
        idleUntil { empty.isShown }
        assertEquals("조건에 맞는 숙소가 없습니다" to "날짜나 인원, 필터를 바꿔 보세요.", empty.title to empty.description)
    }
}
