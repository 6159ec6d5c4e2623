/*
 * Runs LocationTracker against Robolectric's shadow LocationManager, collecting each reported
 * location and failure code in two lists. JUnit builds a new instance per test, so both lists
 * start empty in each. A tracker is built from a LocationRequestBuilder, bound with on(activity)
 * and notify(callback), and started with get(); the tests then set last-known or simulated fixes
 * and advance the main looper so that callbacks and timeouts fire.
 */
package kr.solvavik.abouthere.module.location

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {

    /**
     * Built when the test instance is constructed, before any permission is granted.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val located = mutableListOf<Location>()
    private val failures = mutableListOf<Int>()
    private val callback = object : LocationCallback {
        override fun onLocationChanged(location: Location) {
            located += location
        }

        override fun onLocationFailed(type: Int) {
            failures += type
        }
    }

    /**
     * time is set back by ageMillis from now, so the tracker sees a fix of that age; fixes differ
     * only in latitude, which tells them apart in the results.
     */
    private fun position(latitude: Double, ageMillis: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 127.0
        time = System.currentTimeMillis() - ageMillis
    }

    /**
     * Grants both location permissions, turns location on and enables only the named provider.
     */
    private fun enable(provider: String) {
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(activity.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(provider, true)
    }

    @Test
    fun aRecentKnownPositionIsAnsweredAtOnceAnOlderOneWaitsForAFix() {
        enable(LocationManager.GPS_PROVIDER)
        val manager = shadowOf(activity.getSystemService(LocationManager::class.java))
        // The 60-second interval is the age limit the steps below test: a fix 1 second old is
        // answered, one 120 seconds old is not.
        val tracker = LocationTracker(LocationRequestBuilder().setTimeInterval(60_000L)).on(activity).notify(callback)

        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, position(37.5, 1_000L))
        // Answered during get() itself, without idling the looper.
        tracker.get()
        assertEquals(listOf(37.5), located.map { it.latitude })

        // two minutes old: older than the interval, so the tracker waits for the next fix
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, position(37.5, 120_000L))
        tracker.get()
        assertEquals(1, located.size)
        // The simulated fix reaches the callback only after the main looper runs its queued work.
        manager.simulateLocation(position(35.1, 0L))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(37.5, 35.1), located.map { it.latitude })
        assertEquals(emptyList<Int>(), failures)
    }

    @Test
    fun withoutThePermissionOrAFixWithinTheWaitPeriodItFails() {
        // No permission granted yet, so this get() fails with FAIL_PERMISSION_DENIED without the
        // looper running.
        LocationTracker(LocationRequestBuilder()).on(activity).notify(callback).get()
        assertEquals(listOf(LocationTracker.FAIL_PERMISSION_DENIED), failures)

        enable(LocationManager.NETWORK_PROVIDER)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Only the network provider is on, with a 3-second wait: after 2 seconds failures still
        // holds just the permission failure, after 4 the timeout has fired once.
        LocationTracker(LocationRequestBuilder().setWaitPeriod(LocationRequestBuilder.PROVIDER_NETWORK, 3_000L))
            .on(activity).notify(callback).get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, failures.size)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(LocationTracker.FAIL_PERMISSION_DENIED, LocationTracker.FAIL_TIMEOUT), failures)
        // Neither tracker ever reported a location.
        assertEquals(emptyList<Location>(), located)
    }
}
