/*
 * Checks DebugViewModel's server-time toggle against a real DataStore-backed use case stack built
 * over the Robolectric application. Turning the toggle on with a typed time should set
 * GCTimeManager's server time and the GCTimeConstants flag before the call returns. The persisted
 * boolean is written asynchronously, so storedFlag polls the store for it. Turning the toggle off
 * should clear both the flag and the stored value.
 */
package kr.solvavik.abouthere.ui.debug

import android.os.Looper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.common.data.repository.DataStoreRepositoryImpl
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.local.source.DataStoreDataSourceImpl
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.gctime.model.GCTimeConstants
import kr.solvavik.lib.datastore.DataStoreInitializer
import kr.solvavik.lib.datastore.GCPreferencesDataStore
import kr.solvavik.lib.datastore.gcDataStore
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugViewModelTest {

    /**
     * The property delegate supplies the same store that the data source under test is given, so
     * reads here see the view model's writes.
     */
    private val dataStore: GCPreferencesDataStore by gcDataStore()

    /**
     * Polls up to 500 rounds, idling the looper and sleeping 10 ms in each. Returns expected on a
     * match and !expected otherwise, so the caller's assert fails on a timeout.
     */
    private fun storedFlag(expected: Boolean): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The read's default is the opposite of the expected value, so a missing key never
            // counts as a match; storedFlag(true) reads false until true has been written.
            if (runBlocking { dataStore.getBoolean("pref_change_debug_servertime", !expected) } == expected) return expected
            Thread.sleep(10)
        }
        return !expected
    }

    /** The server-time menu: the typed time becomes the app's time, and the flag the next start reads is stored. */
    @Test
    fun typedServerTimeBecomesTheAppTimeAndIsKeptForTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        DataStoreInitializer().create(app)
        val viewModel = DebugViewModel(
            app,
            DataStoreUseCase(DataStoreRepositoryImpl(DataStoreDataSourceImpl(PreferencesManager(app), dataStore))),
        )

        viewModel.saveChangeDebugServerTime(true, "2024-01-31 09:30:00")

        // The expected millis come from the same pattern, parsed in the JVM's default time zone,
        // and are compared with what GCTimeManager reports.
        val typed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).parse("2024-01-31 09:30:00")!!.time
        assertEquals(typed, GCTimeManager.getServerTimeMillis())
        assertTrue(GCTimeConstants.changedDebugServerTime)
        assertTrue(storedFlag(true))

        // Called with only the flag, so the time argument falls back to its default. The flag is
        // asserted at once, while the stored value is polled.
        viewModel.saveChangeDebugServerTime(false)

        assertFalse(GCTimeConstants.changedDebugServerTime)
        assertFalse(storedFlag(false))
    }
}
