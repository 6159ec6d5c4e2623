package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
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

/** A place detail's payment benefits (its module and sheet), through the place repository as NetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DomesticPaymentBenefitsBackendTest {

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

    @Test
    fun thePaymentBenefits_areThoseInEffect_theEndedOneLeftOut() = runBlocking {
        val benefits = (repository.getPaymentBenefits().toList().single { it is GCResult.Success<*> } as GCResult.Success<PaymentBenefitsDto>).data
        assertEquals(listOf("토스페이", "카카오페이"), benefits.benefits.map { it.name })
        assertEquals(2, benefits.count)
        assertEquals(listOf("5만원 이상 결제 시 <b>3,000원</b> 할인", "생애 첫 결제 시 1,000원 캐시백"), benefits.benefits[0].contents)

        // A place's detail carries them too: its payment-benefit module opens the sheet.
        val detail = (repository.getPlaceDetail(101, hashMapOf()).toList().single { it is GCResult.Success<*> } as GCResult.Success<PlaceDetailDto>).data
        assertEquals(benefits.benefits.map { it.name }, detail.item!!.paymentBenefits!!.benefits.map { it.name })
    }
}
