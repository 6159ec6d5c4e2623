package kr.solvavik.abouthere.ui.main

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.extension.joinUrlParam
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.ui.login.signup.AcceptTermsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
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
internal fun loadWhiteUrls() = runBlocking { WhiteUrlInfo.updateInfo(exhibitApi().getWhiteUrls()) }

private fun exhibitApi() = Retrofit.Builder().baseUrl(System.getProperty("abouthere.backend")!!).addConverterFactory(EnvelopeConverter())
    .addConverterFactory(GsonConverterFactory.create()).build().create(ExhibitApi::class.java)

/** A page's link to [url] as a tap follows it, for the web view's client (WebPagesTest, CategoryListTest). */
internal fun tapped(url: Uri) = object : WebResourceRequest {
    override fun getUrl() = url
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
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

    @get:Rule
    val programStart = ProgramStart()

    /** The page at [url], as a web view asks for it (a query's "|" as it stands). */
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
        programStart.prepare()
        val app = RuntimeEnvironment.getApplication()
        val shown = WhiteUrlInfo.webviewInfo!!.coupons!!
        GCWebNavigation.startCommonWebPage(app, WebRandingModel(WebviewTitleUiData(null), shown, null,
            isShared = false, shareData = null, isUserAgent = false), WebViewCommandModel.FinishBackCommandModel())
        val activity = Robolectric.buildActivity(GCWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = activity.findViewById<WebView>(R.id.cv_webview)!!
        idleUntil { web.measuredHeight > 0 }

        assertTrue("${web.measuredWidth}x${web.measuredHeight}", web.measuredWidth == activity.window.decorView.width && web.measuredHeight > 0)
        assertTrue("name=\"couponCode\"" in page(shown))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tapped(Uri.parse("$shown?couponCode=busan2027")))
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

    /** 마이's 예약 내역 rows: 국내숙소 lists the member's stays and one opens (SchemeReserveAction's booking_list/<order>), 해외숙소, 공간대여 has none. */
    @Test
    fun theReservationPagesListTheMembersBookings() {
        val urls = WhiteUrlInfo.webviewInfo!!
        assertTrue(listOf("해운대 오션 호텔", "제주 바다 펜션", "/ORD-1001").all { it in page(urls.booking_list + "?tabIndex=0") })
        assertTrue("부산 해운대구 해운대해변로 3" in page(urls.booking_list + "/ORD-1001"))
        assertTrue(listOf("신주쿠 가든 호텔", "2027-01-10 ~ 2027-01-12 2박", "이용 완료").all { it in page(urls.overseas_reservations!!) })
        assertTrue("예약 내역이 없습니다" in page(urls.place_reservations!!))
    }

    /** A Ginza family suite for 3 adults and a 4-year-old, two nights (ForeignItemCardListViewModel.reserveRoom's params): priced, unpaid. */
    @Test
    fun theOverseasCheckoutPricesTheRoomForTheParty() {
        val page = page(WhiteUrlInfo.webviewInfo!!.overseas_checkout!!.joinUrlParam(mapOf("roomId" to "50032", "supplierToken" to "50032",
            "checkinDate" to "2027-02-01", "checkoutDate" to "2027-02-03", "roomCount" to "1", "facilityId" to "5003",
            "guest" to CountInfo(1, 3, 1).convertGuestInfoToReservation(listOf(4)))))
        assertTrue(listOf("성인 3명, 아동 1명(만 4세)", "1,200,000원", "결제되지 않았습니다").all { it in page })
    }

    /** The home's copyright terms and sign-up's terms (their view models' addresses) open pages with their titles. */
    @Test
    fun theTermsPagesCarryTheirTitles() {
        programStart.prepare()
        RuntimeEnvironment.getApplication() // the app's start gives the copyright its strings (ResourceContext)
        val copyright = ComponentUiData.Copyright().terms
        assertEquals(copyright.map { it.title }, copyright.map { Regex("<title>(.*)</title>").find(page(it.url))!!.groupValues[1] })
        assertTrue("위치기반 서비스 이용약관" in page(AcceptTermsViewModel().terms6.value!!.url!!))
    }

    /** A main banner's promotion (SchemeActivity's EVENT_DETAIL): its detail's webUrl is its page, with its period and whom it is for. */
    @Test
    fun aPromotionsDetailOpensItsPage() {
        val detail = runBlocking { exhibitApi().getEventDetail("2", 2) }
        assertTrue(listOf("회원 전용 주말 특가", "종료일 없음", "엘리트 회원, 회원, 기업 회원").all { it in page(detail.webUrl!!) })
    }
}
