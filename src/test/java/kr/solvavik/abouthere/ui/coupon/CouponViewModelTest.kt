/*
 * Checks the coupon box list when system notifications are off. Robolectric's notification manager
 * is set to disabled, and the mock server returns nine coupons. After getCouponApi, the main
 * looper is idled until couponList is set. The list must then hold the notification row, with id
 * 54321, at index 7, along with all nine coupons.
 */
package kr.solvavik.abouthere.ui.coupon

import android.app.NotificationManager
import android.content.Context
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

/** The coupon box loads the member's coupons; with notifications off, the notification row sits among them at index 7. */
@RunWith(RobolectricTestRunner::class)
class CouponViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun withNotificationsOff_theRowIsInsertedAtSeven_andTheEighthCouponStays() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are disabled through the Robolectric shadow before the view model is built
        // or loads, which is what puts the row into the expected list.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // Nine coupons with ids 1 to 9.
        val coupons = (1..9).joinToString(",") { """{"id":$it,"coupon_name":"쿠폰 $it"}""" }
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"available_cnt":9,"list":[$coupons]}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val viewModel = CouponViewModel(app, V1RepositoryImpl(api))
        viewModel.couponList.observeForever { }

        viewModel.getCouponApi()
        // Up to 400 rounds, idling first and then sleeping 10 ms, about four seconds in all.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.couponList.value != null) break
            Thread.sleep(10)
        }

        // path includes any query string, so the exact match also expects no query to be sent.
        assertEquals("/v1/my/coupons", server.takeRequest().path)
        // Coupons 1 to 7 keep indexes 0 to 6, the row takes index 7, and coupons 8 and 9 follow.
        // The eighth coupon is shifted, not replaced.
        assertEquals(listOf<Long>(1, 2, 3, 4, 5, 6, 7, 54321, 8, 9), viewModel.couponList.value?.map { it.coupon.id })
    }
}
