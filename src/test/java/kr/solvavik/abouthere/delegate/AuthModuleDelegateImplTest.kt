/*
 * Checks that the auth module delegate returns the stored latitude and longitude as strings. The
 * test writes both coordinates into PreferencesManager, builds the delegate on the Robolectric
 * application with real analytics and user-action log managers, and reads the two values back. Its
 * user manager and error interceptor come from fake().
 */
package kr.solvavik.abouthere.delegate

import android.app.Application
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The auth module's headers carry the device's stored position, each coordinate under its own name.
 */
@RunWith(RobolectricTestRunner::class)
class AuthModuleDelegateImplTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose handler returns null for every call.
     * T must be an interface, or newProxyInstance throws. A call to a method returning a primitive
     * would throw NullPointerException when the null is unboxed.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theStoredPosition_isReportedAsLatitudeAndLongitude() {
        val app = RuntimeEnvironment.getApplication() as Application
        val preferences = PreferencesManager(app)
        // The expected strings below are these doubles' plain toString forms, so 37.5 reads back
        // as "37.5" and 127.03 as "127.03".
        preferences.put("pref_loc_latitude", 37.5)
        preferences.put("pref_loc_longitude", 127.03)
        val amplitude = AmplitudeManager(app, "key", "session")
        val delegate = AuthModuleDelegateImpl(
            app, UserActionLogManager(app, preferences, amplitude, AppSflyerManager(app)), amplitude, preferences,
            fake<IUserManager>(), fake<IErrorInterceptor>(),
        )

        assertEquals("37.5", delegate.latitude())
        assertEquals("127.03", delegate.longitude())
    }
}
