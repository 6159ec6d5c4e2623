/*
 * Builds a WebViewModel from the same WebviewModule providers the app uses, with real analytics
 * and preference objects and with dynamic-proxy fakes for the user manager and Braze. The same
 * IUserManager fake feeds both the network config, whose headers one test reads, and the
 * DefaultJsInterface, whose categoryResult the other test calls as the page's script would. That
 * bridge call reaches the view model, which posts a Finish event that is read from uiEvent after
 * the main looper is idled.
 */
package kr.solvavik.abouthere.ui.webview

import android.app.Application
import android.os.Looper
import android.provider.Settings
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface
import kr.solvavik.abouthere.di.module.WebviewModule
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's web page screen as WebviewModule wires it: the page is loaded with the app's own
 * headers, and the page's JavaScript bridge reaches the view model.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewModelTest {

    /**
     * Makes a JDK dynamic proxy for interface T that hands every call's method name and arguments
     * to answer. T must be an interface, and any method with a primitive return type must get a
     * non-null answer, or unboxing the null throws.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Returns the bridge next to the view model so the test can call the bridge directly and read
     * what the view model emits.
     */
    private fun webViewModel(): Pair<WebViewModel, DefaultJsInterface> {
        val app = RuntimeEnvironment.getApplication() as Application
        // Fixes the device id in Robolectric's secure settings to a known value before anything is
        // built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // uno 3 and token "t" are the values the header test expects back, as "3" and "t".
        val user = User(uno = 3, unick = "n", ugrade = null, accessToken = "t")
        // The fake reports a logged-in user and returns that user; every other call returns null.
        val userManager = fake<IUserManager> { name, _ ->
            when (name) {
                "isLogin" -> true
                "getUser" -> user
                else -> null
            }
        }
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val logManager = UserActionLogManager(app, preferences, amplitude, appsflyer)
        // The config comes from the same provider the app's dependency module uses, so the headers
        // checked below come from that wiring.
        val config = WebviewModule.provideNetworkConfig(app, preferences, userManager, logManager, appsflyer, amplitude)
        val jsInterface = WebviewModule.provideDefaultJsInterface(userManager)
        // The Braze fake returns null for every call.
        return WebViewModel(app, jsInterface, config, logManager, fake<IBrazeManager> { _, _ -> null }) to jsInterface
    }

    @Test
    fun aWebPage_isLoadedWithTheAppsOwnHeaders() {
        val headers = webViewModel().first.getHeaders()

        // Three headers are checked: the in-app flag is "Y", uno is the user number as a string,
        // and Authorization is the bare access token.
        assertEquals("Y", headers["isavailableinapp"])
        assertEquals("3", headers["uno"])
        assertEquals("t", headers["Authorization"])
    }

    @Test
    fun thePagesCategoryResult_closesTheScreenWithTheChosenCategory() {
        val (viewModel, jsInterface) = webViewModel()

        // JSON as the page's script passes it: categoryName becomes title, category becomes
        // categoryId, lat and lon are copied.
        jsInterface.categoryResult("""{"categoryName":"stay","category":2,"lat":37.5,"lon":127.0}""")
        shadowOf(Looper.getMainLooper()).idle()

        // getContentIfNotHandled hands the content out only once; the cast throws if the latest
        // event is not a Finish.
        val finish = viewModel.uiEvent.value?.getContentIfNotHandled() as WebViewModel.UiFlow.Finish
        val category = finish.data as CategoryUiData
        assertEquals("stay", category.title)
        assertEquals(2, category.categoryId)
        // The JSON has no mode field, so "category" is set by the view model itself.
        assertEquals("category", category.mode)
        // A delta of 0.0 demands an exact match with the parsed 37.5.
        assertEquals(37.5, category.lat, 0.0)
    }
}
