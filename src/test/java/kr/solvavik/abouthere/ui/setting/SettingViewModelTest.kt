/*
 * Checks SettingViewModel against the real V1 repository and remote source, with Retrofit pointed
 * at a MockWebServer holding two queued replies. The first reply answers the read of the alarm and
 * recent state; the second answers the PUT that writes the push state back. An IUserManager proxy
 * reports a logged-in user. The view model's LiveData are observed forever so they hold values to
 * assert on. After checkSystemNotiState, the test waits for both requests and inspects them in
 * arrival order, then flips the recent switch and reads the stored preference.
 */
package kr.solvavik.abouthere.ui.setting

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.repository.V1RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.lib.preference.PreferencesManager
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
 * The settings' switches: the push switch follows the system setting and, for a logged-in user whose
 * server flag differs, is written back to the server on this machine; the recent-list switch is kept in
 * the preferences.
 */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {

    /**
     * MockWebServer answers queued responses first in, first out, so the enqueue order below fixes
     * which request gets which body.
     */
    private val server = MockWebServer()

    /**
     * Every proxied call returns whatever answer gives for the method's name; arguments are
     * ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Up to 400 rounds of idling the main looper, checking, and sleeping 10 ms, about 4 s. On
     * timeout it returns silently, so the assertions that follow report the failure.
     */
    private fun await(until: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun systemPushOn_isWrittenToTheServer_andRecentSwitchIsStored() {
        // The server's alarm flag is N, while the test then expects the push switch on: that
        // difference is what should trigger the write-back answered by the second body.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"alarm":"N","recent":"Y"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferencesManager(context)
        val viewModel = SettingViewModel(
            context,
            EventBus(),
            fake<IUserManager> { if (it == "isLogin") true else Unit },
            preferences,
            ToastManager(context, null),
            V1RepositoryImpl(V1RemoteDataSourceImpl(api)),
        )
        // Observing keeps these LiveData active, so any that update only while observed still hold
        // a value for the assertions.
        listOf(viewModel.informationNotiState, viewModel.saveRecentState, viewModel.showHomeRecentState)
            .forEach { it.observeForever { } }

        viewModel.checkSystemNotiState()
        // Two requests means the state read plus the PUT.
        await { server.requestCount == 2 }

        assertEquals(true, viewModel.informationNotiState.value)
        // takeRequest hands requests back in the order they arrived, so the read comes first and
        // the PUT second.
        assertEquals("/v1/more/alarm_recent_state", server.takeRequest().path)
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        val body = put.body.readUtf8()
        // Passing the body as the assertion message prints the whole JSON when either field is
        // missing.
        assertTrue(body, body.contains("\"state\":\"Y\"") && body.contains("\"mode\":\"alarm\""))

        viewModel.setRecentState(false)
        await { viewModel.saveRecentState.value == false }
        // The default given to getBoolean is true, so false proves setRecentState actually wrote
        // under "recent_save".
        assertEquals(false, preferences.getBoolean("recent_save", true))
        // The home screen's recent switch follows the stored switch in the same step.
        assertEquals(false, viewModel.showHomeRecentState.value)
    }
}
