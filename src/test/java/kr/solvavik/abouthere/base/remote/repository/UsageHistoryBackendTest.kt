/*
 * Starts a BackendServer on a free port and wires V1RepositoryImpl to it through the converter
 * chain the app uses, EnvelopeConverter first and then Gson from GsonUtils. Repository calls
 * return flows of GCResult, and success collects each flow fully and unwraps its single Success.
 * The test deletes one kind of history and then all of it, checking the counts after each step
 * against those read before.
 */
package kr.solvavik.abouthere.base.remote.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The usage history (UsageHistoryViewModel's load and delete) through base's V1 repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsageHistoryBackendTest {

    /**
     * Port 0 lets the server pick a free port; it starts when the test instance is created and is
     * stopped after the test.
     */
    private val backend = BackendServer.start(0)
    private val repository = V1RepositoryImpl(V1RemoteDataSourceImpl(Retrofit.Builder().baseUrl(backend.baseUrl)
        .addConverterFactory(EnvelopeConverter()).addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
        .build().create(V1Api::class.java)))

    @After
    fun tearDown() = backend.stop()

    /**
     * Throws unless the flow emits exactly one Success; the cast to Success<T> is unchecked.
     */
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun aDeletedKind_leavesItsList_andDeletingAllLeavesNoHistory() {
        val before = repository.getUsageHistory().success()
        assertEquals(BackendData.coupons.size, before.coupon)
        assertTrue(before.reserve > 0 && before.message > 0)

        // all_delete N with mode coupon removes only the coupon kind.
        repository.deleteUsageHistory(mapOf("all_delete" to "N", "mode" to "coupon")).success()

        assertTrue(repository.getCoupon().success().list.isNullOrEmpty())
        val after = repository.getUsageHistory().success()
        // Coupon drops to 0 while reserve and message keep the counts read before the delete.
        assertEquals(listOf(0, before.reserve, before.message), listOf(after.coupon, after.reserve, after.message))

        // all_delete Y with mode all clears every kind, so the total reads 0.
        repository.deleteUsageHistory(mapOf("all_delete" to "Y", "mode" to "all")).success()
        assertEquals(0, repository.getUsageHistory().success().all)
    }
}
