package kr.solvavik.abouthere.ui.main

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.firebase.FirebaseApp
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.extension.joinUrlParam
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.network.api.ExhibitApi
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The allow-list as the intro loads it (ExhibitApi.getWhiteUrls into WhiteUrlInfo) from the stand-in (CategoryListTest, WebPagesTest). */
internal fun loadWhiteUrls() = runBlocking {
    WhiteUrlInfo.updateInfo(Retrofit.Builder().baseUrl(System.getProperty("abouthere.backend")!!).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ExhibitApi::class.java).getWhiteUrls())
}

/** The web pages that the app opens by the allow-list's names, at the addresses that the app builds for them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @Before
    fun allowList() = loadWhiteUrls()

    /** As in StartTest: the app's content providers are installed before its onCreate (held here: kept weakly). */
    private val providers = ApplicationLifecycleCallback { created, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) installProviders(created)
    }
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    private fun page(url: String) = URL(url).readText()

    /** 쿠폰함 with a code (SchemeUserAction.openCouponList): the code's coupon is registered and listed with the member's. */
    @Test
    fun theCouponBoxRegistersACodeAndListsTheMembersCoupons() {
        val page = page(WhiteUrlInfo.getWebviewInfo()!!.coupons + "?couponCode=winter2026&tabIndex=0")
        assertTrue(listOf("쿠폰이 등록되었습니다.", "코드 등록 15,000원 할인", "겨울 호텔 10,000원 할인").all { it in page })
    }

    /**
     * My page's 쿠폰함 (CouponBenefitOpenAction): the coupon box's page in the app's web screen, which the web view is measured to fill
     * (Robolectric's web view takes no frame of its own, so its measure tells what the layout gives it); its code
     * form, sent as a web view sends a form (a GET to the page with the field, through the screen's client), registers the code.
     */
    @Test
    fun theCouponBoxPagesFormRegistersACodeInTheWebScreen() {
        FirebaseApp.clearInstancesForTest()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(providers)
        val app = RuntimeEnvironment.getApplication()
        val shown = WhiteUrlInfo.webviewInfo!!.coupons!!
        GCWebNavigation.startCommonWebPage(app, WebRandingModel(WebviewTitleUiData(null), shown, null,
            isShared = false, shareData = null, isUserAgent = false), WebViewCommandModel.FinishBackCommandModel())
        val activity = Robolectric.buildActivity(GCWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = activity.findViewById<WebView>(R.id.cv_webview)!!
        idleUntil { web.measuredHeight > 0 }

        assertTrue("${web.measuredWidth}x${web.measuredHeight}", web.measuredWidth == activity.window.decorView.width && web.measuredHeight > 0)
        assertTrue("name=\"couponCode\"" in page(shown))
        val form = Uri.parse("$shown?couponCode=busan2027")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = form
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(listOf("쿠폰이 등록되었습니다.", "부산 숙소 7,000원 할인").all { it in page(shadowOf(web).lastLoadedUrl) })
    }

    /** 포인트 (SchemeUserAction.openPointList): the balance, the history and the 꿀팁 link. */
    @Test
    fun thePointsPageShowsTheBalanceAndHistory() {
        val page = page(WhiteUrlInfo.getWebviewInfo()!!.user_points + "?tabIndex=0")
        assertTrue(listOf("1,200P", "리뷰 작성 적립", "schemetype=honeyTip").all { it in page })
    }

    /** A room's 14-17시 paid for (SpaceDetailOptionViewModel.startPayment): the order priced, unpaid. */
    @Test
    fun theSpaceCheckoutPricesTheHoursUnpaid() {
        val day = LocalDate.now().plusDays(1)
        val hours = (14..16).joinToString(",") { "${day.atTime(it, 0).atZone(ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli()}" }
        val page = page(WhiteUrlInfo.getWebviewInfo()!!.place_checkout!!.joinUrlParam(
            mapOf("pricePlanUid" to "11010", "checkoutDateTimes" to hours, "checkoutDate" to "$day", "guest" to "8"),
        ))
        assertTrue("210,000원" in page && "결제되지 않았습니다" in page)
    }
}
