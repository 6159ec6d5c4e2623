/*
 * Sends QR visits through V3RepositoryImpl and reads the point history through V1RepositoryImpl,
 * both on one Retrofit against a BackendServer. A visit just beside a known place earns
 * BackendData.QR_POINT. A repeat visit and a visit at 0,0 are refused. The newest history entry is
 * the earned points, and a second request to the history returns nothing.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.data.QRCodeResultData
import kr.solvavik.abouthere.model.external.request.QRCodeRequest
import kr.solvavik.abouthere.model.external.response.PointResponse
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.api.V3Api
import kr.solvavik.abouthere.network.model.GCResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The QR benefit through the app's V3 repository and the point history it adds to through the V1 repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QRBenefitBackendTest {

    private val backend = BackendServer.start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build()
    /**
     * Both repositories share one Retrofit, so the points earned through V3 show up in V1's
     * history.
     */
    private val v1 = V1RepositoryImpl(retrofit.create(V1Api::class.java))
    private val v3 = V3RepositoryImpl(retrofit.create(V3Api::class.java))

    @After
    fun tearDown() = backend.stop()

    private fun Flow<GCResult>.result(): GCResult = runBlocking { toList().last { it !is GCResult.Loading } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult>.success(): T = (result() as GCResult.Success<T>).data

    @Test
    fun aVisitAtAPlace_earnsItsPointsOnceADay_andShowsFirstInThePointHistory() {
        val place = BackendData.places.first()
        val before = v1.getPoint(1).success<PointResponse>()

        // 0.001 degrees of latitude, about 111 m, from the place still matches it, and the benefit
        // names that place's id.
        val benefit = v3.postQRCode(QRCodeRequest(place.latitude + 0.001, place.longitude, "device-1", null)).success<QRCodeResultData>()
        assertEquals(place.id.toInt(), benefit.shopinfo?.placeId)
        // The same device at the exact place is refused after the first benefit.
        assertTrue(v3.postQRCode(QRCodeRequest(place.latitude, place.longitude, "device-1", null)).result() is GCResult.Error)
        // Coordinates 0,0 are refused as well.
        assertTrue(v3.postQRCode(QRCodeRequest(0.0, 0.0, "device-1", null)).result() is GCResult.Error)

        val after = v1.getPoint(1).success<PointResponse>()
        // The total rises by exactly QR_POINT, so neither refused call added points.
        assertEquals(before.point + BackendData.QR_POINT, after.point)
        // The first list entry is the new one: its amount is QR_POINT and isSave is true.
        assertEquals(BackendData.QR_POINT to true, after.list!!.first().point to after.list!!.first().isSave())
        // Asked with 2, getPoint returns no entries.
        assertTrue(v1.getPoint(2).success<PointResponse>().list.isNullOrEmpty())
    }
}
