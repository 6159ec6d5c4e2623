/*
 * Checks MarketingSettingViewModel against the real V1 repository over Retrofit, with one
 * MockWebServer reply holding the agreement. getUserMarketingAgreement fills the per-channel
 * states and the master switch. changeSmsState then flips the only channel that was off. All four
 * LiveData are observed forever so they keep values to assert on, and await pumps the main looper
 * until a condition holds.
 */
package kr.solvavik.abouthere.ui.setting.marketing

import android.os.Looper
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.repository.V1RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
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

/**
 * The marketing switches load the user's agreement from the server on this machine; the master switch is on
 * only while every channel is on.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingSettingViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Up to 400 rounds of idle, check and 10 ms sleep, about 4 s. It returns quietly on timeout,
     * leaving the assertions to fail.
     */
    private fun await(until: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun agreementLoads_thenTurningSmsOnTurnsTheMasterOn() {
        // Email is Y and SMS is N, so one channel is off and the master switch is expected off
        // after loading.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"marketing_acceptance":"Y","email_acceptance":"Y","sms_acceptance":"N"}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val viewModel = MarketingSettingViewModel(V1RepositoryImpl(V1RemoteDataSourceImpl(api)))
        listOf(viewModel.allNotiState, viewModel.appState, viewModel.emailState, viewModel.smsState)
            .forEach { it.observeForever { } }

        viewModel.getUserMarketingAgreement()
        // emailState turning true is taken as the sign that the loaded agreement has been applied.
        await { viewModel.emailState.value == true }

        assertEquals("/v1/more/marketing_acceptance", server.takeRequest().path)
        assertEquals(true, viewModel.appState.value)
        assertEquals(false, viewModel.smsState.value)
        assertEquals(false, viewModel.allNotiState.value)

        // With SMS turned on, every channel is on, which is the only case where the master switch
        // goes on.
        viewModel.changeSmsState()
        await { viewModel.allNotiState.value == true }
        assertEquals(true, viewModel.smsState.value)
        assertEquals(true, viewModel.allNotiState.value)
    }
}
