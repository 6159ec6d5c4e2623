/*
 * Checks code-based flows against a BackendServer on a free port, using a succeeds helper that
 * collects a flow and reports whether any Success appeared. The reset test reads the masked reset
 * info for the member and sends a phone code for its euno. It then expects a wrong code, an
 * invented reset token and an unknown e-mail to fail. The phone test requests a code for a new
 * number and expects both a wrong code and the change itself to fail.
 */
package kr.solvavik.abouthere.auth.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthPhoneConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthRequest
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetRequest
import kr.solvavik.abouthere.auth.model.request.VerifyDigitRequest
import kr.solvavik.abouthere.auth.model.response.UserAuthInfoResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kotlinx.coroutines.flow.Flow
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

/** The password reset and my info's phone change by a code, through the users repository against the backend stand-in: a wrong code, or a step skipped, is refused. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositoryVerificationBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = UsersRepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(UsersApi::class.java))

    @After
    fun tearDown() = backend.stop()

    /**
     * True if any emission is a Success. An error-only or empty flow gives false.
     */
    private fun succeeds(flow: Flow<GCResult<*>>) = runBlocking { flow.toList().any { it is GCResult.Success<*> } }

    @Test
    fun theMembersReset_refusesAWrongCodeAndAnUnconfirmedToken() = runBlocking {
        // The data is cast to Envelope<UserAuthInfoResponse>. With generics erased, only Envelope
        // is checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val info = ((repository.getPasswordResetInfo(BackendData.member.email).toList().single { it is GCResult.Success<*> } as GCResult.Success<*>)
            .data as Envelope<UserAuthInfoResponse>).data!!
        // The masked e-mail and phone are compared together as one Pair.
        assertEquals("me****@abouthere.test" to "010-****-0000", info.maskedEmail to info.maskedPhone)
        // The code is sent for the euno returned by the reset info, and info.euno!! fails the test
        // if it is absent.
        assertTrue(succeeds(repository.postPasswordResetAuthPhone(PasswordResetAuthRequest(info.euno!!))))

        assertTrue(!succeeds(repository.postPasswordResetAuthPhoneConfirm(PasswordResetAuthPhoneConfirmRequest(info.euno!!, "wrong"))))
        // No code was confirmed, so the test uses an invented token and expects the reset to be
        // refused.
        assertTrue(!succeeds(repository.postPasswordReset(PasswordResetRequest("made-up", "newpass123!", "newpass123!"))))
        // An e-mail that belongs to no member gives no reset info.
        assertTrue(!succeeds(repository.getPasswordResetInfo("someone@else.test")))
    }

    @Test
    fun aNewPhone_isKeptOnlyOnceItsCodeIsConfirmed() {
        assertTrue(succeeds(repository.getPhoneCertification("010-1234-5678")))
        // The confirmation sends the number without dashes, and a wrong code is refused.
        assertTrue(!succeeds(repository.postPhoneCertification(VerifyDigitRequest("01012345678", "wrong"))))
        // No code was confirmed for this number, so the change is refused.
        assertTrue(!succeeds(repository.putPhone(ModifyPhoneRequest("01012345678"))))
    }
}
