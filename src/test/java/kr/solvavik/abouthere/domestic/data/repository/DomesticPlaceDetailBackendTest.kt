package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.ThemeDto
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

/** A place's detail with its rooms for a stay and a party, through the place repository as NetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DomesticPlaceDetailBackendTest {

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

    private fun detail(checkIn: String, checkOut: String, people: Int) = runBlocking {
        val result = repository.getPlaceDetail(103, hashMapOf("checkIn" to checkIn, "checkOut" to checkOut, "personalCount" to people)).toList()
        (result.single { it is GCResult.Success<*> } as GCResult.Success<PlaceDetailDto>).data.item!!
    }

    @Test
    fun aPlacesRooms_arePricedForTheStay_soldOutOnAClosedNight_andMarkedForTheParty() {
        val stay = detail("2026-12-25", "2026-12-27", 3)
        assertEquals(listOf(350000, 700000), stay.rooms!!.map { it.stay?.price?.totalPrice })
        assertEquals(listOf(false, true), stay.rooms!!.map { it.satisfiedPeople })

        // The hotel takes no guests on Christmas Eve.
        val christmasEve = detail("2026-12-24", "2026-12-25", 2)
        assertEquals(false, christmasEve.isAvailableSaleRooms)
        assertEquals(listOf(true, true), christmasEve.rooms!!.map { it.stay?.soldOut?.isSoldOut() })
    }

    @Test
    fun aPlacesRoomThemes_areItsOwn() = runBlocking {
        val themes = (repository.getPlaceDetailTheme(105).toList().single { it is GCResult.Success<*> } as GCResult.Success<ThemeDto>).data
        assertEquals(listOf("개별 바비큐 테라스"), themes.items.map { it.name })
    }
}
