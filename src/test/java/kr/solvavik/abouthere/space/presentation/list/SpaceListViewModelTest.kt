/*
 * Runs SpaceListViewModel against a MockWebServer whose dispatcher answers every request with one
 * page holding one place, plus a filter with one sort code and one category group. The paging flow
 * from loadUiData is collected into an AsyncPagingDataDiffer on the main dispatcher, so pages load
 * without a RecyclerView. The test first checks the first request and the loaded items. It then
 * picks the category through spaceFilter, applies it and refreshes. Finally it checks that the
 * second request carries the category and the sort code.
 */
package kr.solvavik.abouthere.space.presentation.list

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.domain.usecase.SpacePLPUseCase
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space list from a server on this machine: the first page brings the places and the filter
 * groups; a category picked from those groups goes out with the next load.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceListViewModelTest {

    private val server = MockWebServer()

    /**
     * Returns an interface proxy that answers each call by method name through answer, ignoring
     * the arguments; by default every call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theListLoadsItsFilterAndAPickedCategoryGoesOutWithTheNextLoad() {
        // The same body answers every request, whether it is the first load or the refresh.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"code":"0","data":{"places":{"pageNo":1,"totalCount":1,"items":[{"placeUid":7,"name":"파티룸 A"}]},
                  "filter":{"sortCodes":[{"code":"RECOMMEND","label":"추천순"}],
                  "filterGroups":[{"title":"카테고리","type":"CATEGORY","filters":[{"filterGroupType":"category","title":"공간",
                  "items":[{"name":"파티룸","value":"3","filterGroupType":"category"}]}]}]}}}"""
            )
        }
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@SpaceListViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@SpaceListViewModelTest.server.hostName
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        // The scope runs on Dispatchers.Main, so the collection launched below advances only while
        // waitFor idles the main looper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        // selectAll answers with an empty list. The same proxy is passed to both the use case and
        // the view model.
        val wishDao = fake<SpaceWishDao> { if (it == "selectAll") emptyList<Any>() else null }
        val calendarDao = fake<CalendarDao> { if (it == "getAllCalendarFlow") flowOf(emptyList<Any>()) else null }

        val viewModel = SpaceListViewModel(
            SavedStateHandle(mapOf("exhibitionCategoryUid" to 5, "name" to "파티룸")),
            SpacePLPUseCase(RepositoryImpl(api), wishDao),
            SpaceFilterHandler(scope),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake()),
            preferences,
            AddressUseCase(fake()),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, null)),
            wishDao,
            fake(),
            fake(),
        )
        // Uses equality-based diffing and update callbacks that do nothing, because only
        // snapshot() is read.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<SpacePLPUiData>() {
                override fun areItemsTheSame(oldItem: SpacePLPUiData, newItem: SpacePLPUiData) = oldItem == newItem
                override fun areContentsTheSame(oldItem: SpacePLPUiData, newItem: SpacePLPUiData) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        // collectLatest stops submitting an older PagingData as soon as a newer one arrives.
        scope.launch { viewModel.loadUiData().collectLatest { differ.submitData(it) } }
        // Polls up to 100 times, 50 ms apart, idling the main looper each round. After about 5 s
        // it returns even if done() is still false, leaving the asserts to fail.
        fun waitFor(done: () -> Boolean) {
            var waited = 0
            while (!done() && waited++ < 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitFor { differ.snapshot().items.isNotEmpty() }

        val first = server.takeRequest().requestUrl!!
        assertEquals("/v105/exhibitionCategories/5", first.encodedPath)
        // No category is sent on the first load.
        assertNull(first.queryParameter("category"))
        assertEquals(listOf("파티룸 A"), differ.snapshot().items.filterIsInstance<SpacePLPUiData.Place>().map { it.item.title })
        // The label comes from the single sortCodes entry, whose code RECOMMEND reappears in the
        // second request.
        assertEquals("추천순", viewModel.sortLabel.value)

        // the filter screen hands back the loaded filter with the category picked
        val filter = viewModel.spaceFilter
        // Passes itemAll to refreshSelectedItems. The reload then carries category 3, the value of
        // the group's one item.
        filter.refreshSelectedItems(filter.itemAll)
        viewModel.applyFilterCondition(filter)
        assertEquals(true, viewModel.hasSelectedFilter.value)
        // Asks the paging source to load again. The wait is on requestCount rather than items,
        // because the same body returns the same item.
        differ.refresh()
        waitFor { server.requestCount > 1 }

        val second = server.takeRequest().requestUrl!!
        assertEquals("3", second.queryParameter("category"))
        // The sort code goes out with the reload as well.
        assertEquals("RECOMMEND", second.queryParameter("sortType"))
    }
}
