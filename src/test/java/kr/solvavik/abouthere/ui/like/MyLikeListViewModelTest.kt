/*
 * Checks that MyLikeListViewModel, initialized for the building service type, requests the first
 * wish page from a MockWebServer through the real V5 repository. It then maps the single returned
 * wish into the list model. The ticket repository is a proxy that answers null, and the test waits
 * for data by pumping the main looper.
 */
package kr.solvavik.abouthere.ui.like

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V5RepositoryImpl
import kr.solvavik.abouthere.network.api.V5Api
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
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

/** The like list's building tab loads the first page of the user's wishes and lists each place. */
@RunWith(RobolectricTestRunner::class)
class MyLikeListViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theBuildingTab_listsTheWishedPlaces() {
        // One page (totalPage 1) holding a single wish with placeId 31.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"totalPage":1,"items":[{"placeId":31,"name":"Sea Stay","address":"Busan","thumbnail":"t.jpg","category":2}]}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V5Api::class.java)
        // Every call on the ticket repository returns null.
        val tickets = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketProductRepository::class.java)) { _, _, _ -> null } as TicketProductRepository
        val viewModel = MyLikeListViewModel(V5RepositoryImpl(api), tickets)
        // Observed so that data gets its value.
        viewModel.data.observeForever { }

        viewModel.initialize(ServiceType.BUILDING)
        // Up to 400 rounds of running main-looper tasks with 10 ms sleeps, about 4 s, stopping
        // once data is set.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.data.value != null) break
            Thread.sleep(10)
        }

        // The first page is requested as page 1 with limit 30.
        assertEquals("/v5/users/wishes?limit=30&page=1", server.takeRequest().path)
        val item = viewModel.data.value!!.single()
        // placeId 31 is copied to the list item and, as a Long, to originBuildingItem.
        assertEquals(31, item.placeId)
        assertEquals("Sea Stay", item.placeName)
        assertEquals(31L, item.originBuildingItem?.placeId)
        // After page 1 is loaded, the page counter reads 2.
        assertEquals(2, viewModel.pageCount.get())
    }
}
