package kr.solvavik.abouthere.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.naver.maps.map.overlay.Overlay
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.common.ui_compose.custom.srp.filter.FilterItem
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterActivity
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.SearchDetailCallSite
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment
import kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchFragment
import kr.solvavik.abouthere.ui.filter.FilterActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.map.list.ListMapFragment
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The search tab's keyword search: a real-time keyword tapped on the search home opens the result list, whose
 * category tabs each list the backend stand-in's places of that category matching the keyword, with their prices;
 * the list's map marks them, a tap on a place's marker shows its card, which opens the place for the list's party; a facility
 * picked in the filter narrows the list, as does a bed type picked in its image grid. A region typed in the search detail is suggested, and its pick lists the region's places.
 * An activity keyword lists its tickets from the top of the screen; its sort header's control, which bears the sort's title, reorders them. A city's overseas list (opened by its link: the search bar
 * opens a web page) offers the filter among its chips, whose star grade narrows it, its sort chip reorders it, and its coupon switch shows coupon prices.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeywordSearchTest {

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
    private var controller: ActivityController<MainActivity>? = null

    /** The main screen ends, as the app counts it (its alive flag is static). */
    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** The Compose nodes of the windows under [view], each laid out first (Robolectric draws no frames). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The main screen's shown search result list. */
    private fun resultList(main: MainActivity): View? =
        fragments(main.supportFragmentManager).filterIsInstance<SearchBuildingListComposeFragment>().lastOrNull { it.isResumed }?.view

    /** The texts of the Compose nodes under [view], each list item laid out first (Robolectric draws no frames). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(view: View?): List<String> {
        return when (view) {
            is ViewRootForTest -> view.run { measureAndLayoutForTest(); all(semanticsOwner.unmergedRootSemanticsNode) }
                .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.replace('\u00a0', ' ') }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** The main screen on its search tab; [launched]: the program was started from its launcher (a screen opened after a first other than the splash restarts it). */
    private fun searchTab(launched: Boolean = false): MainActivity {
        programStart.prepare()
        if (launched) (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        main.findViewById<View>(R.id.search)!!.performClick()
        return main
    }

    /** The main screen, and its search result list's hotel tab for the real-time keyword [keyword]. */
    private fun hotelsOf(keyword: String): Pair<MainActivity, () -> View?> {
        val main = searchTab()
        val home = { fragments(main.supportFragmentManager).filterIsInstance<SearchHomeFragment>().firstOrNull() }
        idleUntil { home()?.viewModel?.state?.value?.domesticUiState?.realTimeKeywordList.orEmpty().isNotEmpty() }
        // the stand-in's real-time keywords rank its searches
        home()!!.viewModel.onClickDomesticRealTimeKeywordItem(home()!!.viewModel.state.value.domesticUiState.realTimeKeywordList.first { it.displayKeyword == keyword })
        val result = { fragments(main.supportFragmentManager).filterIsInstance<SearchResultFragment>().firstOrNull { it.isResumed } }
        idleUntil { result()?.view?.findViewById<ViewPager2>(R.id.vp_search)?.adapter?.itemCount ?: 0 > 1 }
        // the motel tab comes first (no motel there), the hotel tab second
        result()!!.requireView().findViewById<ViewPager2>(R.id.vp_search)!!.currentItem = 1
        return main to { resultList(main) }
    }

    @Test
    fun aRealTimeKeywordListsItsPlacesByCategory() {
        // 해운대 names one hotel of Busan
        val (main, list) = hotelsOf("해운대")
        idleUntil { texts(list()).any { "해운대 오션 호텔" in it } }
        val shown = texts(list())
        assertTrue(shown.toString(), shown.any { "해운대 오션 호텔" in it } && shown.any { "175,000" in it } && shown.none { "광안리" in it })

        var button: View? = views(main.window.decorView).first { (it as? TextView)?.text?.toString() == "지도보기" }
        while (button != null && !button.isClickable) button = button.parent as? View
        button!!.performClick()
        // the map's data is written to the app's store on its own thread before the map reads it
        val opened = shadowOf(main).nextStartedActivity
        idleUntil { runBlocking { main.largeObjectManager.dao.selectByIdx(opened.getLongExtra("map_data", 0)) } != null }
        val map = Robolectric.buildActivity(MapActivity::class.java, opened).setup()
        val mapList = { fragments(map.get().supportFragmentManager).filterIsInstance<ListMapFragment>().firstOrNull() }
        idleUntil { mapList()?.viewModel?.markers.orEmpty().isNotEmpty() }
        // the map stand-in draws nothing: the marker's tap is given to its listener as the map would
        val marker = mapList()!!.viewModel.markers!!.single()
        (Overlay::class.java.getDeclaredField("onClickListener").apply { isAccessible = true }.get(marker) as Overlay.OnClickListener).onClick(marker)
        val card = { map.get().findViewById<ViewPager2>(R.id.vp_seller_card)?.takeIf { it.isShown }?.let { views(it) }?.firstOrNull { it.id == R.id.tv_title } as? TextView }
        idleUntil { card() != null }
        assertTrue("해운대 오션 호텔" == card()?.text?.toString()?.replace('\u00a0', ' '))
        generateSequence(card() as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(2, shadowOf(map.get()).nextStartedActivity.getIntExtra(PlaceDetailActivity.EXTRA_PERSON_COUNT, 0))
        map.pause().stop().destroy()
    }

    @Test
    fun aTypedRegionIsSuggestedAndListsItsPlaces() {
        val main = searchTab(launched = true)
        idleUntil { fragments(main.supportFragmentManager).any { it is SearchHomeFragment && it.isResumed } }
        // the search detail as the search home's bar opens it
        SearchDetailActivity.startActivity(context = main, page = Page.Search, searchDetailStartMode = SearchDetailStartMode.KEYWORD,
            searchDetailCallSite = SearchDetailCallSite.SEARCH_HOME)
        val detail = Robolectric.buildActivity(SearchDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val field = nodes(detail.get().window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("부산"))
        val region = { detail.get().viewModel.state.value.searchKeywordUiState.autoCompleteList.firstOrNull { it.atcType == AtcTypeDto.ADDRESS_SIDO } }
        idleUntil { region() != null }
        assertTrue("부산" == region()?.displayText)
        detail.get().viewModel.onClickAutoCompleteItem(region()!!)
        idleUntil { shadowOf(detail.get()).peekNextStartedActivity() != null }
        controller!!.newIntent(shadowOf(detail.get()).nextStartedActivity)
        detail.pause().stop().destroy()
        // the motel tab comes first: Busan's one motel
        val list = { resultList(main) }
        idleUntil { texts(list()).any { "광안리 모텔" in it } }
        assertTrue(texts(list()).toString(), texts(list()).any { "55,000" in it })
    }

    @Test
    fun aFacilityChipNarrowsAKeywordsList() {
        // the list toolbar's quick chips: 수영장 leaves 제주's pool hotel
        val (main, list) = hotelsOf("제주")
        idleUntil { texts(list()).any { "제주 시티 호텔" in it } }
        val chip = { views(main.window.decorView).filterIsInstance<FilterItem>().firstOrNull { it.text == "수영장" } }
        idleUntil { chip() != null }
        chip()!!.performClick()
        idleUntil { texts(list()).any { it == "숙소 1개" } }
        assertTrue(texts(list()).toString(), texts(list()).none { "제주 시티 호텔" in it })
    }

    @Test
    fun theFilterNarrowsAKeywordsList() {
        // 제주 names two hotels: the suite hotel has a pool, the city hotel none
        val (main, list) = hotelsOf("제주")
        idleUntil { texts(list()).any { "제주 시티 호텔" in it } }
        main.findViewById<View>(R.id.btn_filter)!!.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, opened.intent).setup()
        val pool = { nodes(filter.get().window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "수영장" } }
        idleUntil { pool() != null }
        generateSequence(pool()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val confirm = filter.get().findViewById<TextView>(R.id.btn_confirm)!!
        idleUntil { confirm.text.startsWith("1개") }
        confirm.performClick()
        shadowOf(main).receiveResult(opened.intent, shadowOf(filter.get()).resultCode, shadowOf(filter.get()).resultIntent)
        idleUntil { texts(list()).any { it == "숙소 1개" } }
        val shown = texts(list())
        assertTrue(shown.toString(), shown.any { "제주 오션 스위트 호텔" in it } && shown.none { "제주 시티 호텔" in it })
        filter.pause().stop().destroy()
    }

    @Test
    fun backingOutOfTheFilterKeepsTheHotelList() {
        val (main, list) = hotelsOf("제주")
        idleUntil { texts(list()).any { "제주 시티 호텔" in it } }
        main.findViewById<View>(R.id.btn_filter)!!.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        // back from the filter: cancelled, with no data
        shadowOf(main).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the hotel tab stays, with both hotels
        idleUntil { texts(list()).any { it == "숙소 2개" } }
        assertTrue(texts(list()).toString(), texts(list()).any { it == "숙소 2개" })
    }

    @Test
    fun aBedTypePickedInTheFiltersImageGridNarrowsAKeywordsList() {
        // the filter's room and bed types are image grids, 3 and 4 across; 트윈 leaves the city hotel (its family twin)
        val (main, list) = hotelsOf("제주")
        idleUntil { texts(list()).any { "제주 시티 호텔" in it } }
        main.findViewById<View>(R.id.btn_filter)!!.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, opened.intent).setup()
        val sections = filter.get().findViewById<RecyclerView>(R.id.rv_filter)!!
        val grids = { views(sections).filter { it.id == R.id.rv_image }.map { ((it as RecyclerView).layoutManager as GridLayoutManager).spanCount } }
        idleUntil { sections.scrollToPosition(filter.get().filterAdapter.itemCount - 1); grids().size == 2 }
        assertEquals(listOf(3, 4), grids())
        val twin = views(sections).first { (it as? TextView)?.text?.toString() == "트윈" }
        tap(twin)
        assertTrue((twin.parent as View).isSelected)
        val confirm = filter.get().findViewById<TextView>(R.id.btn_confirm)!!
        idleUntil { confirm.text.startsWith("1개") }
        confirm.performClick()
        // the picked filters are written to the app's store on its own thread before the list reads them
        val result = shadowOf(filter.get()).resultIntent
        idleUntil { runBlocking { filter.get().largeObjectManager.dao.selectByIdx(result.getLongExtra(FilterActivity.EXTRA_FILTER_PAGE, 0)) } != null }
        shadowOf(main).receiveResult(opened.intent, shadowOf(filter.get()).resultCode, result)
        idleUntil { texts(list()).any { it == "숙소 1개" } }
        val shown = texts(list())
        assertTrue(shown.toString(), shown.any { "제주 시티 호텔" in it } && shown.none { "제주 오션 스위트 호텔" in it })
        filter.pause().stop().destroy()
    }

    @Test
    fun anActivityKeywordListsItsTicketsFromTheTop() {
        val main = searchTab()
        val home = { fragments(main.supportFragmentManager).filterIsInstance<SearchHomeFragment>().firstOrNull { it.isResumed } }
        idleUntil { home() != null }
        home()!!.viewModel.onClickTicketRecommendKeyword("아쿠아리움 입장권")
        val list = { fragments(main.supportFragmentManager).filterIsInstance<TicketSearchFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_product) }
        val product = { list()?.let(::views)?.firstOrNull { (it as? TextView)?.text?.toString() == "코엑스 아쿠아리움" } }
        idleUntil { product() != null }
        // its sort header is a row, not a screen high
        val at = IntArray(2).also { product()!!.getLocationInWindow(it) }
        assertTrue(at[1] in 1 until main.window.decorView.height)
    }

    @Test
    fun anActivityKeywordsSortHeaderReordersItsTickets() {
        val main = searchTab()
        val home = { fragments(main.supportFragmentManager).filterIsInstance<SearchHomeFragment>().firstOrNull { it.isResumed } }
        idleUntil { home() != null }
        home()!!.viewModel.onClickTicketRecommendKeyword("서울")
        val list = { fragments(main.supportFragmentManager).filterIsInstance<TicketSearchFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_product) }
        val names = { list()?.let(::views).orEmpty().filter { it.id == R.id.tv_name }.map { (it as TextView).text.toString().replace('\u00a0', ' ') } }
        idleUntil { "한강 유람선" in names() }
        // the header's sort control bears the sort's title
        val sort = views(list()!!).first { it.id == R.id.btn_sort }
        val title = views(list()!!).first { (it as? TextView)?.text?.toString() == "랭킹순" }
        val (at, titleAt) = listOf(sort, title).map { IntArray(2).also(it::getLocationInWindow) }
        assertTrue(at[0] <= titleAt[0] && titleAt[0] + title.width <= at[0] + sort.width && at[1] <= titleAt[1] && titleAt[1] + title.height <= at[1] + sort.height)
        sort.performClick()
        val cheapest = { fragments(main.supportFragmentManager).filterIsInstance<SortBottomSheetDialog>().firstOrNull()?.view?.let(::views)?.firstOrNull { (it as? TextView)?.text?.toString() == "낮은 가격순" } }
        idleUntil { cheapest() != null }
        generateSequence(cheapest()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // the cheapest first: the Han river cruise (the ranking put Lotte World first)
        idleUntil { names().firstOrNull() == "한강 유람선" }
        assertEquals("한강 유람선", names().first())
    }

    /** Tokyo's overseas list as its link opens it from the main screen, and its Compose node with a text, once shown. */
    private fun tokyo(): Pair<ActivityController<ForeignBuildingActivity>, (String) -> SemanticsNode> {
        val main = searchTab()
        main.schemeAction.sendScheme(main, main.largeObjectManager, "yeogi://productlist?actionDetail=overseasList&actionDetailParam=[cityId:1001,destination:도쿄]")
        idleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == ForeignBuildingActivity::class.java.name }
        val list = Robolectric.buildActivity(ForeignBuildingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // the list's window and its sheets
        val node = { text: String -> (listOf(list.get().window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }).flatMap(::nodes)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text } }
        return list to { text -> idleUntil { node(text) != null }; node(text)!! }
    }

    private fun click(node: SemanticsNode) = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun anOverseasListsFilterChipNarrowsItByStarGrade() {
        val (list, node) = tokyo()
        click(node("필터"))
        val opened = shadowOf(list.get()).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(ForeignFilterActivity::class.java, opened.intent).setup()
        val grade = { filter.get().findViewById<RecyclerView>(R.id.rv_grade)?.let(::views)?.firstOrNull { (it as? TextView)?.text?.toString() == "4성급" } }
        idleUntil { grade() != null }
        // a price option's radio lies beside its label, the free-cancellation switch beside its own
        val price = filter.get().findViewById<RecyclerView>(R.id.rv_radio)!!.getChildAt(0)
        assertTrue(price.findViewById<View>(R.id.btn_all)!!.right <= price.findViewById<View>(R.id.tv_all)!!.left)
        val freeCancel = filter.get().findViewById<View>(R.id.tv_reservation_available)!!
        assertTrue(freeCancel.right <= (freeCancel.parent as View).findViewById<View>(R.id.switch_reservation_available)!!.left)
        generateSequence(grade()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val confirm = filter.get().findViewById<TextView>(R.id.btn_confirm)!!
        idleUntil { confirm.text.startsWith("1개") }
        confirm.performClick()
        // the picked filters are written to the app's store on its own thread before the list reads them
        val result = shadowOf(filter.get()).resultIntent
        idleUntil { runBlocking { filter.get().largeObjectManager.dao.selectByIdx(result.getLongExtra(ForeignFilterActivity.EXTRA_FILTER_PAGE, 0)) } != null }
        shadowOf(list.get()).receiveResult(opened.intent, shadowOf(filter.get()).resultCode, result)
        val shown = { texts(list.get().window.decorView) }
        idleUntil { shown().any { "신주쿠 가든 호텔" in it } && shown().none { "긴자 그랜드 타워" in it } }
        assertTrue(shown().toString(), shown().none { "긴자 그랜드 타워" in it })
        filter.pause().stop().destroy()
        list.pause().stop().destroy()
    }

    @Test
    fun anOverseasListsSortChipReordersIt() {
        val (list, node) = tokyo()
        click(node("추천순"))
        click(node("낮은 가격순"))
        // the cheapest first: Asakusa's inn (Ginza's best rated tower came first)
        val first = { texts(list.get().window.decorView).firstOrNull { it in setOf("아사쿠사 인", "신주쿠 가든 호텔", "긴자 그랜드 타워") } }
        idleUntil { first() == "아사쿠사 인" }
        assertEquals("아사쿠사 인", first())
        list.pause().stop().destroy()
    }

    @Test
    fun anOverseasListsCouponSwitchShowsCouponPrices() {
        val (list, node) = tokyo()
        // the switch beside its label
        val label = node("쿠폰 적용가")
        click(label.parent!!.children.let { it[it.indexOfFirst { n -> n.id == label.id } + 1] })
        val shown = { texts(list.get().window.decorView) }
        idleUntil { "380,000" in shown() }
        assertTrue(shown().toString(), "380,000" in shown())
        list.pause().stop().destroy()
    }
}
