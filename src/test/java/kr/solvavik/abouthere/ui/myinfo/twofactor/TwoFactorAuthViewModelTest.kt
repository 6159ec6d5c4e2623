/*
 * Checks TwoFactorAuthViewModel against a server whose dispatcher keeps the setting in stored.
 * Each POST sets stored from whether its path ends in "/Y", and every reply reports the current
 * value. Constructing the view model alone sends the read, which must return false.
 * changeTwoFactorAuthState then posts to the ".../Y" path, and the state must follow the reply to
 * true.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor

import com.google.gson.Gson
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Turning two-step auth on in my info: the screen reads the setting, posts "Y" and shows the answer the server keeps. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorAuthViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun switchingOn_postsYesAndShowsTheSettingOn() {
        // Starts false; GET requests leave it unchanged. Traced: the first GET replies false, then
        // the POST to "/2-factor-auth/Y" sets it and replies true.
        var stored = false
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Runs on the server's thread for every request, so the reply always reflects the
                // latest POST.
                if (request.method == "POST") stored = request.path!!.endsWith("/Y")
                return MockResponse().setBody("""{"code":"0","data":{"is2FactorAuth":$stored}}""")
            }
        }
        server.start()
        val repository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        // Every method of this user manager answers null.
        val userManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserManager::class.java)) { _, _, _ -> null } as IUserManager
        val viewModel = TwoFactorAuthViewModel(TwoFactorAuthUseCase(repository), userManager)
        // No call is made before this wait, so the single request comes from construction alone.
        idleUntil { server.requestCount == 1 }
        assertEquals("/solvavik/user-pref/2-factor-auth", server.takeRequest().path)
        // Reads the reply to the initial GET, which carried is2FactorAuth false.
        assertFalse(viewModel.state.value.isTwoFactorAuthUse)

        viewModel.changeTwoFactorAuthState()
        idleUntil { viewModel.state.value.isTwoFactorAuthUse }

        assertEquals("/solvavik/user-pref/2-factor-auth/Y", server.takeRequest().path)
        assertTrue(viewModel.state.value.isTwoFactorAuthUse)
    }
}
