/*
 * Turns two-step sign-in on through TwoFactorAuthUseCase and takes the loginSeq from the
 * two-factor check. It then shows that plain login, a wrong phone code and an unverified
 * two-factor login all give no success. Only the token from the e-mail verification, bound to that
 * seq, lets postTwoFactorLogin pass. All steps share one BackendServer and run in order, each
 * relying on the state the previous one left.
 */
package kr.solvavik.abouthere.auth.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.model.request.CertificationType
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.TwoFactorLoginRequest
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The two-step sign-in through the users repository against the backend stand-in: once set, a sign-in waits for its code; a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositoryTwoFactorBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = UsersRepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(UsersApi::class.java))
    /**
     * The use case wraps the same repository, so its calls go to the same server.
     */
    private val twoFactor = TwoFactorAuthUseCase(repository)

    @After
    fun tearDown() = backend.stop()

    /**
     * Returns the first Success's data, or null when there is none.
     */
    private fun <T> answer(flow: Flow<GCResult<T>>): T? = runBlocking { flow.toList().firstNotNullOfOrNull { (it as? GCResult.Success<T>)?.data } }

    @Test
    fun aSignInWithTheSettingOn_passesOnlyWithItsEmailToken() {
        val member = BackendData.member
        assertEquals(true, answer(twoFactor.postUserPrefTwoFactorAuth("Y"))?.is2FactorAuth)
        // The check must report twoFactor "Y". Its loginSeq ties every later step to this sign-in
        // attempt.
        val seq = answer(twoFactor.postTwoFactorCheck(1, member.email, member.password))!!.also { assertEquals("Y", it.twoFactor) }.loginSeq!!
        // With the setting on, a plain login gives no success.
        assertNull(answer(repository.postLogin(1, member.password, member.email, null)))

        assertNotNull(answer(twoFactor.postTwoFactorAuthPhoneCertification(CertificationType.TWO_FACTOR_AUTH, member.uno, seq)))
        // A wrong code is refused, and two-factor login stays refused while nothing has been
        // verified.
        assertNull(answer(twoFactor.postTwoFactorAuthPhoneCertificationConfirm(CertificationType.TWO_FACTOR_AUTH, "wrong", member.uno, seq)))
        assertNull(answer(repository.postTwoFactorLogin(TwoFactorLoginRequest(seq))))

        // The e-mail verification for this uno and seq returns the token that the verification
        // request needs.
        val token = answer(twoFactor.postEmailAuthVerification(member.uno, seq))!!.token!!
        // An invented token is refused, and the mailed token is accepted.
        assertNull(answer(repository.postEmailTwoFactorAuthVerification(EmailTwoFactorAuthVerificationRequest(member.uno, seq, "made-up"))))
        assertNotNull(answer(repository.postEmailTwoFactorAuthVerification(EmailTwoFactorAuthVerificationRequest(member.uno, seq, token))))
        // Once the token is verified, the two-factor login with the same seq returns the member.
        assertEquals(member.email, answer(repository.postTwoFactorLogin(TwoFactorLoginRequest(seq)))?.data?.uid)
    }
}
