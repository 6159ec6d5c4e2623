/*
 * Asks V1RepositoryImpl for a place's quick coupons against a BackendServer, passing the place id
 * as the "ano" entry of the query map. coupons keeps the last non-Loading result and casts it to
 * Success, so an Error fails the test at the cast.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.response.QuickCouponResponse
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.model.GCResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The place coupon screen's quick coupons of today (V1 repository's getQuickCoupon) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuickCouponBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = V1RepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(V1Api::class.java))

    @After
    fun tearDown() = backend.stop()

    private fun coupons(placeId: Int) = runBlocking {
        (repository.getQuickCoupon(mapOf("ano" to "$placeId")).toList().last { it !is GCResult.Loading } as GCResult.Success<QuickCouponResponse>).data
    }

    @Test
    fun aPlacesCouponsOfToday_areOnSale_andAnotherPlaceHasNone() {
        val today = coupons(101).coupon!!.first()
        // Place 101's first coupon has status 1, and getFormatPrice renders its price with a
        // thousands comma, as in 10,000.
        assertEquals(Triple("강남 스테이 오늘의 특가", 1, "10,000"), Triple(today.couponName, today.status, today.getFormatPrice()))
        // Place 102 gets an empty list, not null.
        assertTrue(coupons(102).coupon!!.isEmpty())
    }
}
