/*
 * Logs a member in through UsersRepositoryImpl and copies the returned access token into the
 * Authorization header of every later request. It then drives V1RepositoryImpl through a wrong and
 * a right password check and an account deletion. Both repositories share one BackendServer and an
 * interceptor that reads accessToken when each request is sent, so setting the token after the
 * APIs are built still reaches later calls. The last login with the same credentials must not
 * succeed.
 */
package kr.solvavik.abouthere.base.remote.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.remote.model.request.LeaveData
import kr.solvavik.abouthere.base.remote.model.request.RequestFindPassword
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** Leaving (my info's sign-out: the password checked, then the account deleted) through base's V1 repository, with the session's token as the app sends it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class V1SignOutBackendTest {

    private val backend = BackendServer.start(0)
    /**
     * Read by the interceptor on every request, so the token assigned after login reaches all
     * later calls.
     */
    private var accessToken = ""

    /**
     * Each call builds its own Retrofit with the token interceptor and the envelope-then-Gson
     * converters.
     */
    private fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(backend.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", accessToken).build()) }.build())
        .addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
        .build().create(type)

    @After
    fun tearDown() = backend.stop()

    /**
     * Collects every emission, so callers can look for a Success among any other results.
     */
    private fun <T> Flow<GCResult<T>>.results() = runBlocking { toList() }

    /**
     * True if any emission is a Success, whatever else the flow emitted.
     */
    private fun <T> Flow<GCResult<T>>.succeeded() = results().any { it is GCResult.Success<*> }

    @Test
    fun theLeavingMember_isCheckedByPassword_andSignsInNoMore() {
        val member = BackendData.member
        val users = UsersRepositoryImpl(api(UsersApi::class.java))
        val repository = V1RepositoryImpl(V1RemoteDataSourceImpl(api(V1Api::class.java)))
        // Exactly one Success is expected from the login; its data is the raw Envelope, read with
        // an unchecked cast.
        val session = (users.postLogin(1, member.password, member.email, null).results().single { it is GCResult.Success<*> } as GCResult.Success<*>)
        accessToken = (session.data as Envelope<UsersResponse>).data!!.authInfo!!.accessToken!!

        // A wrong password must produce no Success in the flow.
        assertTrue(!repository.postCheckPassword(RequestFindPassword(upw = "wrong-password")).succeeded())
        assertTrue(repository.postCheckPassword(RequestFindPassword(upw = member.password)).succeeded())
        // The deletion is sent only after the correct password check has succeeded.
        assertTrue(repository.postAccountDelete(LeaveData(reason_type = 1)).succeeded())

        // After the deletion the same email and password no longer log in.
        assertTrue(!users.postLogin(1, member.password, member.email, null).succeeded())
    }
}
