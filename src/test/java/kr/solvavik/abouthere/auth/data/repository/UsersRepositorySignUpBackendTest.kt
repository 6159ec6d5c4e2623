/*
 * Runs sign-up as one ordered sequence against a BackendServer on a free port. Sign-up before
 * phone verification, the code request and confirmation, sign-up with a taken e-mail, then a
 * successful sign-up followed by sign-in. The verification code is read from the server object's
 * private phoneCode field by reflection, and the test relies on that field's name and on its Pair
 * shape.
 */
package kr.solvavik.abouthere.auth.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.model.request.VerifyDigitRequest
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

/** Sign-up with an e-mail through the users repository against the backend stand-in: a verified phone makes a member who signs in; a taken e-mail is refused. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositorySignUpBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = UsersRepositoryImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(UsersApi::class.java))

    @After
    fun tearDown() = backend.stop()

    /**
     * Returns the first Success's data, or null when the flow emits none, so a refusal reads as
     * null.
     */
    private fun <T> answer(flow: Flow<GCResult<T>>): T? = runBlocking { flow.toList().firstNotNullOfOrNull { (it as? GCResult.Success<T>)?.data } }

    /**
     * Every field is fixed except the e-mail. The phone number matches the one verified below.
     */
    private fun signUp(email: String) = answer(repository.postSignUp(1, "newpass123!", "새여행자", "010-2222-3333", uid = email,
        locationPolicy = true, privacyAuxiliaryPolicy = false, marketingAcceptance = true, ugender = "FEMALE", ubirth = "1995-05-05"))

    @Test
    fun aVerifiedPhone_makesAMemberWhoSignsIn() {
        // Signing up before the phone is verified is expected to yield no Success.
        assertNull(signUp("new@abouthere.test"))
        // The result is ignored. This call only makes the server hold a code for the number.
        answer(repository.getPhoneCertification("010-2222-3333"))
        // The code goes nowhere but the stand-in's state: read it there, as the phone would.
        val code = BackendServer::class.java.getDeclaredField("phoneCode").apply { isAccessible = true }.get(backend) as Pair<*, *>
        // The confirmation sends the number without dashes. The code is the Pair's second element.
        assertNotNull(answer(repository.postPhoneCertification(VerifyDigitRequest("01022223333", code.second as String))))
        // Even with a verified phone, the member's existing e-mail is refused.
        assertNull(signUp(BackendData.member.email))
        // The successful sign-up's response carries snsAgree "Y".
        assertEquals("Y", signUp("new@abouthere.test")?.data?.snsAgree)

        // The new member signs in with the sign-up password and gets back the sign-up nickname.
        assertEquals("새여행자", answer(repository.postLogin(1, "newpass123!", "new@abouthere.test", null))?.data?.unick)
    }
}
