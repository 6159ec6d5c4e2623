package kr.solvavik.abouthere.ui.setting.oss

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The licence screen lists the app's libraries by name from the licence data it ships, each with its own licence. */
@RunWith(RobolectricTestRunner::class)
class OSSFragmentTest {

    @Test
    fun eachLibraryGetsItsOwnLicence_inNameOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OSSFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        val libraries = fragment.getLibrariesInfo()

        assertEquals(libraries.sortedBy { it.name.lowercase() }, libraries)
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0.txt", libraries.single { it.name == "Gson" }.detail)
    }
}
