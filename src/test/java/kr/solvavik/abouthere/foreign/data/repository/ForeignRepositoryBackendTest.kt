/*
 * Runs ForeignRepositoryImpl over a Retrofit aimed at a BackendServer, with EnvelopeConverter
 * registered ahead of Gson so it gets the first chance to convert each body. Each test starts its
 * own server in setUp and stops it afterwards. An OkHttp interceptor adds the Authorization header
 * only once token is set, so one test can move from signed out to signed in by logging in through
 * UsersApi on the same Retrofit. Flow-returning calls are unwrapped with success().
 */
package kr.solvavik.abouthere.foreign.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.model.request.LoginRequest
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The overseas list of a city for dates, through the foreign repository as ForeignNetworkProvideModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForeignRepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: ForeignRepositoryImpl
    private lateinit var retrofit: Retrofit

    /** The member's access token, sent as ForeignHeaderConfigImpl sends it once signed in. */
    private var token: String? = null

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        // While token is null, requests go out unchanged; otherwise a copy of each request carries
        // the token as its Authorization header.
        retrofit = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(token?.let { chain.request().newBuilder().header("Authorization", it).build() } ?: chain.request())
            }.build())
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
        repository = ForeignRepositoryImpl(retrofit.create(ForeignApi::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aCitysList_holdsTheHotelsFreeOnTheNights_cheapestFirst_pricedForTheStay() = runBlocking {
        val query = hashMapOf<String, Any>(
            "checkin" to "2026-12-31", "checkout" to "2027-01-02", "adults" to 2,
            "detailFilter.cityId" to 1001, "detailFilter.sortType" to "LOW_PRICE", "detailFilter.size" to 30,
        )

        // This call is made directly inside runBlocking and returns the list itself, not a flow.
        val list = repository.getForeignProductList(query)

        // Of Tokyo's three hotels the inn is full on New Year's Eve; Bangkok's is in another city.
        assertEquals(listOf(5001L, 5003L), list.items?.map { it.placeId })
        // totalNights is the nights between check-in and check-out, here 2, and the coupon
        // totalPrice covers the whole stay.
        assertEquals(2, list.totalNights)
        assertEquals(300000L, list.items?.first()?.prices?.coupon?.totalPrice)
        // Both matching hotels fit in one page of size 30, so the next-request info marks the list
        // as the last page.
        assertTrue(list.nextRequestInfo?.isLast == true)
    }

    /**
     * Collects the whole flow, ignores the Loading emissions and expects exactly one element to
     * remain; an Error there fails the cast to Success.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it !is GCResult.Loading } as GCResult.Success<T>).data }

    @Test
    fun aHotelsVouchers_holdItsOwnAndEveryHotels_andDownloadOnce() {
        // Hotel 5001 lists its own coupon and 9112, which, as the 5004 list below shows, is
        // offered by every hotel.
        val vouchers = repository.getVoucherCouponList(5001).success().voucher
        assertEquals(listOf(9111L, 9112L), vouchers.map { it.couponId })
        assertEquals(15000L, repository.getVoucherCouponButtonTitle(5001).success().amount)

        // The first download of 9111 issues it and the second does not; afterwards the list marks
        // 9111 downloaded and 9112 not.
        assertTrue(repository.postDownloadCoupon(9111).success().data?.issued == true)
        assertFalse(repository.postDownloadCoupon(9111).success().data?.issued == true)
        assertEquals(listOf(true, false), repository.getVoucherCouponList(5001).success().voucher.map { it.isDownload })
        assertEquals(listOf(9112L), repository.getVoucherCouponList(5004).success().voucher.map { it.couponId })
    }

    @Test
    fun theNearbyMap_showsTheMembersComingStays_onlyWhenSignedIn() {
        // No token is sent before sign-in, so the nearby bookings come back empty.
        assertTrue(repository.getForeignAroundBooking().success().items.isNullOrEmpty())

        val member = BackendData.member
        // Logs in with the stored member's password and email; the access token, or null if any
        // part of the response is missing, is then added to every request by the interceptor.
        token = runBlocking { retrofit.create(UsersApi::class.java).postLogin(LoginRequest(1, member.password, member.email)) }?.data?.authInfo?.accessToken

        // Of the two stays, the one in Bangkok is over.
        assertEquals(listOf(5001L), repository.getForeignAroundBooking().success().items?.map { it.id })
    }
}
