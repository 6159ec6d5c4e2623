/*
 * repository() builds a client whose interceptor sets the Authorization header from the mutable
 * accessToken field, read anew for each request. Each test signs in first and then works with the
 * returned token pair against a BackendServer started in setUp.
 */
package kr.solvavik.abouthere.auth.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/**
 * The session after the e-mail sign-in through the users repository against the backend stand-in: the auto-login's token
 * refresh (a new pair; the used refresh token no longer works) and the sign-out, sent with the session's token as the
 * app's header interceptor sends it (the signed-out session can no longer be refreshed).
 */
@RunWith(RobolectricTestRunner::class)
class UsersRepositorySessionBackendTest {

    private lateinit var backend: BackendServer
    /**
     * Starts empty, so the sign-in request and every request in the refresh test carry an empty
     * Authorization header.
     */
    private var accessToken = ""

    private fun repository(): UsersRepositoryImpl = UsersRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", accessToken).build()) }.build())
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(UsersApi::class.java),
    )

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    private fun <T> Flow<GCResult<T>>.results() = runBlocking { toList() }

    private fun <T> Flow<GCResult<T>>.success(): T = (results().single { it is GCResult.Success<*> } as GCResult.Success<T>).data

    private fun <T> Flow<GCResult<T>>.refused() = results().let { r -> r.any { it is GCResult.Error } && r.none { it is GCResult.Success<*> } }

    /**
     * Signs the member in and returns the auth info. Each !! fails the test if any level of the
     * answer is missing.
     */
    private fun signIn(repository: UsersRepositoryImpl) =
        repository.postLogin(1, BackendData.member.password, BackendData.member.email, null).success()!!.data!!.authInfo!!

    @Test
    fun theRefreshToken_getsANewPairOnce() {
        val repository = repository()
        val session = signIn(repository)

        val renewed = repository.putAuthToken(session.refreshToken!!).success()?.data

        // The refresh returns an access token different from the one issued at sign-in.
        assertNotEquals(session.accessToken, renewed?.accessToken)
        // Reusing the first refresh token is refused, while the renewed refresh token still yields
        // an access token.
        assertTrue(repository.putAuthToken(session.refreshToken!!).refused())
        assertTrue(repository.putAuthToken(renewed!!.refreshToken!!).success()?.data?.accessToken != null)
    }

    @Test
    fun aSignedOutSession_canNoLongerBeRefreshed() {
        val repository = repository()
        val session = signIn(repository)
        // Assigned after sign-in, so only the calls that follow carry the session's token.
        accessToken = session.accessToken!!

        repository.postLogout().success()

        assertTrue(repository.putAuthToken(session.refreshToken!!).refused())
        // After logout, the refresh token is refused, and a second logout with the same token is
        // refused too.
        assertTrue(repository.postLogout().refused())
    }
}
