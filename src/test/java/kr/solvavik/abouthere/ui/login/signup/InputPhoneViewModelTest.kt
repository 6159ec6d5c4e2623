/*
 * Runs InputPhoneViewModel's verificationPin against a MockWebServer that answers one success
 * envelope. The fragment arguments pass through a Bundle first, as navigation hands them over. The
 * test then polls the main looper until uiFlow's content is Finish, and checks that the request
 * went to the phone certification path.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Looper
import com.google.gson.Gson
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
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

/** A web page's phone check (LoginActivity.ACTION_INPUT_PHONE): a verified PIN finishes the step, so the page gets RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class InputPhoneViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theWebPhoneCheck_finishesOnceThePinIsVerified() {
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{}}"""))
        server.start()
        val repository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        // The round trip through toBundle and fromBundle checks that isFromWeb survives the
        // Bundle. userType takes the Args class's default.
        val args = InputPhoneFragmentArgs.fromBundle(InputPhoneFragmentArgs(isFromWeb = true).toBundle())
        val viewModel = InputPhoneViewModel(repository).apply {
            userType = args.userType
            isFromWeb = args.isFromWeb
        }

        viewModel.verificationPin("01012345678", "1234")
        // At most 400 rounds of 10 ms, about 4 s; peekContent reads the flow's value for the
        // check.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiFlow.value?.peekContent() == InputPhoneViewModel.UiFlow.Finish) break
            Thread.sleep(10)
        }

        // takeRequest blocks until the request arrives, so the path check below never sees a
        // request that is not there yet.
        val request = server.takeRequest()
        assertEquals("/yeogi/phone/certification", request.path)
        assertEquals(InputPhoneViewModel.UiFlow.Finish, viewModel.uiFlow.value?.peekContent())
    }
}
