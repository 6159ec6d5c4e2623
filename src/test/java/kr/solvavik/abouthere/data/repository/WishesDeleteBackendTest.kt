/*
 * Adds three wishes through V5RepositoryImpl, then deletes them in batches, reading the wish
 * summary after each step. A batch naming an unknown place is an Error and removes nothing, while
 * a valid batch removes all its places at once. wished lists place ids in the summary's order,
 * newest first.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.response.WishListResponse
import kr.solvavik.abouthere.network.api.V5Api
import kr.solvavik.abouthere.network.model.GCResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The like list's edit: the chosen wishes deleted at once (LikeViewModel through the V5 repository) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WishesDeleteBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = V5RepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(V5Api::class.java))

    @After
    fun tearDown() = backend.stop()

    private fun wished(): List<Long?> = runBlocking {
        (repository.getWishesSummary(0).toList().last { it !is GCResult.Loading } as GCResult.Success<WishListResponse>).data.items.map { it.placeId }
    }

    @Test
    fun theChosenWishes_goTogether_andAnUnknownPlaceLeavesThemAll() = runBlocking {
        // Each postWish flow is collected because flows are cold and make no call until collected.
        listOf(101L, 103L, 105L).forEach { repository.postWish(it).toList() }

        // 999 was never wished, so the whole batch is refused.
        assertTrue(repository.deleteWishes(listOf(101L, 999L)).toList().last { it !is GCResult.Loading } is GCResult.Error)
        // Nothing was removed, and the newest wish is listed first.
        assertEquals(listOf(105L, 103L, 101L), wished())
        // Both wishes are deleted in a single call.
        repository.deleteWishes(listOf(101L, 105L)).toList()

        assertEquals(listOf(103L), wished())
    }
}
