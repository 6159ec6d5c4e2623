package kr.solvavik.abouthere.ui.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.abouthere.base.webview.js.GCJsInterface
import kr.solvavik.abouthere.common.ui.extension.joinUrlParam
import kr.solvavik.abouthere.base.scheme.v2.generateAreaCategoryListScheme
import kr.solvavik.abouthere.common.yds.components.emptystate.GCEmptyState
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment
import kr.solvavik.abouthere.ui.category.CategoryFragment
import kr.solvavik.abouthere.ui.category.CategoryListFragment
import kr.solvavik.abouthere.ui.nearby.NearbyFragment
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowWebView

/**
 * A category's list of an area, as the motel home's region tap opens it (its area list link through the main
 * screen): the list's view model pages the backend stand-in's places of that category and area for the stay into
 * the seller cards the list shows. A region picked on the stand-in's pages (the hotel home, the motel home's subway page)
 * lists its places; an area picked on the nearby tab's area page moves the tab's search there.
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

    @get:Rule
    val programStart = ProgramStart()

    /** A web view is installed, for the stand-in's pages. */
    @Before
    fun webView() = ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120" })

    private var controller: ActivityController<MainActivity>? = null

    /** The main screen ends, as the app counts it (its alive flag is static: a later start would skip the intro). */
    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun main(): MainActivity {
        programStart.prepare()
        // the program was started from its launcher (else the first screen opened after it restarts it through the splash)
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
    }

    /** The home's category link for [category], as the main screen takes it. */
    private fun openCategory(main: MainActivity, category: Int) {
        main.schemeAction.sendScheme(main, main.largeObjectManager, "yeogi://home?actionDetail=category&actionDetailParam=[categoryId:$category]")
        controller!!.newIntent(shadowOf(main).nextStartedActivity)
    }

    /** The first card of the area's list, once listed. */
    private fun firstCard(main: MainActivity): View {
        val list = { fragments(main.supportFragmentManager).filterIsInstance<CategoryBuildingListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_product) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        return list()!!.getChildAt(0)
    }

    private fun title(card: View) = card.findViewById<TextView>(R.id.tv_title)!!.text.toString().replace('\u00a0', ' ')

    @Test
    fun anAreasMotelListShowsItsPlacesForTheStayOrWhyNone() {
        val main = main()
        // the motel cell of the home's category menu links the motel home (the stand-in's link), which the main screen takes
        openCategory(main, 1)
        idleUntil { fragments(main.supportFragmentManager).any { it is MotelCategoryHomeFragment && it.isResumed } }
        // its region's area, as the region list's tap links it
        val checkIn = LocalDate.now()
        main.schemeAction.sendScheme(main, main.largeObjectManager, generateAreaCategoryListScheme(
            "부산 전체", "category", "1", null, null, checkIn.toString(), checkIn.plusDays(1).toString(), "2", "부산 전체", "2", "부산",
        ))
        controller!!.newIntent(shadowOf(main).nextStartedActivity)

        // the one motel of Busan in the data set, with its room's price for the night
        val card = firstCard(main)
        assertEquals("광안리 모텔", title(card))
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
        assertTrue("55,000" in texts(card.findViewById<View>(R.id.cv_stay_price)!!))

        // 3 people, stored as the list's calendar takes a party (the motel's one room is for 2)
        val empty = (card.parent.parent as View).findViewById<GCEmptyState>(R.id.view_empty)!!
        val host = fragments(main.supportFragmentManager).filterIsInstance<CategoryListFragment>().single()
        runBlocking { host.roomCalendarUseCase.insertCalendar(CalendarData(ServiceType.BUILDING, Page.Category, host.viewModel.currentSchedule, 3)) }
        idleUntil { empty.isShown }
        assertEquals("조건에 맞는 숙소가 없습니다" to "날짜나 인원, 필터를 바꿔 보세요.", empty.title to empty.description)
    }

    /**
     * The hotel cell's category home is the stand-in's page (the allow-list's address, as the intro loads it); Busan picked there through the page's bridge lists Busan's hotel,
     * its card with the rooms left at the room's price over the price and the place's promotions in the stand-in's order.
     */
    @Test
    fun aRegionPickedOnTheHotelHomePageListsItsHotels() {
        loadWhiteUrls()
        val main = main()
        openCategory(main, 2)
        idleUntil { fragments(main.supportFragmentManager).any { it is CategoryFragment && it.isResumed } }
        val web = views(main.window.decorView).filterIsInstance<GCWebView>().single()
        val page = web.gcWebViewClient!!.data.let { URL(it.url!!.joinUrlParam(it.params)).readText() }
        val busan = Regex("categoryResult\\(JSON.stringify\\((\\{[^']*\"부산\"[^']*\\})\\)").find(page)!!.groupValues[1]
        (shadowOf(web).getJavascriptInterface("Android") as GCJsInterface).categoryResult(busan)
        val card = firstCard(main)
        assertEquals("해운대 오션 호텔", title(card))
        val remain = card.findViewById<View>(R.id.cv_stay_price)!!.findViewById<TextView>(R.id.tv_remain)!!
        assertTrue(remain.isShown && remain.text.toString() == "이 가격으로 남은 객실 1개")
        val info = card.findViewById<View>(R.id.cv_info)!!.findViewById<RecyclerView>(R.id.rv_info_badge)!!
        idleUntil { info.childCount == 2 }
        assertEquals(listOf("특가 오션뷰 객실 조식 2인 포함", "이벤트 리뷰 작성 시 포인트 3,000P 적립"), (0 until info.childCount).map { row ->
            listOf(R.id.tv_title, R.id.tv_content).joinToString(" ") { info.getChildAt(row).findViewById<TextView>(it)!!.text.toString() }
        })
    }

    /** The hotel home page's overseas calendar link with its party left blank (roomCount, adultCount, referrerType): the calendar opens with no rooms and no adults. */
    @Test
    fun anOverseasCalendarLinkWithABlankPartyOpensTheCalendar() {
        loadWhiteUrls()
        val main = main()
        openCategory(main, 2)
        idleUntil { fragments(main.supportFragmentManager).any { it is CategoryFragment && it.isResumed } }
        val web = views(main.window.decorView).filterIsInstance<GCWebView>().single()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
            tapped(Uri.parse("withcall://nativecall/overseasCalendar?destinationType=1&referrerType=&roomCount=&adultCount=")))
        var calendar: Intent? = null
        idleUntil { (calendar ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ForeignComposeCalendarActivity::class.java.name }?.also { calendar = it }) != null }
        assertEquals(CountInfo(0, 0, 0), calendar!!.getSerializableExtra(ForeignComposeCalendarActivity.EXTRA_COUNT_INFO))
    }

    /** The screen [main] started for a result, a web page, with [pick] made on its page (its web view and text) and its result handed back. */
    private fun pickOnPage(main: MainActivity, pick: (GCWebView, String) -> Unit) {
        var started: ShadowActivity.IntentForResult? = null
        idleUntil { (started ?: shadowOf(main).nextStartedActivityForResult?.also { started = it }) != null }
        val page = Robolectric.buildActivity(GCWebActivity::class.java, started!!.intent).setup()
        val web = page.get().findViewById<GCWebView>(R.id.cv_webview)!!
        idleUntil { web.gcWebViewClient?.data?.url != null }
        pick(web, web.gcWebViewClient!!.data.let { URL(it.url!!.joinUrlParam(it.params)).readText() })
        idleUntil { page.get().isFinishing }
        shadowOf(main).receiveResult(started!!.intent, shadowOf(page.get()).resultCode, shadowOf(page.get()).resultIntent)
        page.pause().stop().destroy()
    }

    /** The motel home's 지하철역으로 찾기: the stand-in's page (its data holds no stations: the regions), Busan picked there through the page's bridge, lists Busan's motel. */
    @Test
    fun aRegionPickedOnTheSubwayPageListsItsMotels() {
        loadWhiteUrls()
        val main = main()
        openCategory(main, 1)
        val home = { fragments(main.supportFragmentManager).filterIsInstance<MotelCategoryHomeFragment>().firstOrNull { it.isResumed } }
        idleUntil { home() != null }
        home()!!.viewModel.onClickSubway()
        pickOnPage(main) { web, page ->
            val busan = Regex("categoryResult\\(JSON.stringify\\((\\{[^']*\"부산\"[^']*\\})\\)").find(page)!!.groupValues[1]
            (shadowOf(web).getJavascriptInterface("Android") as GCJsInterface).categoryResult(busan)
        }
        // the pick's list link, which the main screen takes (the page's own intent was started before it)
        var link: Intent? = null
        idleUntil { (link ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { link = it }) != null }
        controller!!.newIntent(link!!)
        assertEquals("광안리 모텔", title(firstCard(main)))
    }

    /** The nearby tab's search: the stand-in's area page, Busan's link followed as the page's screen takes it; the tab's refresh then lists Busan's places. */
    @Test
    fun anAreaPickedOnTheNearbyAreaPageListsItsPlaces() {
        loadWhiteUrls()
        val main = main()
        main.findViewById<View>(R.id.nearby)!!.performClick()
        val nearby = { fragments(main.supportFragmentManager).filterIsInstance<NearbyFragment>().firstOrNull { it.isResumed } }
        idleUntil { nearby() != null }
        nearby()!!.requireView().findViewById<View>(R.id.bt_search)!!.performClick()
        pickOnPage(main) { web, page ->
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tapped(Uri.parse(Regex("href=\"(yeogi://[^\"]*)\">부산").find(page)!!.groupValues[1])))
        }
        // the map moved there; the refresh chip shows for it (the list still holds Seoul's places, the tab's default centre)
        val refresh = nearby()!!.requireView().findViewById<View>(R.id.cv_refresh)!!
        idleUntil { refresh.isShown }
        refresh.performClick()
        val listed = { views(nearby()!!.requireView()).any { (it as? TextView)?.text?.toString()?.replace('\u00a0', ' ') == "해운대 오션 호텔" } }
        idleUntil(listed)
        assertTrue(listed())
    }
}
