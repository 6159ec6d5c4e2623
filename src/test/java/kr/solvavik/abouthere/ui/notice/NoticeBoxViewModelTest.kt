/*
 * Checks that building NoticeBoxViewModel over a real V1 repository loads the member's alarms from
 * MockWebServer with no explicit call, then fills noticeList, isEmptyList and page from the single
 * one-item answer. The test pumps the main looper until both LiveData hold values and then reads
 * the recorded request.
 */
package kr.solvavik.abouthere.ui.notice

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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The notice box loads the member's alarms from the server on this machine when it is created. */
@RunWith(RobolectricTestRunner::class)
class NoticeBoxViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theAlarmsAreLoadedOnCreation() {
        // Only one response is queued, with one alarm item and a total page count of 1, so only
        // the creation load gets a prepared answer.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":1,"list":[{"title":"알림","url":"https://example.test/a/1"}]}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)

        val viewModel = NoticeBoxViewModel(V1RepositoryImpl(api))
        // Empty observers keep both LiveData active while the test polls and reads their values.
        viewModel.noticeList.observeForever { }
        viewModel.isEmptyList.observeForever { }
        // Polls up to 400 times, 10 ms apart, and stops as soon as both values are set.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.noticeList.value != null && viewModel.isEmptyList.value != null) break
            Thread.sleep(10)
        }

        // The path shows that creation alone sent the alarm request.
        assertEquals("/yeogi/myinfo/alarm", server.takeRequest().path)
        assertEquals("https://example.test/a/1", viewModel.noticeList.value?.single()?.url)
        assertEquals(false, viewModel.isEmptyList.value)
        // After loading the first page, page reads 1.
        assertEquals(1, viewModel.page)
    }
}
