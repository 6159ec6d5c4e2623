/*
 * Wires HomeScreenViewModel to the real V3, V5 and exhibit repositories over Retrofit, talking to
 * a MockWebServer. It also uses a real UserManager whose DAOs are proxies that return null. The
 * server must be queued and started, BASE_URL set, and Retrofit built from the server URL, in that
 * order, before the view model sends anything. The test asks twice for the same banner path,
 * polling the main looper in between. Only the first queued response may be taken, and it must
 * become the single banner.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.app.Application
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.remote.api.V3Api
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V3RepositoryImpl
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V3RemoteDataSourceImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.manager.UserManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.lib.preference.PreferencesManager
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
 * The home's event banner module loads its banners from the server on this machine, and a module
 * already loaded is not requested again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenViewModelTest {

    /**
     * One server per test instance, shut down after each test so its port is released.
     */
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Proxy for interface T whose every method returns null; a method with a primitive return type
     * would throw on unboxing.
     */
    private inline fun <reified T> table(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Idles the main looper, then checks until(), up to tries times with 10 ms sleeps, about 4 s
     * for 400 tries. On timeout it returns silently and leaves the failure to the assertions that
     * follow.
     */
    private fun await(tries: Int = 400, until: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun eventBannersLoadOnce() {
        // First response: code "0" with one banner carrying its number, name, image and move URL.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":[{"h_no":"1","h_name":"봄","h_banner_img":"https://example.test/b.png","h_move_url":"abouthere://event?no=1"}]}"""))
        // The second response has a different number and image, so a second fetch would show up as
        // a different banner.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":[{"h_no":"2","h_banner_img":"https://example.test/c.png"}]}"""))
        server.start()
        BaseNetworkConfig.BASE_URL = server.url("/").toString().removeSuffix("/")
        // Retrofit asks converter factories in the order added, so EnvelopeConverter gets the
        // first chance before Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
        val preferences = PreferencesManager(app)
        // Dispatchers.Unconfined starts the manager's coroutines right away in the caller's
        // thread.
        val userManager = UserManager(
            UserLocalDataSource(File(app.filesDir, "user"), preferences),
            UserActionLogManager(app, preferences, AmplitudeManager(app, "key", "session"), AppSflyerManager(app)),
            CoroutineScope(Dispatchers.Unconfined), preferences,
            table<WishDao>(), table<ForeignWishDao>(), table<SpaceWishDao>(),
        )
        val viewModel = HomeScreenViewModel(
            V3RepositoryImpl(V3RemoteDataSourceImpl(retrofit.create(V3Api::class.java))),
            V5RepositoryImpl(V5RemoteDataSourceImpl(retrofit.create(V5Api::class.java))),
            table<WishDao>(),
            ExhibitRepositoryImpl(retrofit.create(ExhibitApi::class.java)),
            userManager,
        )
        // Gives eventList an active observer with no lifecycle owner, so it stays observed for the
        // whole test.
        viewModel.eventList.observeForever { }

        viewModel.getHomeEventList("/v3/home/events")
        // Waits for the first load to put at least one banner in eventList.
        await { viewModel.eventList.value?.isNotEmpty() == true }
        // Same path again, after that module has already loaded.
        viewModel.getHomeEventList("/v3/home/events")
        // A short wait of at most 50 tries, about 0.5 s, for a second request that must not
        // arrive; it normally ends by timing out.
        await(50) { server.requestCount > 1 }

        // single() throws unless exactly one banner is held.
        val banner = viewModel.eventList.value!!.single()
        assertEquals("https://example.test/b.png", banner.imageUrl)
        assertEquals("abouthere://event?no=1", banner.landingUrl)
        // The response has no ratio field, so "5:2" is set by the code that builds the banner.
        assertEquals("5:2", banner.ratio)
        // takeRequest returns the first recorded request, whose path must be exactly the one
        // passed in.
        assertEquals("/v3/home/events", server.takeRequest().path)
        // A count of 1 shows the second call did not reach the server.
        assertEquals(1, server.requestCount)
    }
}
