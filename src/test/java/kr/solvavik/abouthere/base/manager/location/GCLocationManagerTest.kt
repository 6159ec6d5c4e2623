/*
 * Builds a GCLocationManager on the Robolectric application with real preference and permission
 * managers, a geocoding repository that never emits and an analytics object whose calls do
 * nothing. The tests then drive the stored location, the per-tab location and the permission
 * flows. Permission is set up either by granting it on the application shadow, or by letting the
 * manager start PermissionActivity and then refusing on that screen. The unconfined scope runs
 * launched work straight away on the calling thread, so a call's effects can be checked once it
 * returns or once the main looper is idled.
 */
package kr.solvavik.abouthere.base.manager.location

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.permission.PermissionActivity
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The location manager keeps the user's last location and asks for the location permission
 * through the permission module before it looks for a new one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GCLocationManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private val firebase = object : FirebaseAction {
        override fun setUserProperty(property: Pair<String, String?>) {}
        override fun setUserProperties(properties: List<Pair<String, String?>>) {}
        override fun signUp() {}
        override fun appOpen() {}
        override fun receiveScheme(url: String, isInApp: Boolean) {}
        override fun sendReserveConfirmEvent(price: Int, isFirstReservation: Boolean) {}
        override fun logEvent(code: TagCode?) {}
        override fun sendMigrationEvent(appVersion: String) {}
        override fun triggerAuthenticationOff() {}
    }

    /**
     * Dispatchers.Unconfined starts coroutines on the caller's thread, so work the manager
     * launches runs without a test dispatcher.
     */
    private val manager = GCLocationManager(
        app,
        CoroutineScope(Dispatchers.Unconfined),
        PreferencesManager(app),
        PermissionManager(app),
        AddressUseCase(object : GeocodingRepository {
            // The empty flow means an address lookup yields nothing and cannot change the location
            // under test.
            override fun getGeocodingReverse(latitude: Double?, longitude: Double?) = emptyFlow<Nothing>()
        }),
        firebase,
    )

    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Grants both fine and coarse location, so permission checks pass for the rest of the test.
     */
    private fun grantLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Opens the permission screen the manager asked for and lets the user refuse for good. */
    private fun denyOnPermissionScreen() {
        // Builds the activity from the intent the manager last started, so it only works after the
        // manager has asked for permission.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers every permission that was requested with PERMISSION_DENIED, under the same
        // request code the activity used.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the work posted to the main looper so the manager's denied path finishes before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storedLocationIsReadBackAndOutsideKoreaBecomesSeoul() {
        // A fresh manager has no stored location and returns the coordinates of
        // LocationConstants.Empty.
        assertFalse(manager.hasMyLocation())
        assertEquals(LocationConstants.Empty.location.latitude, manager.getMyLocation().latitude, 0.0)

        manager.setMyLocation(location(35.1796, 129.0756))
        assertTrue(manager.hasMyLocation())
        assertEquals(35.1796, manager.getMyLocation().latitude, 0.0)
        assertEquals(129.0756, manager.getLocationUpdateFlow().value.longitude, 0.0)

        // Tokyo lies outside Korea, so both the stored value and the published flow value become
        // the Seoul city point.
        manager.setMyLocation(location(35.6762, 139.6503))
        assertEquals(LocationConstants.SeoulCity.lat, manager.getMyLocation().latitude, 0.0)
        assertEquals(LocationConstants.SeoulCity.lon, manager.getLocationUpdateFlow().value.longitude, 0.0)
    }

    @Test
    fun typeLocationIsGangnamWithoutPermissionAndCachedWithIt() {
        manager.setMyLocation(location(35.1796, 129.0756))
        // Without the location permission the Mango tab falls back to GangnamStation even though a
        // Busan location is stored.
        assertEquals(LocationConstants.GangnamStation, manager.getTypeLocation(LocationType.Mango))

        grantLocation()
        val cached = manager.getTypeLocation(LocationType.Mango)
        // With permission, the stored Busan point comes back as a LastLocation and is kept for the
        // tab.
        assertEquals(LocationConstants.LastLocation(35.1796, 129.0756), cached)

        // Moving on does not change what the Mango tab already holds.
        manager.setMyLocation(location(37.566535, 126.977969))
        assertEquals(cached, manager.getTypeLocation(LocationType.Mango))
    }

    @Test
    fun checkPermissionCallsGrantedAtOnceOrDeniedAfterTheUserRefuses() {
        var result = ""
        // With no permission yet, neither callback runs during the call; the manager opens the
        // permission screen instead.
        manager.checkPermission(granted = { result += "granted" }, denied = { result += "denied" })
        assertEquals("", result)
        denyOnPermissionScreen()
        assertEquals("denied", result)

        grantLocation()
        // Once the permission is granted, granted runs before checkPermission returns.
        manager.checkPermission(granted = { result = "granted" }, denied = { result = "denied" })
        assertEquals("granted", result)
    }

    @Test
    fun lastLocationIsNullWhenThePermissionIsRefused() {
        // Starts non-null, so the later null check proves the flow really emitted null.
        var last: Location? = location(1.0, 1.0)
        var done = false
        // The coroutine suspends in first() until the permission screen answers and resumes on the
        // test thread once the denial is processed.
        CoroutineScope(Dispatchers.Unconfined).launch {
            last = manager.lastLocationFlow().first()
            done = true
        }
        denyOnPermissionScreen()

        // done confirms that first() returned after the denial and did not stay suspended.
        assertTrue(done)
        assertNull(last)
    }
}
