/*
 * Builds AddressUseCase over GeocodingRepositoryImpl and a Retrofit GeocodingApi aimed at a fresh
 * BackendServer, with EnvelopeConverter ahead of the kotlinx serialization converter. addressAt
 * collects findAddress and keeps the single Success, so the tests compare plain strings: a short
 * name, a full name, and the empty-address text for a point with no neighbourhood near it. The
 * second test swaps in a repository whose flow never emits, to check that findAddressWithTime
 * gives up on its own.
 */
package kr.solvavik.abouthere.base.usecase

import android.location.Location
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.geocoding.data.api.GeocodingApi
import kr.solvavik.abouthere.geocoding.data.repository.GeocodingRepositoryImpl
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.backend.BackendServer

/** The address the home and the maps show for a location, through AddressUseCase and the geocoding repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressUseCaseBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var useCase: AddressUseCase

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        // Needed because the first test reads the empty-address text through ResourceContext.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val api = Retrofit.Builder().baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .build().create(GeocodingApi::class.java)
        useCase = AddressUseCase(GeocodingRepositoryImpl(api))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * fullName goes straight to findAddress and defaults to the short form.
     */
    private fun addressAt(latitude: Double, longitude: Double, fullName: Boolean = false): String = runBlocking {
        val location = Location("test").apply { this.latitude = latitude; this.longitude = longitude }
        (useCase.findAddress(location, fullName).toList().single { it is GCResult.Success<*> } as GCResult.Success<String>).data
    }

    @Test
    fun aLocation_isNamedByTheNearestNeighbourhood_andFarOffByNone() {
        assertEquals("강남구 역삼동", addressAt(37.5010, 127.0370))
        assertEquals("부산광역시 해운대구 우동", addressAt(35.1600, 129.1620, fullName = true))
        // A point far from every neighbourhood gives the resource's empty-address text rather than
        // a failure.
        assertEquals(ResourceContext.getString(R.string.location_empty_address), addressAt(36.0, 128.0))
    }

    @Test
    fun aLookupThatNeverAnswers_givesNoAddressAfterTheDelay() {
        val silent = AddressUseCase(object : GeocodingRepository {
            // This flow suspends until cancelled and never emits.
            override fun getGeocodingReverse(latitude: Double?, longitude: Double?) = flow<Nothing> { awaitCancellation() }
        })
        val location = Location("test").apply { latitude = 37.5010; longitude = 127.0370 }

        // The 5 second withTimeout only guards the test: if findAddressWithTime did not return
        // after its 100 ms delay, withTimeout would throw instead of letting the run hang.
        assertNull(runBlocking { withTimeout(5_000) { silent.findAddressWithTime(location, delay = 100) } })
    }
}
