/*
 * Runs the quick coupons view model on the domestic network module's Retrofit, with the remote
 * source, repository and use case wired in setUp. Every request is rewritten to a local
 * MockWebServer. load() builds the view model with a place id and sale day in its
 * SavedStateHandle. It then idles the main looper until the state holds either coupons or the
 * empty message. The tests cover numbered coupons, the empty case, and the collapse-dependent top
 * bar title.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.domestic.data.repository.DomesticPlaceRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.remote.di.NetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticPlaceRemoteDataSourceImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The place's quick coupons screen loads the coupons of the place and sale day it was opened with:
 * through the module's Retrofit, the remote source, the repository and the use case, into the
 * view model's numbered list, or its empty message when the place has none.
 */
@RunWith(RobolectricTestRunner::class)
class AffiliateQuickCouponsViewModelTest {

    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var useCase: DomesticPlaceUseCase

    @Before
    fun setUp() {
        server.start()
        // The context is set before any view model is built, because the empty message and the
        // title come from ResourceContext strings.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        // The module's hosts are fixed per server; this client sends every request to the local server.
        val toLocal = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            // Scheme, host and port are all replaced, so only the module's path and query reach
            // the local server.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        val api = NetworkModule.providePlaceService(
            NetworkModule.provideDomesticRetrofit(OkHttpClient.Builder().addInterceptor(toLocal).build())
        )
        useCase = DomesticPlaceUseCase(DomesticPlaceRepositoryImpl(DomesticPlaceRemoteDataSourceImpl(api)))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each test must queue its reply before calling this, because the view model's init sends the
     * request.
     */
    private fun load(): AffiliateQuickCouponsViewModel {
        val viewModel = AffiliateQuickCouponsViewModel(
            SavedStateHandle(mapOf("placeId" to 31, "saleDay" to "2026-12-24")), useCase
        )
        // Waits for at most 100 rounds of looper idle plus a 20 ms sleep, about two seconds. After
        // that the view model is returned in whatever state it reached.
        for (i in 0 until 100) {
            val state = viewModel.state.value
            // Both outcomes end the wait, a filled list or the empty message, so the same loop
            // serves both tests.
            if (state.quickCouponsUiDataList.isNotEmpty() || state.emptyText != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun init_loadsThePlacesCoupons_numberedInOrder() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"coupons":[
              {"discountText":"10,000원","subTitle":"숙박 예약 시 바로 사용"},
              {"discountText":"5%","subTitle":"대실 예약 시"}]}}"""
        ))

        val state = load().state.value

        val request = server.takeRequest().requestUrl!!
        // The place id 31 from the SavedStateHandle becomes the path segment.
        assertEquals("/quick-coupons/affiliates/31/quick-coupons", request.encodedPath)
        // The sale day is sent as given in the SavedStateHandle.
        assertEquals("2026-12-24", request.queryParameter("saleDay"))
        // The index is 1-based and zero-padded to two digits, so the first coupon is 01 and the
        // second 02.
        assertEquals(listOf("01", "02"), state.quickCouponsUiDataList.map { it.indexText })
        assertEquals(listOf("10,000원", "5%"), state.quickCouponsUiDataList.map { it.discountText })
        assertEquals("대실 예약 시", state.quickCouponsUiDataList[1].subTitle)
        assertNull(state.emptyText)
    }

    @Test
    fun init_withoutCoupons_showsTheEmptyMessage() {
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"coupons":[]}}"""))

        val state = load().state.value

        // An empty coupon list leaves the list empty and sets the no-coupon string as the message.
        assertEquals(ResourceContext.getString(R.string.coupon_no_coupon), state.emptyText)
        assertEquals(0, state.quickCouponsUiDataList.size)
    }

    @Test
    fun updateTopNaviTitle_showsTheTitleOnlyWhileCollapsed() {
        // An empty reply lets init finish quickly, so only the title logic is exercised.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"coupons":[]}}"""))
        val viewModel = load()

        // true means collapsed, which shows the event coupon title.
        viewModel.updateTopNaviTitle(true)
        // Idling the main looper lets the update reach the state before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceContext.getString(R.string.coupon_event_coupon_title), viewModel.state.value.topNaviTitle)

        viewModel.updateTopNaviTitle(false)
        shadowOf(Looper.getMainLooper()).idle()
        // Expanding clears the title to an empty string rather than null.
        assertEquals("", viewModel.state.value.topNaviTitle)
    }
}
