/*
 * Runs TicketCouponVoucherViewModel against a MockWebServer that answers two requests in order:
 * the product's voucher list, then the multi-issue result for the missing voucher. The view model
 * is built over a real CouponsRepositoryImpl and a reflective IUserManager proxy that returns a
 * user only from getUser. After each call the test waits with idleUntil. It then checks each
 * request's path, every voucher's isDownload flag and the all-downloaded LiveData.
 */
package kr.solvavik.abouthere.ui.dialog.voucher

import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.CouponsRepositoryImpl
import kr.solvavik.abouthere.network.api.CouponsApi
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ticket product's coupon sheet: the product's vouchers come from the server on this machine, "download all"
 * asks only for those not yet downloaded, and once the server issues them every voucher reads downloaded.
 */
@RunWith(RobolectricTestRunner::class)
class TicketCouponVoucherViewModelTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own server and
     * response queue.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun downloadAll_requestsTheMissingVouchersAndMarksThemAll() {
        // Voucher 11 is not downloaded and voucher 12 is, with isAllDownload false, so "download
        // all" should ask only for 11.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"productId":7,"isAllDownload":false,"voucher":[
            {"couponId":11,"couponName":"A","isDownload":false},{"couponId":12,"couponName":"B","isDownload":true}]}}"""))
        // The issue result names policyId 11, which matches couponId 11 from the list; this body
        // has no "code" field.
        server.enqueue(MockResponse().setBody("""{"data":[{"issueId":100,"policyId":11,"issued":true}]}"""))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(CouponsApi::class.java)
        val user = User(uno = 3, unick = "n", ugrade = null, accessToken = "t")
        // Every method other than getUser returns null. A member with a primitive return type
        // would fail on unboxing, so the view model may call only object-returning members.
        val userManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserManager::class.java)) { _, method, _ ->
            if (method.name == "getUser") user else null
        } as IUserManager
        // The analytics manager gets fixed key strings; the toast manager and repository are the
        // real ones.
        val viewModel = TicketCouponVoucherViewModel(
            ToastManager(app, null), userManager, CouponsRepositoryImpl(api), AmplitudeManager(app, "key", "session")
        )
        // Both LiveData get always-active observers so their values are delivered without a
        // lifecycle owner.
        viewModel.vouchers.observeForever { }
        viewModel.isAllDownloadStatus.observeForever { }

        viewModel.getCouponVouchers(7)
        idleUntil { viewModel.vouchers.value?.size == 2 }
        // Requests come back in arrival order; the first is the list request, with product id 7 in
        // the path.
        assertEquals("/voucher-coupons/tickets/products/7/coupons", server.takeRequest().path)
        assertEquals(false, viewModel.isAllDownloadStatus.value)

        // Needs the list loaded first, since the missing vouchers are picked from it.
        viewModel.getTicketsIssueCoupons()
        idleUntil { viewModel.isAllDownloadStatus.value == true }

        // Only policy 11 is requested, because voucher 12 was already downloaded.
        assertEquals("/auth-coupons/multi-issues?policyIds=11", server.takeRequest().path)
        // Voucher 11 is marked from the issue result, and voucher 12 was already true.
        assertEquals(listOf(true, true), viewModel.vouchers.value?.map { it.isDownload })
        assertEquals(true, viewModel.isAllDownloadStatus.value)
    }
}
