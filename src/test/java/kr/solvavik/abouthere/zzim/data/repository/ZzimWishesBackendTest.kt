/*
 * Runs the wish-list calls of ZzimV5RepositoryImpl against a BackendServer started with 0. Three
 * places are wished and one is removed. The seller-card list and the summary must both show the
 * two that remain, newest first.
 */
package kr.solvavik.abouthere.zzim.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api
import kr.solvavik.abouthere.zzim.remote.source.ZzimRemoteDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The domestic wish list and its summary through the zzim repository, as ZzimNetworkModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZzimWishesBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = ZzimV5RepositoryImpl(ZzimRemoteDataSourceImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(ZzimV5Api::class.java)
    ))

    @After
    fun tearDown() = backend.stop()

    /**
     * Collects the whole flow and returns the data of its single Success. single throws if there
     * is no Success or more than one, so a missing or repeated result fails the test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun wishedPlaces_areListedNewestFirst_andSummarised() {
        listOf(103L, 101L, 105L).forEach { repository.postWish(it).success() }
        repository.deleteWish(105).success()

        // Busan's hotel is closed on Christmas Eve, yet it stays on the wish list.
        val cards = repository.getSellerCardsWishes(hashMapOf("checkIn" to "2026-12-24", "checkOut" to "2026-12-25", "personal" to 2, "page" to 1)).success()
        // 101 was wished after 103, and 105 was deleted, so newest first gives 101 and then 103.
        assertEquals(listOf(101L, 103L), cards.items?.map { it.place?.meta?.id })
        val summary = repository.getWishesSummary(0).success()
        assertEquals(listOf(101L, 103L), summary.items.map { it.placeId })
    }
}
