package kr.solvavik.abouthere.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TManagerTest {

    @Test
    fun installCaseOpensTheStorePageOfThatApp() {
        val context = RuntimeEnvironment.getApplication()
        TManager.getTmanager(context).goToMarketCase(TManager.Applications.NAVERMAP)

        val started = shadowOf(context).nextStartedActivity
        assertEquals("market://details?id=com.nhn.android.nmap", started.dataString)
    }
}
