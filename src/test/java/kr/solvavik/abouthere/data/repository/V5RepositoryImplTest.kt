/*
 * Requests a place's rooms for check-in and check-out dates through V5RepositoryImpl against a
 * MockWebServer. It checks both the URL that was sent and the parsed detail. The flow is read with
 * single, so getProductDetail must emit exactly one item, which is the response itself and not a
 * result wrapper.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.network.api.V5Api
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A place's detail with its rooms, asked for the stay dates, from a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class V5RepositoryImplTest {

    private val server = MockWebServer().apply { start() }

    private val repository = V5RepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V5Api::class.java)
    )

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aPlaceDetailComesWithItsRoomsForTheAskedDates() = runBlocking {
        // detail.item reads the object under data, so the envelope is gone before the response
        // type is read.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"item":{"meta":{"id":1234,"name":"바다 호텔"},""" +
                """"rooms":[{"id":1,"name":"디럭스"},{"id":2,"name":"스위트"}]}}}"""
        ))

        // The place id fills the path, and each map entry becomes a query parameter, as the checks
        // below confirm.
        val detail = repository.getProductDetail(
            1234, hashMapOf("checkIn" to "2026-12-24", "checkOut" to "2026-12-25")
        ).single()

        val url = server.takeRequest().requestUrl!!
        assertEquals("/v5/places/1234/rooms", url.encodedPath)
        assertEquals("2026-12-24", url.queryParameter("checkIn"))
        assertEquals("2026-12-25", url.queryParameter("checkOut"))
        assertEquals("바다 호텔", detail.item?.meta?.name)
        assertEquals(listOf("디럭스", "스위트"), detail.item?.rooms?.map { it.name })
    }
}
