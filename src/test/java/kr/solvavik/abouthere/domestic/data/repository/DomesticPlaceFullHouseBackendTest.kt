package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto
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

/** Whether a place is full for a stay (the detail's call button), through the place repository as NetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DomesticPlaceFullHouseBackendTest {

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

    private fun full(checkIn: String, checkOut: String) = runBlocking {
        val query = mapOf("sel_date" to checkIn, "sel_date2" to checkOut, "chatbot" to "N", "ano" to "103")
        (repository.getAdsFullHouse(query).toList().single { it is GCResult.Success<*> } as GCResult.Success<FullhouseDto>).data.isFullhouse
    }

    @Test
    fun aPlace_isFullForAStayOverAClosedNight() {
        // Haeundae's hotel takes no guests on Christmas Eve.
        assertEquals(true, full("2026-12-23", "2026-12-25"))
        assertEquals(false, full("2026-12-25", "2026-12-27"))
    }
}
