/*
 * Feeds MaskingAuthViewModel one queued error envelope with code "401" and a msg. The test checks
 * that requestMaskingAuth posts the digits to /yeogi/masking/authentication and that the msg text
 * comes back unchanged in the only event, MaskingAuthFail. Events are collected on an Unconfined
 * scope, and the main looper is pumped until the first one arrives.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

import android.os.Looper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Unmasking my info: the digits go to the server on this machine; a refusal comes back as its own message. */
@RunWith(RobolectricTestRunner::class)
class MaskingAuthViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun wrongDigits_failWithTheServersMessage() {
        // The HTTP status stays at MockResponse's default of 200, so the refusal is carried only
        // by the envelope's code and msg fields.
        server.enqueue(MockResponse().setBody("""{"code":"401","msg":"생년월일이 일치하지 않습니다."}"""))
        server.start()
        val repository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        // The view model and its two-factor use case share one repository over the same server.
        val viewModel = MaskingAuthViewModel(repository, TwoFactorAuthUseCase(repository))
        val events = mutableListOf<MaskingAuthViewModel.UiFlow>()
        viewModel.uiFlow.onEach { events += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))

        viewModel.requestMaskingAuth("900101")
        // Up to 400 rounds of idling the main looper and sleeping 10 ms, stopping at the first
        // event; a timeout surfaces only as the failure of single() below.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.isNotEmpty()) break
            Thread.sleep(10)
        }

        val request = server.takeRequest()
        assertEquals("/yeogi/masking/authentication", request.path)
        assertEquals("""{"digits":"900101"}""", request.body.readUtf8())
        // single() also proves that no second event followed the failure.
        assertEquals(MaskingAuthViewModel.UiFlow.MaskingAuthFail("생년월일이 일치하지 않습니다."), events.single())
    }
}
