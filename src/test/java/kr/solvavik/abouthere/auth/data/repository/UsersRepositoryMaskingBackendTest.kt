/*
 * Starts a BackendServer on a free port per test instance and builds UsersRepositoryImpl on a
 * Retrofit using GsonUtils' builder. It then checks postMaskingAuth twice: the first four
 * characters of the member's birthday yield a SUCCESS status, and "0000" yields an Error and no
 * Success.
 */
package kr.solvavik.abouthere.auth.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.model.request.MaskingAuthRequest
import kr.solvavik.abouthere.auth.model.response.MaskingAuthResponse
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** My info's unmasking by the birthday's first four digits, through the users repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositoryMaskingBackendTest {

    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theBirthdaysFirstFourDigits_unmask_andOthersAreRefused() {
        // The Gson converter here comes from GsonUtils.getGsonBuilder rather than a plain Gson.
        val repository = UsersRepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(UsersApi::class.java))
        // A local helper that sends the given digits and collects every emission of the flow.
        fun answer(digits: String) = runBlocking { repository.postMaskingAuth(MaskingAuthRequest(digits)).toList() }

        // take(4) keeps the birthday's first four characters.
        val year = BackendData.member.birthday.take(4)
        // single demands exactly one Success. Its data is an Envelope whose data is cast to
        // MaskingAuthResponse, and the test reads the status from that.
        assertEquals("SUCCESS", ((answer(year).single { it is GCResult.Success<*> } as GCResult.Success<*>).data as Envelope<*>).data.let { it as MaskingAuthResponse }.status)
        // Counts as refused when there is at least one Error and no Success.
        assertEquals(true, answer("0000").let { r -> r.any { it is GCResult.Error } && r.none { it is GCResult.Success<*> } })
    }
}
