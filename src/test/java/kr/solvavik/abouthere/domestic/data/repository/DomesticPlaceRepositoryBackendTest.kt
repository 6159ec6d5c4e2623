/*
 * Drives DomesticPlaceRepositoryImpl over DomesticPlaceRemoteDataSourceImpl and NetworkModule's
 * place service, against a local BackendServer. The server's address is published in the
 * abouthere.backend property before the network stack is built, and cleared after each test. The
 * repository returns flows of GCResult, and data() collects one and keeps its single Success.
 * Tests cover room prices and capacity, sold-out rooms on Christmas Eve, themes, payment benefits,
 * the full-house check, and quick coupons for an upcoming weekday and Saturday.
 */
package kr.solvavik.abouthere.domestic.data.repository

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.domestic.remote.di.NetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticPlaceRemoteDataSourceImpl
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * A place's detail (rooms for a stay and a party, themes, payment benefits), whether it is full for a stay, and its quick
 * (time-sale) coupons, through the place repository as NetworkModule joins it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DomesticPlaceRepositoryBackendTest {

    /**
     * Set before the repository field below builds its network stack, because initialisers run in
     * order.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = Headers.headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    private val errors = object : IErrorInterceptor {
        override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
    }
    private val repository = DomesticPlaceRepositoryImpl(DomesticPlaceRemoteDataSourceImpl(NetworkModule.providePlaceService(
        NetworkModule.provideDomesticRetrofit(NetworkModule.provideDomesticClient(headers, HttpLoggingInterceptor(), errors)),
    )))

    @After
    fun tearDown() {
        System.clearProperty("abouthere.backend")
        backend.stop()
    }

    /**
     * Fails unless exactly one Success is emitted. The cast is unchecked, so T is not verified at
     * runtime.
     */
    private fun <T> Flow<GCResult<T>>.data(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    /**
     * Always place 103, with the dates and head count in the query map. item!! fails the test when
     * the detail has no item.
     */
    private fun detail(checkIn: String, checkOut: String, people: Int) =
        repository.getPlaceDetail(103, hashMapOf("checkIn" to checkIn, "checkOut" to checkOut, "personalCount" to people)).data().item!!

    @Test
    fun aPlacesRooms_arePricedForTheStay_soldOutOnAClosedNight_andMarkedForTheParty() {
        val stay = detail("2026-12-25", "2026-12-27", 3)
        // For the two nights from the 25th, the rooms total 350,000 and 700,000. With 3 people,
        // only the second room satisfies the count.
        assertEquals(listOf(350000, 700000), stay.rooms!!.map { it.stay?.price?.totalPrice })
        assertEquals(listOf(false, true), stay.rooms!!.map { it.satisfiedPeople })

        // The hotel takes no guests on Christmas Eve.
        val christmasEve = detail("2026-12-24", "2026-12-25", 2)
        // The place reports no rooms on sale, and each room reports itself sold out.
        assertEquals(false, christmasEve.isAvailableSaleRooms)
        assertEquals(listOf(true, true), christmasEve.rooms!!.map { it.stay?.soldOut?.isSoldOut() })
    }

    @Test
    fun aPlacesRoomThemes_areItsOwn() {
        // Place 105 has exactly one theme.
        assertEquals(listOf("개별 바비큐 테라스"), repository.getPlaceDetailTheme(105).data().items.map { it.name })
    }

    @Test
    fun thePaymentBenefits_areThoseInEffect_theEndedOneLeftOut() {
        val benefits = repository.getPaymentBenefits().data()
        // Both benefits in effect, in server order; count agrees with the list.
        assertEquals(listOf("토스페이", "카카오페이"), benefits.benefits.map { it.name })
        assertEquals(2, benefits.count)
        // Contents keep their inline <b> markup exactly as sent.
        assertEquals(listOf("5만원 이상 결제 시 <b>3,000원</b> 할인", "생애 첫 결제 시 1,000원 캐시백"), benefits.benefits[0].contents)

        // A place's detail carries them too: its payment-benefit module opens the sheet.
        val detail = repository.getPlaceDetail(101, hashMapOf()).data().item!!
        // Place 101's detail is requested with an empty query, and its benefits must match the
        // standalone list by name.
        assertEquals(benefits.benefits.map { it.name }, detail.paymentBenefits!!.benefits.map { it.name })
    }

    @Test
    fun aPlace_isFullForAStayOverAClosedNight() {
        // Uses the server's own keys: sel_date, sel_date2, chatbot and ano. ano 103 is the same
        // place that detail() reads.
        fun full(checkIn: String, checkOut: String) =
            repository.getAdsFullHouse(mapOf("sel_date" to checkIn, "sel_date2" to checkOut, "chatbot" to "N", "ano" to "103")).data().isFullhouse
        // Haeundae's hotel takes no guests on Christmas Eve.
        assertEquals(true, full("2026-12-23", "2026-12-25"))
        // A stay starting on the 25th begins after the closed night.
        assertEquals(false, full("2026-12-25", "2026-12-27"))
    }

    @Test
    fun aSaleDaysCoupons_areListed_andTheLargestNamesTheTitle() {
        // Computed from today in Seoul, so the dates always lie in the future. next(...) lands
        // strictly after tomorrow, so each date falls between two and eight days ahead.
        val nextWeek = LocalDate.now(ZoneId.of("Asia/Seoul")).plusDays(1)
        val monday = nextWeek.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString()
        val saturday = nextWeek.with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).toString()

        val weekday = repository.getQuickCouponsAffiliateQuickCoupons(101, monday).data().coupons
        // On the weekday there is one coupon, 10,000 off, with status READY.
        assertEquals(listOf("10,000원 할인" to "READY"), weekday.map { it.discountText to it.status })
        val weekend = repository.getQuickCouponsAffiliateQuickCoupons(101, saturday).data().coupons
        // On Saturday a 15% coupon joins it.
        assertEquals(listOf("10,000원 할인", "15% 할인"), weekend.map { it.discountText })

        // The title's bold text names the largest discount, 15%.
        assertEquals("최대 15% 할인", repository.getQuickCouponsAffiliateTitle(101, saturday).data().bold)
        // Place 102's title is null on the same Saturday.
        assertEquals(null, repository.getQuickCouponsAffiliateTitle(102, saturday).data().title)
    }
}
