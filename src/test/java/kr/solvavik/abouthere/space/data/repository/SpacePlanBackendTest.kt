package kr.solvavik.abouthere.space.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.di.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** A space room's hourly plan, a package on a day and the room's extras, through the space repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpacePlanBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl
        }
        repository = RepositoryImpl(NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager)))
    }

    @After
    fun tearDown() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun aRoomsPlansForADay_andItsExtras() {
        val hours = repository.getPlaceCellPartTimePlan(11, 1102, "2027-01-15").success().partTimePlan!!.timeLines!!
        assertEquals((10 until 22).toList(), hours.map { it.hour })

        val pkg = repository.getPlaceCellPackagePlans(11, 1101, 11011, "2027-01-15").success().packagePlan!!
        assertEquals("저녁 파티 패키지" to false, pkg.name to pkg.bookedUp)
        // A day gone by can't be booked.
        assertEquals(true, repository.getPlaceCellPackagePlans(11, 1101, 11011, "2026-01-15").success().packagePlan?.bookedUp)

        val extras = repository.getAdditionalOptions(11, 1101).success().data!!.additionalOptions!!
        assertEquals(listOf("빔프로젝터", "추가 테이블"), extras.map { it.name })
    }
}
