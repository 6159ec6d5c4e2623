package kr.solvavik.abouthere.ui.main

import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.common.ui.extension.joinUrlParam
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.network.api.ExhibitApi
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The allow-list as the intro loads it (ExhibitApi.getWhiteUrls into WhiteUrlInfo) from the stand-in (CategoryListTest, WebPagesTest). */
internal fun loadWhiteUrls() = runBlocking {
    WhiteUrlInfo.updateInfo(Retrofit.Builder().baseUrl(System.getProperty("abouthere.backend")!!).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ExhibitApi::class.java).getWhiteUrls())
}

/** The web pages that the app opens by the allow-list's names, at the addresses that the app builds for them. */
@RunWith(RobolectricTestRunner::class)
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

    private fun page(url: String) = URL(url).readText()

    /** 쿠폰함 with a code (SchemeUserAction.openCouponList): the code's coupon is registered and listed with the member's. */
    @Test
    fun theCouponBoxRegistersACodeAndListsTheMembersCoupons() {
        val page = page(WhiteUrlInfo.getWebviewInfo()!!.coupons + "?couponCode=winter2026&tabIndex=0")
        assertTrue(listOf("쿠폰이 등록되었습니다.", "코드 등록 15,000원 할인", "겨울 호텔 10,000원 할인").all { it in page })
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
