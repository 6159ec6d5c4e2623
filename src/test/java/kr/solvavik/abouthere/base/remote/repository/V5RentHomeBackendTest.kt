package kr.solvavik.abouthere.base.remote.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The hourly-rental home's rooms (near a point, and those guests come back to) through base's V5 repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class V5RentHomeBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = V5RepositoryImpl(V5RemoteDataSourceImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(V5Api::class.java)
    ))

    @After
    fun tearDown() = backend.stop()

    private fun Flow<GCResult<RentHomeResponse>>.ids() = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<RentHomeResponse>).data.items?.map { it.place?.meta?.id }
    }

    @Test
    fun theRentHome_listsTheRoomsLetByTheHourNearThePoint_andTheRePurchaseTheMostRevisitedFirst() {
        // Near Gwangalli only its motel lets rooms by the hour; without a point every one, best rated first.
        assertEquals(listOf(104), repository.getRentHome(hashMapOf("latitude" to 35.1532, "longitude" to 129.1186)).ids())
        assertEquals(listOf(101, 102, 104), repository.getRentHome(HashMap()).ids())
        assertEquals(listOf(104, 102, 101), repository.getRePurchase(HashMap()).ids())
    }
}
