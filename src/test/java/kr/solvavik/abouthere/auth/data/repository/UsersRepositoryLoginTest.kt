/*
 * Signs in with the member's e-mail and password through UsersRepositoryImpl, whose Retrofit sends
 * requests to a BackendServer started on a free port before each test. It then checks that a wrong
 * password produces an Error and no Success.
 */
package kr.solvavik.abouthere.auth.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The e-mail sign-in through the users repository, as UsersNetworkProvideModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositoryLoginTest {

    /**
     * Both are lateinit and assigned in setUp, so every test starts with a new server and
     * repository.
     */
    private lateinit var backend: BackendServer
    private lateinit var repository: UsersRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val api = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(UsersApi::class.java)
        repository = UsersRepositoryImpl(api)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMembersPassword_signsIn() = runBlocking {
        val member = BackendData.member

        // Called with the member's password and e-mail. The first argument 1 and the trailing null
        // are passed as they stand.
        val results = repository.postLogin(1, member.password, member.email, null).toList()

        // The Success data is cast to Envelope<UsersResponse>. With generics erased, the cast
        // checks only Envelope, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val user = ((results.single { it is GCResult.Success<*> } as GCResult.Success<*>).data as Envelope<UsersResponse>).data
        assertEquals(member.email, user?.uid)
        // Sign-in must return a non-empty access token in the user's auth info.
        assertTrue(user?.authInfo?.accessToken.isNullOrEmpty().not())
    }

    @Test
    fun aWrongPassword_isRefused() = runBlocking {
        val results = repository.postLogin(1, "not-the-password", BackendData.member.email, null).toList()

        // The test asks for at least one Error and no Success. It does not require exactly one
        // error.
        assertTrue(results.any { it is GCResult.Error })
        assertTrue(results.none { it is GCResult.Success<*> })
    }
}
