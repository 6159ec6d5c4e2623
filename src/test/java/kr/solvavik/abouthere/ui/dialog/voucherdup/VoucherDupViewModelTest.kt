/*
 * Drives VoucherDupViewModel against a MockWebServer with two queued responses: the affiliate's
 * voucher list, then a single-issue result. A SavedStateHandle carries the place id and type, a
 * real CouponsRepositoryImpl talks to the server, and the analytics action and user manager are
 * reflective proxies made by fake. After each call the test waits on the state flow's current
 * value with idleUntil. It then checks the request path, how the vouchers were split and the
 * download flags.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.manager.IUserManager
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
 * The place's voucher sheet with duplicate-use coupons: the server's list is split into the normal and the
 * duplicate sections, and a coupon the server issues reads downloaded; with every coupon downloaded the
 * "download all" button turns off.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherDupViewModelTest {

    /**
     * Each test instance gets a fresh server, which tearDown shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T that answers every call by method name.
     * reified keeps T::class.java available at the call site, and crossinline is needed because
     * answer runs inside the invocation handler. A null answer for a primitive return type would
     * fail on unboxing.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theListIsSplitByDuplication_andAnIssuedCouponIsMarked() {
        // Coupon 21 is normal and not downloaded. Coupon 22 is flagged isDuplicationCoupon and
        // already downloaded, so issuing 21 leaves every coupon downloaded.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"affiliateId":5,"isAllDownload":false,"voucher":[
            {"couponId":21,"couponName":"N","isDownload":false},{"couponId":22,"couponName":"D","isDownload":true,"isDuplicationCoupon":true}]}}"""))
        // A single issue result for policy 21, matching the normal coupon.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"issueId":1,"policyId":21,"issued":true}}"""))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(CouponsApi::class.java)
        val user = User(uno = 3, unick = "n", ugrade = null, accessToken = "t")
        val viewModel = VoucherDupViewModel(
            CouponsRepositoryImpl(api),
            SavedStateHandle(mapOf("place_id" to 5, "type" to "type_place")),
            HackleManager(app, CoroutineScope(Dispatchers.Unconfined)),
            fake<FirebaseAction> { null },
            fake<IUserManager> { if (it == "getUser") user else null },
        )

        // This call is the first request, so it takes the first queued response.
        viewModel.getVoucherList(viewModel.type, viewModel.placeId)
        // The sheet reporting shown is the signal that the list has loaded.
        idleUntil { viewModel.state.value.isVoucherDupShow }
        assertEquals("/auth-coupons/affiliates/5/vouchers", server.takeRequest().path)
        val lists = viewModel.state.value.voucherList
        // Coupon ids are Long; 21 lands in the normal section and 22 in the duplicate one.
        assertEquals(listOf(21L), lists.normalVoucherList.map { it.couponId })
        assertEquals(listOf(22L), lists.dupVoucherList.map { it.couponId })
        assertEquals(false, viewModel.state.value.isAllDownload)

        viewModel.postSingleDownload(lists.normalVoucherList.single())
        // isAllDownload can turn true only once 21 is marked, because 22 was already downloaded.
        idleUntil { viewModel.state.value.isAllDownload }

        // A single download asks with one policyId, the chosen coupon's id.
        assertEquals("/auth-coupons/issues?policyId=21", server.takeRequest().path)
        assertEquals(true, viewModel.state.value.voucherList.normalVoucherList.single().isDownload)
        assertEquals(true, viewModel.state.value.isAllDownload)
    }
}
