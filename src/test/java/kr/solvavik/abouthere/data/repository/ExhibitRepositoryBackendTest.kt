/*
 * Fetches the app-init data through ExhibitRepositoryImpl and checks each field against
 * BackendData.release and the server's own address. The server is started in setUp and stopped in
 * tearDown, so each test gets its own server.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.network.api.ExhibitApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The app-init answer that the intro reads, through the exhibit repository as the app's default Retrofit joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExhibitRepositoryBackendTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun appInit_carriesTheReleaseAndPointsBackAtTheServer() = runBlocking {
        val api = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ExhibitApi::class.java)

        // The flow must hold exactly one Success; its data is read as AppInitData.
        val init = (ExhibitRepositoryImpl(api).getAppInit("ad-1").toList().single { it is GCResult.Success<*> } as GCResult.Success<AppInitData>).data

        assertEquals(BackendData.release.versionCode, init.app_ver)
        // Both flags come back as the letter "N", not as booleans.
        assertEquals("N", init.inspectyn)
        assertEquals("N", init.essential)
        assertEquals(BackendData.release.tel, init.tel)
        assertEquals(BackendData.release.updateMessage, init.forcemsg)
        // trimEnd makes the comparison hold whether or not baseUrl ends with a slash.
        assertEquals(backend.baseUrl.trimEnd('/'), init.url)
    }
}
