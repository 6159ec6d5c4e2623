/*
 * Tests FilterViewModel with real V5 and Exhibit repositories over one MockWebServer whose
 * responses are used in order, plus reflective fakes for storage, user and analytics interfaces.
 * viewModel() builds the whole graph afresh, and each test queues its responses before it starts
 * any request. The first two tests follow a load, in which the filter list is fetched and then
 * counted for the selected filters. The third binds FilterAdapter's switch list in a
 * FilterActivity that was created without running its lifecycle, then replays a checked callback
 * to see whether another pick survives.
 */
package kr.solvavik.abouthere.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.databinding.CellFilterSwitchBinding
import kr.solvavik.abouthere.base.databinding.ListItemFilterSwitchBinding
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.domain.FilterUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The filter screen of a category list: the filter the list already had is restored when the
 * filters load (checked, counted, and kept on confirm), and a filter picked on top of it is
 * counted with it and handed back with it, and a switch that only reports the state it already has
 * leaves the other picks alone. Filters and counts come from a server on this machine through the
 * real use case and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {

    /**
     * Started at construction so viewModel() can read its URL; JUnit makes a new instance per
     * test, so every test has its own server and queue.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * The login and user flows return emptyFlow, so collectors finish without a value, and
     * selectAllOfFlow gives one empty list. Booleans get false because null cannot be unboxed to a
     * primitive; everything else gets null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "getLoginFlow", "getUserFlow" -> emptyFlow<Any>()
            "selectAllOfFlow" -> flowOf(emptyList<Any>())
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    @After
    fun tearDown() = server.shutdown()

    /**
     * Both repositories share one Retrofit instance, so filter and count requests go to the same
     * server in the order they are made.
     */
    private fun viewModel(): FilterViewModel {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
        // Shared by the analytics graph and LargeObjectManager. On Dispatchers.Main under
        // Robolectric, its work runs only as the main looper is idled.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        // The analytics manager is built from real managers given fixed key strings, while its
        // user, messaging, storage and action dependencies are fakes.
        val analytics = AnalyticsManager(
            app, scope, fake<IUserManager>(), UserActionLogManager(app, preferences, amplitude, appsflyer), fake<IBrazeManager>(),
            KakaoAdManager(), FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake<FirebaseAction>(),
            preferences, amplitude, HackleManager(app, scope), appsflyer,
        )
        // The SavedStateHandle supplies Page.Category under the "page" key.
        return FilterViewModel(
            V5RepositoryImpl(V5RemoteDataSourceImpl(retrofit.create(V5Api::class.java))),
            FilterUseCase(ExhibitRepositoryImpl(retrofit.create(ExhibitApi::class.java))),
            SavedStateHandle(mapOf("page" to Page.Category)),
            LargeObjectManager(scope, fake<LargeObjectDao>()),
            analytics,
        )
    }

    @Test
    fun theListsFilterIsRestoredOnLoad_andAPickedFilterIsAppliedWithIt() {
        // One anchor with one section of two "filters" contents, COUPON and SALE. It is followed
        // by two counts: 12 for the restored pick, then 5 once SALE is added.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"anchors":[{"id":"3","title":"할인","code":"filters",
            "sections":[{"id":1,"title":"할인","contents":[{"title":"쿠폰","key":"filters","value":"COUPON"},
            {"title":"특가","key":"filters","value":"SALE"}]}]}]}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"200","data":12}"""))
        server.enqueue(MockResponse().setBody("""{"code":"200","data":5}"""))
        val viewModel = viewModel()
        val coupon = FilterResponse.Content(title = "쿠폰", key = "filters", value = "COUPON")
        val sale = FilterResponse.Content(title = "특가", key = "filters", value = "SALE")
        // Selects COUPON for category 2 before anything loads; this is the filter the list already
        // had.
        viewModel.filterPage.updateSelectedFilter(2, true, coupon)

        viewModel.getFilters(categoryId = 2, page = Page.Category)
        // A count of 12 can come only from the second response, so reaching it shows that both the
        // list request and the count request ran.
        idleUntil { viewModel.count.value == 12 }

        assertEquals(12, viewModel.count.value)
        // The filter list is fetched by category id in the path.
        assertEquals("/exhibition-api/filters/2", server.takeRequest().requestUrl?.encodedPath)
        // The count request carries the restored pick.
        assertEquals("COUPON", server.takeRequest().requestUrl?.queryParameter("filters"))
        val items: List<FilterItem>? = viewModel.filters.value?.single()?.sectionUiData?.single()?.data
        // Items follow the response's order: COUPON is restored checked and SALE stays unchecked.
        assertEquals(listOf(true, false), items?.map { it.isChecked })

        // Adds SALE to the existing pick, which triggers the third response.
        viewModel.getFilterCount(true, sale, Page.Category)
        idleUntil { viewModel.count.value == 5 }
        assertEquals(5, viewModel.count.value)
        // The picks are joined with a comma, the restored one first.
        assertEquals("COUPON,SALE", server.takeRequest().requestUrl?.queryParameter("filters"))

        // Confirm: the page handed back to the list holds both filters.
        viewModel.resetSelectedFilterItem()
        // Compared as sets, so the order of the picks is not part of the check.
        assertEquals(setOf("COUPON", "SALE"), viewModel.filterPage.getSelectedFilter(2)?.map { it.value }?.toSet())
    }

    @Test
    fun aRefreshWithNoFilters_keepsTheCategoryFilterAlone() {
        // Four responses in order: a list with only a category filter, its count 12, a refreshed
        // list with no anchors, then its count 7.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"anchors":[{"id":"3","title":"숙소","code":"category",
            "sections":[{"id":1,"title":"숙소","contents":[{"title":"모텔","key":"category","value":"2"}]}]}]}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"200","data":12}"""))
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"anchors":[]}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"200","data":7}"""))
        val viewModel = viewModel()
        viewModel.getFilters(categoryId = 2, page = Page.Category)
        idleUntil { viewModel.count.value == 12 }
        // Holds the exact object so the refresh can be checked for identity.
        val category = viewModel.filters.value!!.single()

        // The refreshed page has no filters: the list keeps only the category filter, and counts again.
        viewModel.getFilters(categoryId = 2, page = Page.Category, refresh = true)
        // A count of 7 means the refresh and its recount both ran.
        idleUntil { viewModel.count.value == 7 }

        assertEquals(7, viewModel.count.value)
        // assertSame checks identity, so the refresh must keep the same category entry rather than
        // rebuild it.
        assertSame(category, viewModel.filters.value?.single())
    }

    @Test
    fun aCheckedSwitchReportingItsOwnState_leavesTheRentPickChecked() {
        // get() creates the activity without driving its lifecycle, so onCreate has not run.
        val activity = Robolectric.buildActivity(FilterActivity::class.java).get()
        // Replaces the activity's viewModelLazy field through reflection with a lazy holding this
        // test's view model, so the adapter's callbacks reach it.
        FilterActivity::class.java.getDeclaredField("viewModelLazy").apply { isAccessible = true }.set(activity, lazyOf(viewModel()))
        // RENT and STAY share the "reservationActive" key and both start checked. RENT sits in a
        // button section and STAY in the switch list.
        val rent = FilterItem(FilterResponse.Content(title = "대실", key = "reservationActive", value = "RENT"), true)
        val stay = FilterItem(FilterResponse.Content(title = "숙박", key = "reservationActive", value = "STAY"), true)
        val adapter = FilterAdapter(activity)
        // The adapter's data is one Button entry whose single section holds RENT.
        adapter.setData(listOf(FilterUiData.Button(FilterResponse.Anchor(null, "대실", null, null), listOf(FilterUiData.BaseSectionUiData("대실", listOf(rent))))))
        // Inflated with a parent for its layout params but not attached to it.
        val switches = CellFilterSwitchBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        adapter.initSwitchView(switches)
        // Generics are erased, so the cast is unchecked; the switch list's adapter is expected to
        // be the DataBindingRecyclerAdapter that initSwitchView installs.
        @Suppress("UNCHECKED_CAST")
        (switches.rvSwitch.adapter as DataBindingRecyclerAdapter<FilterItem>).setData(listOf(stay))
        // RecyclerView creates and binds its rows only after measure and layout; without them,
        // findViewHolderForAdapterPosition below would return null.
        switches.rvSwitch.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        switches.rvSwitch.layout(0, 0, 1080, switches.rvSwitch.measuredHeight)

        // The checked stay switch is bound again and reports that it is checked; the user changed nothing.
        val row = (switches.rvSwitch.findViewHolderForAdapterPosition(0) as DataBindingViewHolder<*>).dataBinding as ListItemFilterSwitchBinding
        // Calls the listener directly with true, the state STAY already has, instead of toggling
        // the switch.
        row.switchReservationAvailable.getListener()!!.onCheckedChanged(row.switchReservationAvailable, true, false)

        // RENT, the pick in the other section, must still be checked after the replayed callback.
        assertTrue(rent.isChecked)
    }
}
