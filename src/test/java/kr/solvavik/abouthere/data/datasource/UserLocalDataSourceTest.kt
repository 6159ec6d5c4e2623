/*
 * Saves a full User through a UserLocalDataSource made by its _Factory's newInstance around a file
 * in the app's files dir and a PreferencesManager. It then loads the user back and clears it.
 */
package kr.solvavik.abouthere.data.datasource

import android.content.Context
import java.io.File
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cached login: only the tokens are kept in preferences, and clear removes them with the user file.
 */
@RunWith(RobolectricTestRunner::class)
class UserLocalDataSourceTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * The file is written before the data source exists, so clear has a file to delete.
     */
    private val userFile = File(context.filesDir, "user").apply { writeText("cached") }
    private val dataSource = UserLocalDataSource_Factory.newInstance(userFile, PreferencesManager(context))

    @Test
    fun savedTokensComeBackAndClearForgetsThem() {
        dataSource.save(User(uno = 42, unick = "kim", ugrade = "VIP", accessToken = "acc", accessTokenExpiredAt = 100L,
            refreshToken = "ref", refreshTokenExpiredAt = 200L))

        val loaded = dataSource.load()!!
        assertEquals(listOf("acc", 100L, "ref", 200L),
            listOf(loaded.accessToken, loaded.accessTokenExpiredAt, loaded.refreshToken, loaded.refreshTokenExpiredAt))
        // uno comes back as 0 although 42 was saved, so the saved value is not restored on load.
        assertEquals(0, loaded.uno)

        dataSource.clear()
        assertNull(dataSource.load())
        // Clearing also deletes the file that was handed to the factory.
        assertFalse(userFile.exists())
    }
}
