/*
 * Shows that CheckPermissionUseCase's Completable for fine location waits on PermissionActivity.
 * Both location permissions are granted on the Robolectric application first, and the subscription
 * still stays open. It completes only after the PermissionActivity launched by the use case is
 * created and resumed with the intent it was sent. The use case is built through its generated
 * factory with a real PreferencesManager and PermissionManager.
 */
package kr.solvavik.abouthere.domain

import android.Manifest
import android.app.Application
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The intro's location check: the request goes through the permission screen, and the Completable
 * completes once that screen finds the permissions granted.
 */
@RunWith(RobolectricTestRunner::class)
class CheckPermissionUseCaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesManager(app)
    private val useCase = CheckPermissionUseCase_Factory.newInstance(app, preferences, PermissionManager(app, preferences))

    @Test
    fun locationCompletesWhenThePermissionScreenFindsItGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val observer = useCase(Manifest.permission.ACCESS_FINE_LOCATION).test()
        // Granted permissions alone do not finish the Completable on subscribe.
        observer.assertNotComplete()

        // Takes the intent the use case launched. If no activity was started, this is null and the
        // next line throws.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component?.className)
        // setup() runs create, start and resume, and completion is expected by the time it
        // returns.
        Robolectric.buildActivity(PermissionActivity::class.java, intent).setup()

        observer.assertComplete()
    }
}
