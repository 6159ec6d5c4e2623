/*
 * Builds SignOutReasonViewModel twice, once for an Email user and once for a Kakao user, over a V1
 * repository whose server holds one queued success. The proxy user manager returns a User of the
 * given type from getUser. The Email model must show the password container and post upw to
 * /v1/users/checkpw before isCheckPassword becomes true. The Kakao model hides the container and
 * becomes true after a single looper idle with no request, which requestCount 1 confirms.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.repository.V1RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.permission.PermissionManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-out reason step: an e-mail member's password is checked on the server on this machine before the
 * step passes; any other member passes at once, with no password field and no request.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutReasonViewModelTest {

    private val server = MockWebServer()

    /**
     * answer receives only the method name; a null for a primitive return type would throw
     * NullPointerException on unboxing.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The test starts the server before calling this, and both models share that server.
     */
    private fun viewModel(type: UserType): SignOutReasonViewModel {
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val context = RuntimeEnvironment.getApplication()
        return SignOutReasonViewModel(
            context,
            ToastManager(context, null),
            PermissionManager(context),
            fake<IUserManager> { if (it == "getUser") User(uno = 7, utype = type, ugrade = null, accessToken = "t") else Unit },
            V1RepositoryImpl(V1RemoteDataSourceImpl(api)),
        ).also { vm -> vm.isCheckPassword.observeForever { } }
    }

    @Test
    fun emailMemberPassesAfterTheServerCheck_othersPassAtOnce() {
        // One answer is enough because only the Email model should send a request.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{}}"""))
        server.start()

        val email = viewModel(UserType.Email)
        // Read straight after construction, with no looper idle, so the value is already set by
        // then.
        assertEquals(true, email.isPasswordContainer.value)
        email.checkPassword("secret-1!")
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (email.isCheckPassword.value != null) break
            Thread.sleep(10)
        }
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v1/users/checkpw", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"upw\":\"secret-1!\""))
        assertEquals(true, email.isCheckPassword.value?.peekContent())

        val kakao = viewModel(UserType.Kakao)
        assertEquals(false, kakao.isPasswordContainer.value)
        // An empty password still passes for this user type.
        kakao.checkPassword("")
        // One idle is enough because no server reply is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, kakao.isCheckPassword.value?.peekContent())
        assertEquals(1, server.requestCount)
    }
}
