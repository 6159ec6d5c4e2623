/*
 * Drives NoticeViewModel's paging with two queued answers, a one-item page and then an empty page.
 * Each getNotice call waits through await until its result has landed on the main looper, so the
 * next call sees the updated page. The third call comes after the empty page and must send
 * nothing. The assertions then read the recorded requests in the order they were sent.
 */
package kr.solvavik.abouthere.ui.notice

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
 * The notice list pages through the server on this machine and stops at the first empty page.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** Runs the main looper until the condition holds, then a little longer so the flow ends. */
    private fun await(until: () -> Boolean) {
        // settled only goes up on rounds where the condition holds, and the loop returns after
        // more than 20 such rounds, about 200 ms. After 400 rounds it gives up without failing and
        // leaves the verdict to the assertions.
        var settled = 0
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until() && ++settled > 20) return
            Thread.sleep(10)
        }
    }

    @Test
    fun pagesAdvanceUntilAnEmptyPage_thenNoMoreRequests() {
        // Both answers report total_page_cnt 2. The first carries one notice and the second none,
        // and they are served in the order queued.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":2,"list":[{"title":"공지","url":"https://example.test/n/1"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":2,"list":[]}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val viewModel = NoticeViewModel(V1RepositoryImpl(V1RemoteDataSourceImpl(api)))
        viewModel.noticeList.observeForever { }

        viewModel.getNotice()
        // After page 1 loads, page has advanced to 2 and the list holds the one notice.
        await { viewModel.page == 2 && viewModel.noticeList.value?.size == 1 }
        viewModel.getNotice()
        // The second call asks for page 2, and the wait lasts until the server has counted both
        // requests.
        await { server.requestCount == 2 }
        // This call comes after the empty page, so it must not reach the server. One idle is
        // enough, because no answer needs to be awaited.
        viewModel.getNotice()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("/v1/more/notices?page=1", server.takeRequest().path)
        assertEquals("/v1/more/notices?page=2", server.takeRequest().path)
        assertEquals(2, server.requestCount)
        // The empty page does not advance page past 2.
        assertEquals(2, viewModel.page)
        // The list still holds exactly the first notice, because the empty page added nothing.
        assertEquals("https://example.test/n/1", viewModel.noticeList.value?.single()?.url)
    }
}
