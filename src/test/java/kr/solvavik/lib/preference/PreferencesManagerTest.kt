/*
 * Writes each supported type through PreferencesManager.put under PrefConst keys and reads it back
 * with the typed getters on the Robolectric application. A list has no typed getter and is read
 * back as its toString text. Putting null makes getString return null. remove drops one key and
 * leaves the others, and clear drops them all.
 */
package kr.solvavik.lib.preference

import kr.solvavik.lib.preference.consts.PrefConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    private val preferences = PreferencesManager(RuntimeEnvironment.getApplication())

    @Test
    fun storesEachTypeAndReadsItBack() {
        // Read back below with a delta of 0.0, so any rounding would fail.
        preferences.put(PrefConst.PREF_LOC_LATITUDE, 37.5665)
        preferences.put(PrefConst.PREF_FIRST_LAUNCH, true)
        preferences.put(PrefConst.PREF_SESSION_ID, 42L)
        preferences.put(PrefConst.PREF_NICK_NAME, "kim")
        preferences.put(PrefConst.PREF_RECENT_SAVE, listOf(1, 2))

        // Doubles survive exactly through their long bits; a missing key gives the default.
        assertEquals(37.5665, preferences.getDouble(PrefConst.PREF_LOC_LATITUDE, 0.0), 0.0)
        // This test never writes longitude, so the given default comes back.
        assertEquals(126.978, preferences.getDouble(PrefConst.PREF_LOC_LONGITUDE, 126.978), 0.0)
        assertTrue(preferences.getBoolean(PrefConst.PREF_FIRST_LAUNCH))
        assertEquals(42L, preferences.getLong(PrefConst.PREF_SESSION_ID))
        assertEquals("kim", preferences.getString(PrefConst.PREF_NICK_NAME))
        // Other types are stored as their text.
        assertEquals("[1, 2]", preferences.getString(PrefConst.PREF_RECENT_SAVE))

        preferences.put(PrefConst.PREF_NICK_NAME, null)
        // A null put leaves no string behind, unlike GCPreferencesDataStore, where a null write
        // keeps the old value.
        assertNull(preferences.getString(PrefConst.PREF_NICK_NAME))
    }

    @Test
    fun clearAndRemoveDropStoredKeys() {
        preferences.put(PrefConst.PREF_PUSH_KEY, "token")
        preferences.put(PrefConst.PREF_DEVICE_ID, "device")

        preferences.remove(PrefConst.PREF_PUSH_KEY)
        assertNull(preferences.getString(PrefConst.PREF_PUSH_KEY))
        // The other key survives the single remove.
        assertEquals("device", preferences.getString(PrefConst.PREF_DEVICE_ID))

        preferences.clear()
        // clear also drops keys that remove did not touch.
        assertNull(preferences.getString(PrefConst.PREF_DEVICE_ID))
    }
}
