/*
 * Runs SpaceVoucherViewModel against a MockWebServer through the coupon network stack that
 * CouponNetworkModule builds. Two responses are queued in order. The first is place 7's voucher
 * list, where voucher 11 is downloaded and 12 is not. The second is the issue result for 12.
 * UrlManager points both the host and the base URL at the local server, HeaderConfig adds no
 * headers, and the error interceptor passes each request on unchanged.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.data.repository.CouponRepositoryImpl
import kr.solvavik.abouthere.space.di.CouponNetworkModule
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A place's vouchers from a server on this machine; "download all" asks only for the ones not yet
 * downloaded and, when all are issued, the sheet shows every voucher as downloaded.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceVoucherViewModelTest {

    private val server = MockWebServer()

    /**
     * Builds an interface instance whose every method returns null, so it only suits arguments
     * whose calls need no result.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun downloadAllIssuesTheRemainingVouchers() {
        // MockWebServer answers in queue order. This first response therefore goes to the list
        // request that the view model makes after construction.
        server.enqueue(MockResponse().setBody(
            """{"meta":{"code":"200"},"data":{"placeId":7,"isAllDownload":false,"vouchers":[
              {"policyId":11,"couponName":"첫 예약","isDownload":true},{"policyId":12,"couponName":"주말","isDownload":false}]}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"meta":{"code":"200"},"data":[{"policyId":12,"issued":true}]}"""))
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // ServerManager.server is global state. Both UrlManager methods below ignore their Server
        // argument, so requests reach the local server whichever server is set.
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = this@SpaceVoucherViewModelTest.server.hostName
            override fun getBaseUrl(server: Server) = this@SpaceVoucherViewModelTest.server.url("/").toString()
        }
        val config = object : HeaderConfig {
            override fun makeHeadersMap() = hashMapOf<String, String>()
            override fun makeHeaders(): Headers = makeHeadersMap().toHeaders()
        }
        val errorInterceptor = object : IErrorInterceptor {
            override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        val client = CouponNetworkModule.provideCouponOkhttpClient(config, urlManager, errorInterceptor)
        val repository = CouponRepositoryImpl(CouponNetworkModule.provideSpaceCouponService(CouponNetworkModule.provideCouponRetrofit(client, urlManager)))

        val viewModel = SpaceVoucherViewModel(
            SavedStateHandle(mapOf("EXTRA_PLACE_ID" to 7, "EXTRA_PLACE_NAME" to "파티룸 A")),
            repository, ToastManager(app, null), fake(), AmplitudeManager(app, "key", "session"),
        )
        // Nothing is called after construction, so the list load starts on its own. idleUntil
        // polls until voucherList is set.
        idleUntil { viewModel.voucherList.value != null }
        // isAllDownload is false in the first response.
        assertEquals(false, viewModel.isAllDownloadStatus.value)

        viewModel.postVoucherAllDownload()
        idleUntil { viewModel.isAllDownloadStatus.value == true }

        // The first recorded request is the list load. The second carries only policy 12, because
        // 11 came back already downloaded.
        assertEquals("/auth-coupons/places/7/vouchers", server.takeRequest().path)
        assertEquals("policyIds=12", server.takeRequest().body.readUtf8())
        assertEquals(true, viewModel.isAllDownloadStatus.value)
        // Voucher 11 was downloaded already and 12 is now issued, which gives [true, true].
        assertEquals(listOf(true, true), viewModel.voucherList.value!!.map { it.isDownload })
    }
}
