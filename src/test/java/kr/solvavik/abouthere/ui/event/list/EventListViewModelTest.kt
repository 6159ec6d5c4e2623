/*
 * Runs EventListViewModel against a MockWebServer that answers two page requests in order. The
 * view model fetches page 1 when it is constructed, so the responses are queued and the server
 * started before it is built; loadMore then asks for page 2. await idles the main looper until its
 * condition has held on more than 20 checks, or gives up quietly after 400 rounds. The test then
 * checks both request URLs, the page counter and the list contents.
 */
package kr.solvavik.abouthere.ui.event.list

import android.os.Looper
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.repository.V1RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The event list loads its first page as it is created and the next page on each loadMore, from the
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class EventListViewModelTest {

    /**
     * Each test instance gets a fresh server, which tearDown shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Gives up after 400 rounds without failing, so the asserts that follow are what report a
     * timeout.
     */
    private fun await(until: () -> Boolean) {
        var settled = 0
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // settled grows only when until() holds, because && short-circuits. The wait ends on
            // its 21st success, so work still queued after the first match gets further rounds to
            // run.
            if (until() && ++settled > 20) return
            Thread.sleep(10)
        }
    }

    @Test
    fun firstPageOnCreate_nextPageOnLoadMore() {
        // Page 1 has one event with a view_src, and total_page_cnt 2 allows a second page.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":2,"list":[{"event_no":1,"event_state":1,"event_title":"봄 이벤트","view_src":"https://example.test/e/1"}]}}"""))
        // Page 2 lists only event 2. The single() assert below shows the list then holds just that
        // event, replacing page 1.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":2,"list":[{"event_no":2,"event_state":2,"event_title":"여름 이벤트"}]}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)

        val viewModel = EventListViewModel(V1RepositoryImpl(V1RemoteDataSourceImpl(api)))
        // An always-active observer lets the LiveData deliver values with no lifecycle owner.
        viewModel.events.observeForever { }
        await { viewModel.events.value?.firstOrNull()?.event_no == 1 }
        assertEquals("https://example.test/e/1", viewModel.events.value?.single()?.view_src)

        // Asks for the next page, which takes the second queued response.
        viewModel.loadMore()
        await { viewModel.events.value?.firstOrNull()?.event_no == 2 }

        // Requests come back in arrival order: the construction-time load first, then loadMore.
        val first = server.takeRequest().requestUrl!!
        val second = server.takeRequest().requestUrl!!
        assertEquals("/v1/more/events", first.encodedPath)
        assertEquals("1", first.queryParameter("page"))
        // Pages are requested 20 at a time.
        assertEquals("20", first.queryParameter("limitcnt"))
        assertEquals("2", second.queryParameter("page"))
        // One loadMore moves the counter from 1 to 2.
        assertEquals(2, viewModel.page)
        assertEquals("여름 이벤트", viewModel.events.value?.single()?.event_title)
    }
}
