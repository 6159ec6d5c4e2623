/*
 * Calls ZzimV5RepositoryImpl.postWish through a real ZzimRemoteDataSourceImpl and a Retrofit
 * ZzimV5Api pointed at a MockWebServer. It then checks the request that left and the results the
 * flow emitted. The server answers with one canned envelope. The test expects one Success carrying
 * the entry's latestTs, and Loading(false) as the last emission.
 */
package kr.solvavik.abouthere.zzim.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api
import kr.solvavik.abouthere.zzim.remote.source.ZzimRemoteDataSourceImpl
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
 * Adding a place to the wish list, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ZzimV5RepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aWishPostsThePlaceId_andReturnsTheServersLatestTimestamp() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"time":100,"entry":{"latestTs":1700000000}}}"""))
        server.start()
        // Retrofit asks converter factories in the order they are added, so EnvelopeConverter gets
        // the first chance at each body and Gson gets the rest.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ZzimV5Api::class.java)

        val results = ZzimV5RepositoryImpl(ZzimRemoteDataSourceImpl(api)).postWish(42L).toList()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v5/users/wishes", request.path)
        // The body is read as UTF-8 text, and the id 42 travels as a body field rather than in the
        // path.
        assertEquals("placeId=42", request.body.readUtf8())
        val success = results.single { it is GCResult.Success } as GCResult.Success
        assertEquals(1700000000L, success.data.entry?.latestTs)
        assertEquals(GCResult.Loading(false), results.last())
    }
}
