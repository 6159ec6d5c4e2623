/*
 * Runs SpaceFilterViewModel against a MockWebServer that answers every count request, then checks
 * the request the view model builds after a pick and what confirm leaves in the SpaceFilter it was
 * given. The view model is wired to a real RepositoryImpl and Retrofit from NetworkModule, with a
 * UrlManager that points at the local server. Its saved state supplies the category uid and the
 * starting sort. Work posted to the main looper runs only when the looper is idled, so a local
 * polling helper alternates sleeping and idling until the state shows the expected count. Requests
 * are read back with takeRequest in the order the view model sent them.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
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
 * The filter screen's job from a server on this machine: the count comes on opening, a picked
 * item goes out with the next count request, and confirm keeps the pick in the list's filter.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceFilterViewModelTest {

    private val server = MockWebServer()

    /**
     * Builds an instance of interface T through java.lang.reflect.Proxy; every method call on it
     * returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPickedItemGoesOutWithTheCountAndConfirmKeepsIt() {
        // Counts are told apart by the category query parameter: no category answers 12 and any
        // category answers 3, so each count assertion shows which request the state came from.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"code":"0","data":${if (request.requestUrl!!.queryParameter("category") == null) 12 else 3}}"""
            )
        }
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        ServerManager.server = Server.Production()
        // getBaseUrl and getHost ignore their Server argument and always answer with this test's
        // local server, so the Production setting above does not change where requests go.
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@SpaceFilterViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@SpaceFilterViewModelTest.server.hostName
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        // The saved state gives category uid 5, which appears in the count path below, and a
        // sortType of RECOMMEND, which is sent along with the picked category.
        val viewModel = SpaceFilterViewModel(
            RepositoryImpl(api),
            SavedStateHandle(mapOf("exhibitionCategoryUid" to 5, "filterParams" to hashMapOf("sortType" to "RECOMMEND"))),
            LargeObjectManager(CoroutineScope(Dispatchers.Main), fake()),
            fake(),
        )
        // Polls done() up to 100 times, sleeping 50 ms and then idling the main looper each time,
        // about five seconds in all. It gives up silently, so the assertion after each call is
        // what fails a slow run.
        fun waitFor(done: () -> Boolean) {
            var waited = 0
            while (!done() && waited++ < 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitFor { viewModel.state.value.count == 12L }
        assertEquals(12L, viewModel.state.value.count)
        // The first request is the count fetched on opening, so it carries no category parameter.
        assertNull(server.takeRequest().requestUrl!!.queryParameter("category"))

        val partyRoom = SpaceFilterItem(
            SpacePlaceResponse.Group.Filter.Content("파티룸", "3", groupType = SpacePlaceResponse.FilterGroupType.CATEGORY)
        )
        // The filter is handed to the view model before the click, so confirm writes the pick into
        // this same object, which is read back at the end.
        val filter = SpaceFilter().apply { createFilterData(emptyList(), setOf(partyRoom)) }
        viewModel.spaceFilter = filter
        // Picking the item whose value is 3 triggers a fresh count, and the dispatcher answers 3
        // because a category is now present.
        viewModel.onClickFilterItem(partyRoom, true)
        waitFor { viewModel.state.value.count == 3L }

        // takeRequest returns the next recorded request, here the one sent after the pick.
        val second = server.takeRequest().requestUrl!!
        assertEquals("/v105/exhibitionCategories/5/places/count", second.encodedPath)
        assertEquals("3", second.queryParameter("category"))
        assertEquals("RECOMMEND", second.queryParameter("sortType"))
        assertEquals(true, viewModel.state.value.enableReset)

        // Confirm leaves exactly one selected value, "3", in the filter passed in above.
        viewModel.onClickedConfirm()
        assertEquals(setOf("3"), filter.selectedItemAll.map { it.data.value }.toSet())
    }
}
