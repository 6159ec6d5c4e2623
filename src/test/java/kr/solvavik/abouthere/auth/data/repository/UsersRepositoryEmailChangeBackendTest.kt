/*
 * Runs the e-mail change as one ordered sequence against a BackendServer on a free port: duplicate
 * checks, the verification mail's token, a refused change, then the real change and sign-ins.
 * Every step shares the server's state, so each assertion depends on the calls before it. Three
 * helpers collect a flow with runBlocking and reduce it to either the first success's data or the
 * first ErrorResponse code.
 */
package kr.solvavik.abouthere.auth.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.model.request.EmailChangeRequest
import kr.solvavik.abouthere.auth.model.request.SendType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** My info's e-mail change through the users repository against the backend stand-in: a free address, its mail's token, then the change. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositoryEmailChangeBackendTest {

    /**
     * Port 0 makes the server pick a free port. Property initialisers run once per test instance,
     * so each test gets a fresh server and repository.
     */
    private val backend = BackendServer.start(0)
    /**
     * EnvelopeConverter is added before the Gson factory. Retrofit asks converter factories in the
     * order they were added, so the envelope converter gets the first chance at each body.
     */
    private val repository = UsersRepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(UsersApi::class.java))

    @After
    fun tearDown() = backend.stop()

    private fun <T> results(flow: Flow<GCResult<T>>) = runBlocking { flow.toList() }

    /**
     * Returns the data of the first Success, or null when the flow emits none. A refused call
     * therefore reads as null instead of throwing.
     */
    private fun <T> answer(flow: Flow<GCResult<T>>): T? = results(flow).firstNotNullOfOrNull { (it as? GCResult.Success<T>)?.data }

    /**
     * Returns the errorCode of the first ErrorResponse error. Errors of any other kind yield null.
     */
    private fun <T> errorCode(flow: Flow<GCResult<T>>) = results(flow).firstNotNullOfOrNull { ((it as? GCResult.Error)?.error as? ErrorEntity.ErrorResponse)?.errorCode }

    @Test
    fun aFreeAddress_changesOnlyWithItsMailsToken_andThenSignsIn() {
        val member = BackendData.member
        val new = "new@abouthere.test"
        // The member's current address is reported as taken, and the new address as free.
        assertEquals(true, answer(repository.getEmailDuplicateCheck(member.email))?.data?.isDuplicated)
        assertEquals(false, answer(repository.getEmailDuplicateCheck(new))?.data?.isDuplicated)

        // The token comes from the verification send for the new address. The !! operators fail
        // the test if there is no answer or no token.
        val token = answer(TwoFactorAuthUseCase(repository).postEmailVerificationSend(new, SendType.EMAIL_CHANGE_VERIFICATION))!!.token!!
        // A change with an invented token is refused with EMAIL_INVALID. The sign-in that follows
        // shows the account still answers to the old address.
        assertEquals("EMAIL_INVALID", errorCode(repository.putEmail(EmailChangeRequest(new, "made-up"))))
        assertEquals(member.email, answer(repository.postLogin(1, member.password, member.email, null))?.data?.uid)

        // The !! fails the test unless the change with the real token succeeds.
        answer(repository.putEmail(EmailChangeRequest(new, token)))!!
        assertEquals(new, answer(repository.postLogin(1, member.password, new, null))?.data?.uid)
        // After the change, the old address no longer signs in and the new address counts as
        // taken.
        assertNull(answer(repository.postLogin(1, member.password, member.email, null)))
        assertEquals(true, answer(repository.getEmailDuplicateCheck(new))?.data?.isDuplicated)
    }
}
