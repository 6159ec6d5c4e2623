/*
 * Calls the room and wish methods of ForeignRepositoryImpl against a BackendServer and unwraps
 * each flow with success(). The detail and room-list requests share one stay map; the room list
 * raises adults, adds a quick filter and asks for rooms only, and the test expects every offered
 * room to drop out. The wish test needs postWish and deleteWish to take effect on the server
 * before the summary and list are read.
 */
package kr.solvavik.abouthere.foreign.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** An overseas hotel's rooms for a stay and the member's overseas wishes, through the foreign repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForeignRoomsBackendTest {

    /**
     * JUnit builds a new instance for each test, so every test starts its own server, which
     * tearDown stops.
     */
    private val backend = BackendServer.start(0)
    private val repository = ForeignRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ForeignApi::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * Keeps only Success results; if the flow emits none, single throws and the test fails.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun aHotelsRooms_holdTheParty_narrowedByTheQuickFilter_pricedForTheStay() {
        val stay = hashMapOf<String, Any>("checkin" to "2027-01-10", "checkout" to "2027-01-12", "adults" to 2, "rooms" to 1, "isOnlyRooms" to false)
        // This detail call is for two adults, and the coupon total checked at the end comes from
        // it, not from the filtered list: 760000 for two nights.
        val detail = repository.getForeignProductDetailV3(5003, stay).success()
        assertEquals("긴자 그랜드 타워", detail.meta?.nameKr)
        assertEquals(listOf("그랜드 킹", "패밀리 스위트"), detail.roomData?.others?.map { it.meta?.nameKr })

        // In stay + mapOf(...) the later entries win, so adults becomes 3 and isOnlyRooms true;
        // HashMap copies the result into the type the method takes.
        val rooms = repository.getForeignProductDetailRoomListV3(5003, HashMap(stay + mapOf("adults" to 3, "quickFilters" to "FREE_CANCELLATION", "isOnlyRooms" to true))).success()
        // Three don't fit the king room, and the suite can't be cancelled for free.
        assertEquals(emptyList<Any>(), rooms.roomData?.others)
        // With no room left, the response is expected to fill its empty field instead.
        assertNotNull(rooms.roomData?.empty)
        // Two nights of the king room at its coupon price.
        assertEquals(760000, detail.roomData?.main?.coupon?.totalPrice)
    }

    @Test
    fun aWishedHotel_isInTheWishListAndSummary_untilItIsRemoved() {
        // Wishing 5001 and 5004 and then removing 5001 must leave only 5004 in both the summary
        // and the first page of the list.
        repository.postWish(5001).success()
        repository.postWish(5004).success()
        repository.deleteWish(5001).success()

        assertEquals(listOf(5004L), repository.getForeignWishSummary().success().placeIds)
        val wishes = repository.getForeignWishList(hashMapOf("page" to 1, "size" to 20)).success()
        assertEquals(listOf("리버사이드 방콕"), wishes.wishList?.map { it.nameKr })
    }
}
