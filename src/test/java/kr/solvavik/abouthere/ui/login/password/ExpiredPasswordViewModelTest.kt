/*
 * Tests extendPassword on ExpiredPasswordViewModel against a MockWebServer. The extend helper
 * enqueues one body, wires UsersRepositoryImpl through Retrofit with EnvelopeConverter ahead of
 * Gson, and gives the view model a proxy user manager. It then polls until uiFlow is set or the
 * wait runs out, checks the one request made, and returns the view model so each test reads
 * uiFlow.
 */
package kr.solvavik.abouthere.ui.login.password

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** "Change later" on the expired-password dialog: the expiry is extended on the server and the dialog closes; a refusal keeps it open. */
@RunWith(RobolectricTestRunner::class)
class ExpiredPasswordViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Must be called once per test: server.start throws if the server was already started.
     */
    private fun extend(body: String): ExpiredPasswordViewModel {
        server.enqueue(MockResponse().setBody(body))
        server.start()
        val repository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        // A dynamic proxy whose handler returns null for every call. If a method with a primitive
        // return type were invoked through it, the null could not be unboxed and the call would
        // throw NullPointerException.
        val userManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserManager::class.java)) { _, _, _ -> null } as IUserManager
        val viewModel = ExpiredPasswordViewModel(repository, userManager)
        // An observer that ignores values, so uiFlow has an active observer without any lifecycle
        // owner.
        viewModel.uiFlow.observeForever { }
        viewModel.extendPassword()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops on any uiFlow value. Otherwise it also stops once a request has arrived and
            // more than 100 rounds (about 1 s) have passed, since a refused extension never sets a
            // value. The cap is 300 rounds of 10 ms.
            if (viewModel.uiFlow.value != null || (server.requestCount > 0 && i > 100)) break
            Thread.sleep(10)
        }
        // takeRequest blocks until a request has been recorded, so the helper fails here if none
        // was sent.
        assertEquals("PUT /yeogi/password/extend", server.takeRequest().let { "${it.method} ${it.path}" })
        return viewModel
    }

    @Test
    fun later_extendsThePasswordAndCloses() {
        assertEquals(ExpiredPasswordViewModel.UiFlow.Finish, extend("""{"code":"0","data":{}}""").uiFlow.value)
    }

    @Test
    fun aRefusedExtension_keepsTheDialogOpen() {
        // A non-"0" code leaves uiFlow unset, which the test reads as the dialog staying open.
        assertNull(extend("""{"code":"500","msg":"fail"}""").uiFlow.value)
    }
}
