/*
 * Checks that the quick coupon screen sends its place id with the coupon request, and fills
 * coupons, notices and the Twenty banner from two responses. A path-based dispatcher answers both
 * requests, since their order is not fixed. After initialize, the main looper is idled until both
 * couponList and headerTwentyInfo hold values.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V1RepositoryImpl
import kr.solvavik.abouthere.data.repository.V3RepositoryImpl
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.api.V3Api
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The place's quick coupons: the screen's place id goes to the coupon request; coupons, notices and the Twenty banner come back. */
@RunWith(RobolectricTestRunner::class)
class PlaceCouponViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun couponsOfThePlaceLoad() {
        // Routes by path. The godTwentyInfo request gets the banner body; any other request,
        // including the coupon call, gets one coupon priced 5000 with one notice.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/v3/event/godTwentyInfo"))
                    """{"code":"0","data":{"godTwentyBannerImg":"https://example.test/b.png","noti":"가입"}}"""
                else
                    """{"code":"0","data":{"coupon":[{"coupon_name":"첫 예약","price":"5000","price_text":"원 할인","sub_title":"오늘만"}],"noti":["1인 1매"]}}"""
            )
        }
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
        val viewModel = PlaceCouponViewModel(
            V1RepositoryImpl(retrofit.create(V1Api::class.java)),
            V3RepositoryImpl(retrofit.create(V3Api::class.java)),
            SavedStateHandle(mapOf(PlaceCouponActivity.EXTRA_PLACE_ID to 101)),
        )
        // No-op observers keep both LiveData active; the loop below waits on these two.
        viewModel.couponList.observeForever { }
        viewModel.headerTwentyInfo.observeForever { }

        viewModel.initialize()
        var waited = 0
        // Up to 100 rounds of 50 ms, idling the main looper each time so results posted there are
        // applied.
        while ((viewModel.couponList.value == null || viewModel.headerTwentyInfo.value == null) && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Takes both recorded requests and keeps the one for getQuickCoupon; single fails if none
        // or both match.
        val couponRequest = List(2) { server.takeRequest() }.single { it.path!!.contains("getQuickCoupon") }
        assertEquals("101", couponRequest.requestUrl!!.queryParameter("ano"))
        // The 5000 from the body must come back from getFormatPrice with a thousands separator.
        assertEquals("5,000", viewModel.couponList.value?.single()?.getFormatPrice())
        assertEquals(listOf("1인 1매"), viewModel.notiList.value)
        // One coupon came back, so the empty flag must be false.
        assertEquals(false, viewModel.isEmptyCouponList.value)
        assertEquals("https://example.test/b.png", viewModel.headerTwentyInfo.value?.bannerImage)
    }
}
