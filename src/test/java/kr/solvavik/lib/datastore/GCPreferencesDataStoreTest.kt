/*
 * Checks the suspend getters and setters of GCPreferencesDataStore on the Robolectric application.
 * Typed values read back, and a getter returns its default when the key is absent. A null string
 * write keeps the old value, and remove clears a key, even one written earlier through a separate
 * DataStore on the same Default file that was closed by cancelling its scope. Objects are stored
 * as JSON, and text that does not parse makes getObject return the given default.
 */
package kr.solvavik.lib.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kr.solvavik.lib.datastore.consts.DataStoreType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Data class equality compares name and age, so the round trip is checked field by field.
 */
data class SavedUser(val name: String, val age: Int)

@RunWith(RobolectricTestRunner::class)
class GCPreferencesDataStoreTest {

    private val store = GCPreferencesDataStore(RuntimeEnvironment.getApplication())

    @Test
    fun storesReadsAndRemovesValues() = runBlocking {
        // Checked before any write, so false here is the default.
        assertFalse(store.getBoolean("flag", false))

        store.putBoolean("flag", true)
        store.putLong("time", 1_700_000_000_000L)
        store.putString("name", "kim")
        store.putStringSet("tags", setOf("a", "b"))

        assertTrue(store.getBoolean("flag", false))
        assertEquals(1_700_000_000_000L, store.getLong("time", 0L))
        assertEquals(setOf("a", "b"), store.getStringSet("tags", emptySet()))

        // A null write leaves the stored value; remove clears it.
        store.putString("name", null)
        assertEquals("kim", store.getString("name", ""))
        store.remove("name")
        assertEquals("", store.getString("name", ""))
    }

    @Test
    fun removeDeletesANameStoredEarlierButNotUsedThroughThisStore() = runBlocking {
        // An earlier session wrote "old" to the same file; its DataStore is closed again.
        val job = Job()
        // A second DataStore on the same file may not be active at once, so this one gets its own
        // scope that can be cancelled to close it.
        val earlier = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile(DataStoreType.Default.dataStoreName)
        }
        earlier.edit { it[stringPreferencesKey("old")] = "kim" }
        // join waits until the cancelled scope has finished, so the file is released before store
        // touches it.
        job.cancel()
        job.join()

        store.remove("old")
        // The default comes back, so the key is gone from the file.
        assertEquals("", store.getString("old", ""))
    }

    @Test
    fun objectsRoundTripAsJsonAndBadJsonGivesTheDefault() = runBlocking {
        store.putObject("user", SavedUser("lee", 31))
        assertEquals(SavedUser("lee", 31), store.getObject("user", SavedUser("", 0)))

        store.putString("broken", "{not json")
        // The text under broken is not valid JSON, so getObject returns the default it was given.
        assertEquals(SavedUser("", 0), store.getObject("broken", SavedUser("", 0)))
    }
}
