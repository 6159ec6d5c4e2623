package kr.solvavik.abouthere.ui.login.marketing

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.repository.V1RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The marketing agreement popup: the choices go to the server on this machine, and the reply fills the result texts. */
@RunWith(RobolectricTestRunner::class)
class MarketingAgreementViewModelTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own server.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun allAgreedAtSignUp_withNotificationsOn_showsNoNotificationsOffNotice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(true)
        // Enqueued before start; the single response answers the first request only.
        server.enqueue(MockResponse().setBody("""{"code":"0","servertime":"1767225600","data":{"marketing_acceptance":"Y","email_acceptance":"Y","sms_acceptance":"Y"}}"""))
        server.start()
        // Retrofit tries converter factories in the order added, so EnvelopeConverter gets the
        // first chance at each body before Gson.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V1Api::class.java)
        val viewModel = MarketingAgreementViewModel(app, V1RepositoryImpl(V1RemoteDataSourceImpl(api)))

        viewModel.sendAgreement(isFromSignUp = true, isFromSetting = false, isPush = true, isEmail = true, isSms = true)
        var waited = 0
        // The post-increment compares the old count, so the loop idles and sleeps at most 400
        // times of 10 ms, about 4 s. It stops as soon as agreement holds a non-empty string. On
        // timeout the value stays null and the assertion below fails.
        while (viewModel.agreement.value.isNullOrEmpty() && waited++ < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(app.getString(R.string.marketing_accept_popup_group_all_yes), viewModel.agreement.value)
        assertEquals(false, viewModel.isResultNotiShow.value)
    }
}
