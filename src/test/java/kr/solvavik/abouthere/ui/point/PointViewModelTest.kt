/*
 * Checks PointViewModel's first loadMore against MockWebServer: it requests page 1, shows the
 * point total and fills the history list. A second loadMore after a one-item page must send no
 * request at all. Because only one response is queued, the final request count of 1 proves paging
 * stopped.
 */
package kr.solvavik.abouthere.ui.point

import android.os.Looper
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V1RepositoryImpl
import kr.solvavik.abouthere.network.api.V1Api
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

/** The points screen loads the first page of the point history; a short page means there is no next one to ask for. */
@RunWith(RobolectricTestRunner::class)
class PointViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theFirstPageIsLoadedAndAShortPageEndsTheList() {
        // The total is 1500 and the list holds a single entry with _id 11 and 500 points. One
        // entry is the short page that ends the list.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":1,"point":1500,"list":[{"_id":11,"type":"S","point_reason":"review","point":500}]}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val viewModel = PointViewModel(RuntimeEnvironment.getApplication(), V1RepositoryImpl(api))
        viewModel.pointList.observeForever { }
        viewModel.point.observeForever { }

        // Neither loading the page nor the observers above sends anything until this call.
        viewModel.loadMore()
        // Polls up to 400 times, 10 ms apart, until the history list is set.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.pointList.value != null) break
            Thread.sleep(10)
        }
        // This second call comes after the short page, and the request count below shows it sent
        // nothing.
        viewModel.loadMore()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("/getPoint?page=1", server.takeRequest().path)
        // The total of 1500 is formatted with a thousands separator and a P suffix.
        assertEquals("1,500P", viewModel.point.value)
        // The list entry's id is read from the _id field in the response.
        assertEquals(11L, viewModel.pointList.value?.first()?.id)
        assertEquals(1, server.requestCount)
    }
}
