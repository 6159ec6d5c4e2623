/*
 * Drives V1RepositoryImpl and CouponsRepositoryImpl over one Retrofit against a BackendServer
 * started for each test instance. Helpers collect each flow synchronously. result keeps the last
 * non-Loading item of a V1 flow, success casts that item to Success, and data picks the single
 * Success of a core-result flow. The tests register a coupon code, use a free coupon and download
 * place and ticket vouchers, then compare the coupon box before and after.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult as CoreResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.request.CouponCodeRequest
import kr.solvavik.abouthere.model.external.request.FreeCouponRequest
import kr.solvavik.abouthere.model.external.response.CouponDownloadResponse
import kr.solvavik.abouthere.model.external.response.CouponResponse
import kr.solvavik.abouthere.model.type.CouponStatusType
import kr.solvavik.abouthere.network.api.CouponsApi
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

/** The coupon box, coupon code registration, a free coupon's use and places' and tickets' vouchers through the app's V1 repository, as its default Retrofit joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CouponBackendTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test starts its own server.
     */
    private val backend = BackendServer.start(0)
    /**
     * Converters are tried in the order added, and Retrofit uses the first factory that returns
     * one, so EnvelopeConverter sees each type before Gson does.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build()
    private val repository = V1RepositoryImpl(retrofit.create(V1Api::class.java))

    @After
    fun tearDown() = backend.stop()

    /**
     * The last non-Loading item is the outcome because a Loading item can follow the answer, so
     * the first item would not do.
     */
    private fun Flow<GCResult>.result(): GCResult = runBlocking { toList().last { it !is GCResult.Loading } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult>.success(): T = (result() as GCResult.Success<T>).data

    /**
     * single throws if the flow emits no Success or more than one.
     */
    private fun <T> Flow<CoreResult<T>>.data(): T = runBlocking { (toList().single { it is CoreResult.Success<*> } as CoreResult.Success<T>).data }

    @Test
    fun aRegisteredCode_addsItsCouponOnce_andAUsedFreeCouponStaysUsed() {
        val before = repository.getCoupon().success<CouponResponse>()

        // The code is sent lower-case with spaces around it. Both the refusal of the upper-case
        // repeat below and the stored "WINTER2026" show that it is trimmed and matched regardless
        // of case.
        val issued = repository.postCouponCode(CouponCodeRequest(" winter2026 ")).success<CouponDownloadResponse>()
        assertTrue(issued.msg!!.isNotBlank())
        assertTrue(repository.postCouponCode(CouponCodeRequest("WINTER2026")).result() is GCResult.Error)
        // An unknown code is refused too.
        assertTrue(repository.postCouponCode(CouponCodeRequest("NOSUCHCODE")).result() is GCResult.Error)

        val free = before.list!!.first { it.couponType == "free" }
        // The first use succeeds; using the same coupon again gives an Error.
        repository.putFreeCoupon(FreeCouponRequest(free.couponNo)).success<Any>()
        assertTrue(repository.putFreeCoupon(FreeCouponRequest(free.couponNo)).result() is GCResult.Error)

        val after = repository.getCoupon().success<CouponResponse>()
        assertEquals(before.availableCnt, after.availableCnt) // one issued, one used
        // Only the free coupon counts as completed, so completedCnt rises by exactly one.
        assertEquals(before.completedCnt!! + 1, after.completedCnt)
        assertEquals("WINTER2026", after.list!!.single { it.id == issued.data!!.couponIssueId }.couponCode)
        // state holds a CouponStatusType ordinal, so COMPLETE's ordinal marks the used coupon.
        assertEquals(CouponStatusType.COMPLETE.ordinal, after.list!!.single { it.couponNo == free.couponNo }.state)
        assertEquals(before.expiredCnt, after.expiredCnt)
    }

    @Test
    fun aPlacesVouchers_downloadOnceEach_intoTheCouponBox() {
        val coupons = CouponsRepositoryImpl(retrofit.create(CouponsApi::class.java))
        // Place 103's vouchers; exhausted ones are left out of the downloads below.
        val vouchers = coupons.getAuthCouponsAffiliatesVouchers(103).data().data!!.voucher
        val open = vouchers.filter { !it.exhausted }.map { it.couponId }

        assertEquals(true, coupons.postIssues(open.first()).data().data!!.issued)
        val again = coupons.postMultiIssues(open).data().data!!
        // Issuing all open vouchers together reports false for the one already downloaded and true
        // for the rest, in the order of open. For example, three open vouchers give [false, true,
        // true].
        assertEquals(listOf(false) + List(open.size - 1) { true }, again.map { it.issued })

        assertTrue(coupons.getAuthCouponsAffiliatesVouchers(103).data().data!!.isAllDownload)
        val box = repository.getCoupon().success<CouponResponse>().list!!.map { it.couponName }
        // Each downloaded voucher must show up in the coupon box under its name.
        assertTrue(vouchers.filter { it.couponId in open }.all { it.couponName in box })
    }

    @Test
    fun aTicketsVouchers_areListed_andDownloadOnce() {
        val coupons = CouponsRepositoryImpl(retrofit.create(CouponsApi::class.java))
        // Ticket product 301 lists only voucher 9121, and product 302 lists none.
        assertEquals(listOf(9121L), coupons.getTicketsProductsCoupons(301).data().data!!.voucher!!.map { it.couponId })
        assertTrue(coupons.getTicketsProductsCoupons(302).data().data!!.voucher!!.isEmpty())

        assertEquals(true, coupons.postIssues(9121).data().data!!.issued)
        // A second issue of the same voucher reports false, and the listing then marks it
        // downloaded.
        assertEquals(false, coupons.postIssues(9121).data().data!!.issued)
        assertTrue(coupons.getTicketsProductsCoupons(301).data().data!!.voucher!!.single().isDownload)
    }
}
