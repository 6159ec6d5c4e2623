/*
 * Runs the black repository over Retrofit against a BackendServer started with port 0. The home
 * path is checked through BlackHomeUseCase; the layout and list calls are checked on the
 * repository directly. The repository is lazy, so it reads the server's base URL only after the
 * server has started. Its wish dao is a proxy whose selectAll returns an empty list. Each test
 * collects a result flow to a list and keeps its single Success.
 */
package kr.solvavik.abouthere.black.data.repository

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.black.data.api.BlackApi
import kr.solvavik.abouthere.black.domain.usecase.BlackHomeUseCase
import kr.solvavik.abouthere.black.model.data.BlackHomeModuleType
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendServer

/** The black home (its areas, then its places) and an area's black places for a stay, through the black repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BlackRepositoryBackendTest {

    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    private val repository by lazy {
        // EnvelopeConverter is added before the serialization factory, and Retrofit consults
        // converter factories in the order they were added.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }.build().create(BlackApi::class.java)
        // selectAll answers with an empty list, so no wish rows are read; every other dao call
        // returns null.
        BlackRepositoryImpl(api, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishDao::class.java)) { _, method, _ ->
            if (method.name == "selectAll") emptyList<Any>() else null
        } as WishDao)
    }

    @Test
    fun theHome_showsItsAreasThenItsBlackPlacesForTheStay() {
        // The stay goes in as checkIn and checkOut values. Only Success emissions are kept, and
        // single() fails if there are none or several.
        val home = runBlocking { BlackHomeUseCase(repository).getHomeUiData("home", hashMapOf("checkIn" to "2027-01-10", "checkOut" to "2027-01-12")).toList() }
            .filterIsInstance<GCResult.Success<List<BlackUiData>>>().single().data!!

        assertTrue(home[0] is BlackUiData.Category)
        assertEquals("블랙 숙소", (home[1] as BlackUiData.ProductTitle).title)
        // After the category at index 0 and the title at index 1, every remaining entry must be a
        // Place, with ids 103 then 106.
        assertEquals(listOf(103L, 106L), home.drop(2).map { (it as BlackUiData.Place).item?.meta?.id })
    }

    @Test
    fun theHomesAreas_listTheirBlackPlaces_forTheStay() {
        // success collects a flow and returns the data of its one Success, failing unless exactly
        // one was emitted.
        fun <T> success(flow: Flow<GCResult<T>>) = runBlocking { flow.toList() }.filterIsInstance<GCResult.Success<T>>().single().data
        fun list(area: String, checkIn: String, checkOut: String) = success(repository.getListPLP(
            hashMapOf("directoryId" to "1", "tagCode" to area, "checkIn" to checkIn, "checkOut" to checkOut)))!!.items.orEmpty()

        val category = success(repository.getHomeLayout("home"))!!.getModule(BlackHomeModuleType.CATEGORY)!!
        assertEquals(listOf("부산" to 1, "제주" to 1), category.items!!.map { it.title to it.count })
        val jeju = list(category.items!!.single { it.title == "제주" }.code!!, "2027-01-10", "2027-01-12").map { it.place!! }
        assertEquals(listOf(106L to true), jeju.map { it.meta?.id to it.meta?.isBlack })
        // the Busan hotel takes no guests on Christmas Eve
        assertTrue(list("2", "2026-12-24", "2026-12-25").isEmpty())
    }
}
