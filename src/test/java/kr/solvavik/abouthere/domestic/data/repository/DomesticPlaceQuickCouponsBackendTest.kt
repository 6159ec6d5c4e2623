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

/** A place's quick (time-sale) coupons, the detail's title and the coupons screen's list, as NetworkModule joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DomesticPlaceQuickCouponsBackendTest {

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

    private fun <T> Flow<GCResult<T>>.data(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun aSaleDaysCoupons_areListed_andTheLargestNamesTheTitle() {
        val nextWeek = LocalDate.now(ZoneId.of("Asia/Seoul")).plusDays(1)
        val monday = nextWeek.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString()
        val saturday = nextWeek.with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).toString()

        val weekday = repository.getQuickCouponsAffiliateQuickCoupons(101, monday).data().coupons
        assertEquals(listOf("10,000원 할인" to "READY"), weekday.map { it.discountText to it.status })
        val weekend = repository.getQuickCouponsAffiliateQuickCoupons(101, saturday).data().coupons
        assertEquals(listOf("10,000원 할인", "15% 할인"), weekend.map { it.discountText })

        assertEquals("최대 15% 할인", repository.getQuickCouponsAffiliateTitle(101, saturday).data().bold)
        assertEquals(null, repository.getQuickCouponsAffiliateTitle(102, saturday).data().title)
    }
}
