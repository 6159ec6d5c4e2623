/*
 * Builds ForeignPlaceListUseCase from the real repository on a MockWebServer, a
 * ForeignScheduleInfoUseCase holding the people counts, and proxies for the wish DAO and
 * analytics. The schedule's counts, the children's ages and the filter page's selected attraction
 * become the query of getSellerCardsCount, which is then read back from the recorded requests. Two
 * calls, one with detail filters and one without, are each answered by one queued response and
 * taken back in the order they were sent.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.Code
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The filter screen's count: the search state and the selected detail filters become the query of
 * the count request, through the real repository against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignPlaceListUseCaseTest {

    private val server = MockWebServer().apply { start() }
    /**
     * Kept in a field so the test sets counts and ages on the same instance the use case reads.
     */
    private val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())

    /**
     * Any call on either proxy, toString included, throws an AssertionError naming the method, so
     * the count path must not touch the DAO or analytics.
     */
    private val useCase = ForeignPlaceListUseCase(
        ForeignRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(ForeignApi::class.java)
        ),
        scheduleInfoUseCase,
        unused(ForeignWishDao::class.java),
        ForeignBuildingUseCase(),
        unused(AnalyticsAction::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun countQueryCarriesPeopleAndMergesSelectedAttractionsUnlessDetailFiltersAreOff() = runBlocking {
        // From these counts the query is expected to carry rooms 1 and adults 2.
        scheduleInfoUseCase.setCountInfoFlow(CountInfo(1, 2, 2))
        // The children's ages are sent joined with commas, as 3,7.
        scheduleInfoUseCase.setKidsInfoFlow(listOf(3, 7))
        // Selects attraction a1 on the filter page, so it can be merged with the a3 passed to the
        // count call.
        useCase.filterPage.updateSelectedFilter(true, Code(code = "a1"), InstanceKind.AttractionIds.keyName(), false)
        repeat(2) { server.enqueue(MockResponse().setBody("""{"code":"200","data":42}""")) }

        // With detail filters on, the selected a1 and the passed a3 are joined as a1,a3; with them
        // off, only a3 is sent, as the last assertion checks.
        val withFilters = useCase.getSellerCardsCount(17L, "a3", noDetailFilter = false).toList()
        useCase.getSellerCardsCount(17L, "a3", noDetailFilter = true).toList()

        assertEquals(GCResult.Success(42L), withFilters.single { it is GCResult.Success })
        val first = server.takeRequest().requestUrl!!
        assertEquals("2", first.queryParameter("adults"))
        assertEquals("3,7", first.queryParameter("children"))
        assertEquals("1", first.queryParameter("rooms"))
        assertEquals("17", first.queryParameter("detailFilter.cityId"))
        // A page size of 30 and the RECOMMEND sort are sent even though the test sets neither.
        assertEquals("30", first.queryParameter("detailFilter.size"))
        assertEquals("RECOMMEND", first.queryParameter("detailFilter.sortType"))
        assertEquals("a1,a3", first.queryParameter("detailFilter.attractionIds"))
        // This query carries no withFilter parameter.
        assertNull(first.queryParameter("withFilter"))
        assertEquals("a3", server.takeRequest().requestUrl!!.queryParameter("detailFilter.attractionIds"))
    }

    /** A collaborator the count request never calls. */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw AssertionError("unexpected ${method.name}") }
    )
}
