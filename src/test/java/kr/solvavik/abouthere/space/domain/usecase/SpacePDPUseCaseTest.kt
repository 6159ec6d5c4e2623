/*
 * Builds SpacePDPUseCase on a repository backed by a MockWebServer and checks the ordered list of
 * detail rows it emits for place 7. The server's dispatcher answers by path: the place, its two
 * cells, and a body-level 404 code for anything else. The review repository is a proxy that
 * returns null for every call, and the place reports zero reviews; the expected row list holds no
 * review rows. One CellInfo row is expected per cell, in the order the cells arrive.
 */
package kr.solvavik.abouthere.space.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The detail screen's rows, built from the place and its cells as the repository fetches them. */
@RunWith(RobolectricTestRunner::class)
class SpacePDPUseCaseTest {

    /**
     * A dispatcher answers every request by its path, so how many requests the use case makes, and
     * in what order, does not matter here.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every answer has HTTP status 200; an unknown path is refused only by the code field
            // in its body.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when (request.requestUrl!!.encodedPath) {
                    "/v105/places/7" -> """{"code":"0","data":{"place":{"placeUid":7,"name":"파티룸","totalAddress":"서울 강남구 역삼동",
                        "reviewCount":0,"coupon":{"title":"첫 예약","titleBold":"10%"}}}}"""
                    "/v105/places/7/cells" -> """{"code":"0","data":{"cells":[{"cellUid":1,"name":"A홀"},{"cellUid":2,"name":"B홀"}]}}"""
                    else -> """{"code":"404","msg":"none"}"""
                }
            )
        }
        // Started in the initializer so that url("/") can be read in the test.
        start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theDetailListsTitleCouponDateAndEachCell_withoutReviewRowsWhenThereAreNoReviews() {
        // The Robolectric application is given to ResourceContext before the use case builds any
        // rows.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        ServerManager.server = Server.Production()
        val baseUrl = server.url("/").toString()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = baseUrl
        }
        // Every review call returns null.
        val reviews = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReviewRepository::class.java)) { _, _, _ -> null } as ReviewRepository
        val useCase = SpacePDPUseCase(
            RepositoryImpl(NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))),
            ReviewListUseCase(reviews),
        )

        // Only Success results carrying a row list are kept, and exactly one of them must be
        // present.
        val rows = runBlocking { useCase.getPlaceDetail(7, null, {}).toList() }
            .filterIsInstance<GCResult.Success<List<SpacePDPUiData>>>().single().data

        // Rows are compared by class name, in order: a coupon row because the place carries a
        // coupon, and two CellInfo rows for the two cells.
        assertEquals(
            listOf("Title", "VoucherCoupon", "Date", "CellInfo", "CellInfo", "OperationInfo", "ReservationInfo", "CancelInfo", "MapInfo", "Footer"),
            rows.map { it::class.simpleName }
        )
        assertEquals("파티룸", (rows[0] as SpacePDPUiData.Title).uiData.name)
        assertEquals(listOf("A홀", "B홀"), rows.filterIsInstance<SpacePDPUiData.CellInfo>().map { it.cell.name })
    }
}
