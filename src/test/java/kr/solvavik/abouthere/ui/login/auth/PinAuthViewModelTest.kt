/*
 * Tests PinAuthViewModel.verifyPhone against a MockWebServer whose dispatcher accepts only the PIN
 * 123456 and answers any other body with code 404. viewModel() sets up the server and builds the
 * view model with the real users repository. The analytics manager and LoginUseCase are allocated
 * without constructors, and the interface dependencies are proxies that return null. Each test
 * calls verifyPhone, waits on one LiveData, then checks that it was set while the other stayed
 * null.
 */
package kr.solvavik.abouthere.ui.login.auth

import com.google.gson.Gson
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The password-reset PIN check: the right PIN opens the reset step with the server's token, a wrong one shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class PinAuthViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Every call on the proxy returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The PIN check never reaches the analytics or the sign-in: they are left unbuilt. */
    private fun <T> unbuilt(type: Class<T>): T {
        // Reads the Unsafe singleton through reflection, since its field is private.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates an object without running any constructor, so every field holds
        // its default (null, 0 or false).
        return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    }

    private fun viewModel(): PinAuthViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reads the request body as UTF-8 text.
                val body = request.body.readUtf8()
                // Matches on the raw JSON text. Plain Gson writes no spaces, so a correct request
                // contains the field exactly as "certificationNumber":"123456".
                return if (body.contains("\"certificationNumber\":\"123456\"")) {
                    MockResponse().setBody("""{"code":"0","data":{"token":"reset-token"}}""")
                } else {
                    // Any other body gets code 404 with a message.
                    MockResponse().setBody("""{"code":"404","message":"wrong pin"}""")
                }
            }
        }
        server.start()
        val repository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        return PinAuthViewModel(
            unbuilt(AnalyticsManager::class.java), fake<V1Repository>(), repository, TwoFactorAuthUseCase(repository),
            unbuilt(LoginUseCase::class.java), fake<IFirebaseCrashlytics>(), fake<FirebaseAction>(),
        )
    }

    @Test
    fun theRightPin_opensPasswordResetWithTheToken() {
        val viewModel = viewModel()
        // Sends the matching PIN, 123456.
        viewModel.verifyPhone("euno-1", "123456")
        idleUntil { viewModel.uiFlow.value != null }

        // The request goes to the phone-confirm path.
        assertEquals("/yeogi/password/reset/auth/phone-confirm", server.takeRequest().path)
        // The reply's token reaches ResetPassword unchanged.
        assertEquals(PinAuthViewModel.UiFlow.ResetPassword("reset-token"), viewModel.uiFlow.value?.peekContent())
        // No error dialog was shown.
        assertNull(viewModel.isErrorDialog.value)
    }

    @Test
    fun aWrongPin_showsTheErrorDialog() {
        val viewModel = viewModel()
        // 000000 fails the body match, so the server answers with code 404.
        viewModel.verifyPhone("euno-1", "000000")
        idleUntil { viewModel.isErrorDialog.value != null }

        assertNotNull(viewModel.isErrorDialog.value)
        // No UiFlow event is posted after the failure.
        assertNull(viewModel.uiFlow.value)
    }
}
