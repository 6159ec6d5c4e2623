/*
 * Checks RentCarCheckOutViewModel's handling of calls from its web page. The test builds a real
 * RentCarCheckOutJsInterface and hands it to the view model, then calls the bridge the way the
 * page would. After each call it runs the main looper so the view model's posts reach an observer
 * that keeps each event once. Of a reserve action, a payment-result JSON and a non-JSON payload,
 * only the first two may produce events.
 */
package kr.solvavik.abouthere.ui.rentcar

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarCheckOutJsInterface
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rent-car checkout page reports back through its script bridge: a reserve action and the paid
 * booking (for the ad report) reach the screen as events; a payload that is not a payment result is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class RentCarCheckOutViewModelTest {

    /**
     * Every call on these proxies returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun pageCallsBecomeScreenEvents() {
        val app = RuntimeEnvironment.getApplication() as Application
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        // Real preferences, logging and the same amplitude instance go into NetworkConfig. Only
        // IUserManager is a proxy here.
        val config = NetworkConfig(app, NetworkService.YEOGI_WEB, preferences, fake<IUserManager>(),
            UserActionLogManager(app, preferences, amplitude, AppSflyerManager(app)), AppSflyerManager(app), amplitude)
        // The same bridge instance is handed to the view model, so the test's calls on it reach
        // the view model.
        val bridge = RentCarCheckOutJsInterface("{}", null)
        val viewModel = RentCarCheckOutViewModel(app, bridge, config, fake<IBrazeManager>(), amplitude)
        val events = mutableListOf<RentCarCheckOutViewModel.UiFlow>()
        // Adds only content that has not been handled, so events holds each event once, in the
        // order it arrived.
        viewModel.uiFlow.observeForever { event -> event.getContentIfNotHandled()?.let { events += it } }

        // A reserve action type and its JSON payload.
        bridge.onReserveAction("reserveComplete", """{"doNo":12}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The payment result uses snake_case keys: do_no, payment_price and affiliate_name.
        bridge.requestCpdAndAd("""{"do_no":12,"payment_price":55000,"affiliate_name":"Jeju Car"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Not parseable as a payment result, so no event may follow.
        bridge.requestCpdAndAd("not json")
        shadowOf(Looper.getMainLooper()).idle()

        // Two events: the malformed payload added none.
        assertEquals(2, events.size)
        val reserve = events[0] as RentCarCheckOutViewModel.UiFlow.ReserveScheme
        assertEquals("reserveComplete", reserve.type)
        val paid = (events[1] as RentCarCheckOutViewModel.UiFlow.RequestCpdAndAd).paymentResult
        // do_no, payment_price and affiliate_name land in doNo, paymentPrice and affiliateName.
        assertEquals(12, paid.doNo)
        assertEquals(55000, paid.paymentPrice)
        assertEquals("Jeju Car", paid.affiliateName)
        // The payload has no adcno, so it stays null.
        assertNull(paid.adcno)
    }
}
