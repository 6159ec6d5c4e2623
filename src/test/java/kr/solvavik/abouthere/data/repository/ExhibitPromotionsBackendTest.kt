/*
 * Reads the event list and a promotion's detail through ExhibitRepositoryImpl against a
 * BackendServer. It checks which promotions each member type sees and under which tab. results
 * collects a flow and drops Loading items, and data then requires exactly one Success among them.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.response.EventAllResponse
import kr.solvavik.abouthere.model.external.response.EventDetailResponse
import kr.solvavik.abouthere.network.api.ExhibitApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The event list's promotions and a promotion's detail, through the exhibit repository as the app's default Retrofit joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExhibitPromotionsBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = ExhibitRepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(ExhibitApi::class.java))

    @After
    fun tearDown() = backend.stop()

    private fun <T> Flow<GCResult<T>>.results() = runBlocking { toList().filter { it !is GCResult.Loading } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.data(): T = (results().single { it is GCResult.Success<*> } as GCResult.Success<T>).data

    /** memberType 3 is a guest, 2 a member; "NEW" the segment of one without a favourite type. */
    private fun tabs(memberType: Int) = repository.getEventAll(memberType, "NEW", "A").data<EventAllResponse>().contents!!
        .associate { tab -> tab.type to tab.items!!.map { it.h_name } }

    @Test
    fun theEventList_showsTheRunningPromotionsForTheMember_underTheirTabs() {
        // Titles are compared as ordered lists, so this checks both which tab each title is under
        // and the server's order.
        assertEquals(mapOf("DOMESTIC" to listOf("제주 겨울 숙소 최대 20% 할인", "첫 예약 웰컴 쿠폰팩"), "OVERSEAS" to listOf("도쿄 호텔 얼리버드 특가")), tabs(3))
        // For a member, the members-only weekend sale joins DOMESTIC in second place; OVERSEAS is
        // not compared here.
        assertEquals(listOf("제주 겨울 숙소 최대 20% 할인", "회원 전용 주말 특가", "첫 예약 웰컴 쿠폰팩"), tabs(2)["DOMESTIC"])
    }

    @Test
    fun aMembersOnlyPromotionsDetail_isRefusedToAGuest() {
        // As a member (type 2), promotion "2" returns its detail.
        assertEquals("회원 전용 주말 특가", repository.getEventDetail("2", 2).data<EventDetailResponse>().title)
        // As a guest (type 3), the same id gives a single non-Loading item, and it is an Error.
        assertTrue(repository.getEventDetail("2", 3).results().single() is GCResult.Error)
    }
}
