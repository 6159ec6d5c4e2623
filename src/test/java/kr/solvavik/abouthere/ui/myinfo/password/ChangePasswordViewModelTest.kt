/*
 * Tests ChangePasswordViewModel once for success and once for refusal, each with a server holding
 * one queued answer. viewModel() queues that answer, starts the server and builds the real users
 * repository. It also gives LogoutUseCase a proxy user manager that logs every method name into
 * calls. settle pumps the main looper until a condition holds. Success expects one PUT, a Finish
 * event, a logout call and no second request. Refusal expects the server's message as a toast, no
 * event and no logout.
 */
package kr.solvavik.abouthere.ui.myinfo.password

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Changing the password in my info: the old and new password go to the server on this machine, and on success the
 * user is logged out locally (no logout request) before the screen is told to finish; a refused change shows the
 * server's message and keeps the user signed in on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    private val server = MockWebServer()

    /**
     * Unlike the proxies elsewhere, answer sees only the method name, because the arguments are
     * dropped.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * JUnit creates a new test instance for each test method, so the list starts empty in each
     * test.
     */
    private val calls = mutableListOf<String>()

    /**
     * Call once per test: it queues the answer and starts the server, and a server is started only
     * once.
     */
    private fun viewModel(answer: String): ChangePasswordViewModel {
        server.enqueue(MockResponse().setBody(answer))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(UsersApi::class.java)
        val repository = UsersRepositoryImpl(api)
        // isLogin must be non-null because it is unboxed; every other method answers Unit, and
        // every call is logged first.
        val userManager = fake<IUserManager> { calls += it; if (it == "isLogin") true else Unit }
        return ChangePasswordViewModel(
            ToastManager(RuntimeEnvironment.getApplication(), null),
            repository,
            LogoutUseCase(repository, fake<AnalyticsAction> { Unit }, userManager),
        ).apply { uiFlow.observeForever { } }
    }

    /**
     * Up to 400 rounds of a main-looper idle and a 10 ms sleep, ending as soon as done() is true
     * and never failing by itself.
     */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(10)
        }
    }

    @Test
    fun aChangedPassword_logsOutLocallyAndFinishes() {
        val viewModel = viewModel("""{"code":"0","data":{"uno":7,"message":"changed"}}""")

        viewModel.changePassword("old-pw1!", "new-pw2@")
        settle { viewModel.uiFlow.value != null }

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/yeogi/password", request.path)
        val body = request.body.readUtf8()
        // contains keeps the check independent of field order and of any other fields. The message
        // argument prints the body if the check fails.
        assertTrue(body, body.contains("\"oldPassword\":\"old-pw1!\"") && body.contains("\"newPassword\":\"new-pw2@\""))
        assertEquals(ChangePasswordViewModel.UiFlow.Finish, viewModel.uiFlow.value?.peekContent())
        assertTrue("logout" in calls)
        // One request in total shows that the logout triggered by success made no network call.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aWrongOldPassword_showsTheServersMessageAndStays() {
        // The error text appears under both msg and message, so the toast matches whichever field
        // is read.
        val viewModel = viewModel("""{"code":"401","msg":"wrong old password","message":"wrong old password"}""")

        viewModel.changePassword("wrong-pw1!", "new-pw2@")
        // Waits for the first toast, since a refusal produces no uiFlow value to wait on.
        settle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("wrong old password", ShadowToast.getTextOfLatestToast())
        assertEquals(null, viewModel.uiFlow.value)
        assertTrue("logout" !in calls)
    }
}
