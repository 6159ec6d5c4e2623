/*
 * Runs AreaUseCase over ExhibitRepositoryImpl and checks which regions each accommodation category
 * lists. The repository's ExhibitApi is made by Retrofit against a local BackendServer, with
 * EnvelopeConverter registered ahead of Gson. The server is stopped after each test, and JUnit
 * builds a fresh instance, with a fresh server, for every test.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.network.api.ExhibitApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The search's area picker: a category's areas through AreaUseCase and the exhibit repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AreaUseCaseBackendTest {

    /**
     * Started with port 0, so the client takes its address from baseUrl rather than a fixed port.
     */
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aCategorysAreas_areTheRegionsWithItsPlaces() = runBlocking {
        val useCase = AreaUseCase(ExhibitRepositoryImpl(
            Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(ExhibitApi::class.java),
        ))

        // Collects the whole flow and keeps its one Success. single throws if there is none or
        // more than one, so a flow that ends in Error fails the test. The cast is unchecked: the
        // list's element type is not verified at runtime.
        fun areas(category: Int) = runBlocking {
            (useCase.getCategoryAreas(category, null).toList().single { it is GCResult.Success<*> } as GCResult.Success<List<ParentAreaUiData.Category>>).data
        }

        // Only Busan holds a motel (category 1); hotels (2) stand in all three regions.
        assertEquals(listOf("부산"), areas(1).map { it.name })
        // Busan's one child area has id 2, and single() also requires category 1 to return exactly
        // one region.
        assertEquals(listOf(2), areas(1).single().childAreaUiData?.map { it.id })
        assertEquals(listOf("서울", "부산", "제주"), areas(2).map { it.name })
    }
}
