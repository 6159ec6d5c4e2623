/*
 * Checks SearchMapAddressViewModel's paged address search against MockWebServer through the real
 * V5 repository. Each getAddressList call asks for the next page. The list is replaced by the page
 * that arrived, and after totalPage is reached further calls send nothing. A failed first page
 * does not advance the page count.
 */
package kr.solvavik.abouthere.ui.map.search

import android.os.Looper
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The map's address search: the keyword goes to the server on this machine (through the real
 * repository), page by page; the addresses found fill the list, and once the last page has
 * come no further page is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class SearchMapAddressViewModelTest {

    /**
     * Started per test instance and shut down in tearDown, so each test sees only its own queued
     * responses.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * ResourceContext is initialised before anything else is built; the view model gets only the
     * real repository over MockWebServer.
     */
    private fun viewModel(): SearchMapAddressViewModel {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        return SearchMapAddressViewModel(V5RepositoryImpl(V5RemoteDataSourceImpl(api)))
    }

    @Test
    fun theKeywordsAddressesComePageByPageUntilTheLast() {
        // Two responses, each with totalPage 2. Each address ends in its page number, so the wait
        // loop can tell which page has arrived.
        for (page in 1..2) {
            server.enqueue(MockResponse().setBody("""{"code":"200","data":{"total":2,"totalPage":2,
                "list":[{"jibunFullAddr":"서울 강남구 역삼동 $page","location":{"lat":37.5,"lng":127.03}}]}}"""))
        }
        val viewModel = viewModel()

        for (page in 1..2) {
            viewModel.getAddressList(hashMapOf("keyword" to "역삼"))
            var waited = 0
            // Waits up to about 3 s until the list holds exactly one entry ending in the current
            // page number. This means page 2 replaces page 1 rather than being appended.
            while (viewModel.getMapAddrList().value?.single()?.jibunFullAddr?.endsWith("$page") != true && waited++ < 300) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // the last page has come: a third call asks for nothing
        viewModel.getAddressList(hashMapOf("keyword" to "역삼"))
        // A single idle is enough here, because no request is expected after the last page.
        shadowOf(Looper.getMainLooper()).idle()

        val first = server.takeRequest().requestUrl!!
        assertEquals("/v5/places/search/address", first.encodedPath)
        assertEquals(Pair("역삼", "1"), Pair(first.queryParameter("keyword"), first.queryParameter("page")))
        assertEquals("2", server.takeRequest().requestUrl!!.queryParameter("page"))
        // Two requests in total, which shows the third call sent nothing.
        assertEquals(2, server.requestCount)
        assertEquals("서울 강남구 역삼동 2", viewModel.getMapAddrList().value?.single()?.jibunFullAddr)
        assertEquals(false, viewModel.isEmpty().value)
    }

    @Test
    fun aFailedFirstPage_isAskedForAgainOnTheNextCall() {
        // The first page fails with HTTP 500, and the second response is its retry.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"total":1,"totalPage":1,
            "list":[{"jibunFullAddr":"서울 강남구 역삼동 1","location":{"lat":37.5,"lng":127.03}}]}}"""))
        val viewModel = viewModel()

        viewModel.getAddressList(hashMapOf("keyword" to "역삼"))
        idleUntil { server.requestCount == 1 }
        // Lets the failure's handling finish on the main looper before the second call, so the
        // retry sees the failed state.
        shadowOf(Looper.getMainLooper()).idle()
        // the first page failed: the next call asks for it again
        viewModel.getAddressList(hashMapOf("keyword" to "역삼"))
        idleUntil { viewModel.getMapAddrList().value != null }

        assertEquals(2, server.requestCount)
        // Both requests ask for page 1, so the failure did not move the page forward.
        assertEquals("1", server.takeRequest().requestUrl!!.queryParameter("page"))
        assertEquals("1", server.takeRequest().requestUrl!!.queryParameter("page"))
        assertEquals("서울 강남구 역삼동 1", viewModel.getMapAddrList().value?.single()?.jibunFullAddr)
    }
}
