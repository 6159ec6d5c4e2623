/*
 * Runs my-info edits, the password change and push-token registration through UsersRepositoryImpl,
 * with a fresh BackendServer and repository built in setUp. Three flow extensions collect with
 * runBlocking. success demands exactly one Success and returns its data. refused demands some
 * Error and no Success. Each test chains calls on one server, so later checks read the state left
 * by earlier calls.
 */
package kr.solvavik.abouthere.auth.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.model.request.ChangePwdRequest
import kr.solvavik.abouthere.auth.model.request.MaskingAuthRequest
import kr.solvavik.abouthere.auth.model.request.PushTokenRequest
import kr.solvavik.abouthere.auth.model.request.UserInfoRequest
import kr.solvavik.abouthere.base.util.gson.GsonUtils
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

/** My-info edits, the password change and the push token through the users repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsersRepositoryMyInfoBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: UsersRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val api = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(UsersApi::class.java)
        repository = UsersRepositoryImpl(api)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Collects every emission of the flow synchronously.
     */
    private fun <T> Flow<GCResult<T>>.results() = runBlocking { toList() }

    /**
     * single throws if there are zero Successes or more than one, so an unexpected result fails
     * right here.
     */
    private fun <T> Flow<GCResult<T>>.success(): T = (results().single { it is GCResult.Success<*> } as GCResult.Success<T>).data

    /**
     * True only when at least one Error was emitted and no Success was.
     */
    private fun <T> Flow<GCResult<T>>.refused() = results().let { r -> r.any { it is GCResult.Error } && r.none { it is GCResult.Success<*> } }

    @Test
    fun editsOfNicknameBirthdayAndGender_showInTheMembersInfo() {
        // Unmasking with the birthday's first four digits is done before the edit, on the same
        // server.
        repository.postMaskingAuth(MaskingAuthRequest(BackendData.member.birthday.take(4))).success()
        // The nickname, birthday and gender are changed in one request.
        repository.patchUserInfo(UserInfoRequest(nickName = "바다여행자", ubirth = "1991-02-03", ugender = "MALE")).success()

        val user = repository.getMyInfo().success()?.data
        assertEquals("바다여행자", user?.unick)
        assertEquals("1991-02-03", user?.ubirth)
        assertEquals("MALE", user?.ugender)
        // The name was not part of the edit, so it still matches the member's name.
        assertEquals(BackendData.member.name, user?.uname)
    }

    @Test
    fun aChangedPassword_signsIn_andTheOldOneNoLonger() {
        val member = BackendData.member
        // The refused attempt leaves the original password in place, so the change below still
        // starts from member.password.
        assertTrue(repository.putPassword(ChangePwdRequest("wrong-password", "newpass123!")).refused())

        repository.putPassword(ChangePwdRequest(member.password, "newpass123!")).success()

        // Once the password has changed, the old one is refused and the new one signs in.
        assertTrue(repository.postLogin(1, member.password, member.email, null).refused())
        assertEquals(member.email, repository.postLogin(1, "newpass123!", member.email, null).success()?.data?.uid)
    }

    @Test
    fun thePushTokenOfTheMember_isTaken_andAnotherMembersRefused() {
        // uno is held as text and converted with toInt, which throws NumberFormatException if it
        // is not numeric.
        repository.postAppPushToken(PushTokenRequest(BackendData.member.uno.toInt(), "fcm-token-1")).success()

        // A request naming uno 1 rather than the member's uno is expected to be refused.
        assertTrue(repository.postAppPushToken(PushTokenRequest(1, "fcm-token-2")).refused())
    }
}
