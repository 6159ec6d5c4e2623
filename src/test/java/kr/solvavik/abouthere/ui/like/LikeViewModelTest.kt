/*
 * Exercises LikeViewModel.deleteItem on its two paths, wish removal and ticket favorite removal.
 * It uses a MockWebServer whose Dispatcher answers each request by its content instead of from a
 * queue. api() builds a Retrofit client on that server for any interface, and idle() pumps the
 * main looper until a condition holds. Each test sets the dispatcher, starts the server, builds
 * the view model, observes refresh, calls deleteItem and waits. It then checks the recorded
 * requests in order along with the refresh event.
 */
package kr.solvavik.abouthere.ui.like

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V5RepositoryImpl
import kr.solvavik.abouthere.network.api.V5Api
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.data.repository.TicketProductRepositoryImpl
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** What is picked on the like list's edit page is taken off (wishes on the server and the device's wish table, ticket favorites one by one), then the list refreshes. */
@RunWith(RobolectricTestRunner::class)
class LikeViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds a new Retrofit client on each call, all pointed at the one server. EnvelopeConverter
     * is added first, so it sees each body before Gson.
     */
    private inline fun <reified T> api(): T = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
        .build()
        .create(T::class.java)

    /**
     * Runs up to 400 rounds, about 4 s in all. Each round runs the queued main-looper tasks,
     * checks done() and sleeps 10 ms. If time runs out it returns quietly and leaves the asserts
     * to fail.
     */
    private fun idle(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(10)
        }
    }

    @Test
    fun aPickedWishIsDeletedOnTheServerAndOnTheDevice() {
        // Any DELETE gets the delete reply, and every other request gets a wish summary with no
        // items, so the answers do not depend on call order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.method == "DELETE") """{"code":"0","data":{"time":5,"entry":{"latestTs":5}}}"""
                else """{"code":"0","data":{"items":[],"latestTs":5}}"""
            )
        }
        // Started before api() reads the server URL.
        server.start()
        val api = api<V5Api>()
        val deleted = mutableListOf<Any?>()
        // Records the first argument of each deleteByIds call and returns Unit for every method.
        val wishDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishDao::class.java)) { _, method, args ->
            if (method.name == "deleteByIds") deleted += args[0]
            Unit
        } as WishDao
        // Every call on the ticket repository returns null.
        val tickets = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketProductRepository::class.java)) { _, _, _ -> null } as TicketProductRepository
        val viewModel = LikeViewModel(tickets, V5RepositoryImpl(api), wishDao, PreferencesManager(RuntimeEnvironment.getApplication()))
        // Observed so that refresh gets its value.
        viewModel.refresh.observeForever { }

        // One picked wish, with placeId 31.
        viewModel.deleteItem(listOf(MyLikeItemModel(placeId = 31, placeName = "Sea Stay")))
        // Waits for both the refresh event and the second request, the summary call that follows
        // the delete.
        idle { viewModel.refresh.value != null && server.requestCount == 2 }

        // The first recorded request is the DELETE, with the picked id in its query.
        assertEquals("DELETE /deleteWishes?placeIds=31", server.takeRequest().let { "${it.method} ${it.path}" })
        // Next comes the summary call, with latestTs=0.
        assertEquals("/v5/users/wishes/summary?latestTs=0", server.takeRequest().path)
        // One deleteByIds call with the list [31L]: the Int placeId reaches the wish table as a
        // Long.
        assertEquals(listOf(listOf(31L)), deleted)
        // The refresh event carries true.
        assertTrue(viewModel.refresh.value!!.getContentIfNotHandled()!!)
    }

    /** Posting a ticket favorite toggles it, so each picked product is posted once. */
    @Test
    fun pickedTicketFavoritesAreEachTakenOff() {
        // Every request is answered with status OFF.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"code":"0","data":{"status":"OFF"}}""")
        }
        server.start()
        // Every V5 call returns null; in this test only ticket requests reach the server.
        val v5 = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V5Api::class.java)) { _, _, _ -> null } as V5Api
        val wishDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishDao::class.java)) { _, _, _ -> Unit } as WishDao
        // The real ticket repository, talking to the server.
        val viewModel = LikeViewModel(TicketProductRepositoryImpl(api<TicketApi.Product>()), V5RepositoryImpl(v5), wishDao, PreferencesManager(RuntimeEnvironment.getApplication()))
        viewModel.refresh.observeForever { }
        // With currentPosition set to 1, the deletion goes to ticket favorites, as the POST paths
        // below show.
        viewModel.currentPosition = 1

        // Two picked products, with isAll set to true.
        viewModel.deleteItem(listOf(MyLikeItemModel(placeId = 5), MyLikeItemModel(placeId = 6)), isAll = true)
        idle { viewModel.refresh.value != null }

        // Two recorded requests, one POST per product, in the list's order.
        assertEquals(listOf("POST /favorites/5", "POST /favorites/6"), List(2) { server.takeRequest().let { "${it.method} ${it.path}" } })
        assertTrue(viewModel.refresh.value!!.getContentIfNotHandled()!!)
    }
}
