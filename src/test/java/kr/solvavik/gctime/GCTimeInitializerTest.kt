/*
 * Checks that GCTimeInitializer, once the data store is ready, copies the stored debug server-time
 * flag into GCTimeConstants.changedDebugServerTime. The flag is written as true and the constant
 * reset to false first, so only the initializer can flip it. The loop polls every 10 ms, and
 * withTimeout fails the test after 5 s.
 */
package kr.solvavik.gctime

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.solvavik.gctime.model.GCTimeConstants
import kr.solvavik.lib.datastore.DataStoreInitializer
import kr.solvavik.lib.datastore.GCPreferencesDataStore
import kr.solvavik.lib.datastore.gcDataStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GCTimeInitializerTest {

    private val dataStore: GCPreferencesDataStore by gcDataStore()

    @Test
    fun startupLoadsTheDebugServerTimeFlagFromTheDataStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // androidx.startup runs the dependency first.
        DataStoreInitializer().create(context)
        dataStore.putBoolean("pref_change_debug_servertime", true)
        // GCTimeConstants is process-wide and may keep a value from an earlier test, so it is
        // reset here.
        GCTimeConstants.changedDebugServerTime = false

        GCTimeInitializer().create(context)

        withTimeout(5_000) {
            while (!GCTimeConstants.changedDebugServerTime) delay(10)
        }
        assertTrue(GCTimeConstants.changedDebugServerTime)
    }
}
