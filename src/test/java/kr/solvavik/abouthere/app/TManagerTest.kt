/*
 * Robolectric tests of TManager's two store paths. One checks the market intent started for a
 * named app, found through the shadow's record of started activities. The other clicks the
 * negative button of the KakaoTalk install dialog and expects no activity to start.
 */
package kr.solvavik.abouthere.app

import android.app.Activity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TManagerTest {

    @Test
    fun installCaseOpensTheStorePageOfThatApp() {
        val context = RuntimeEnvironment.getApplication()
        // This call uses the application context, so the started intent is recorded on the
        // application's shadow.
        TManager.getTmanager(context).goToMarketCase(TManager.Applications.NAVERMAP)

        val started = shadowOf(context).nextStartedActivity
        // The expected data string is the market details URI for the package that NAVERMAP maps
        // to.
        assertEquals("market://details?id=com.nhn.android.nmap", started.dataString)
    }

    @Test
    fun cancelInTheKakaoTalkInstallDialogOpensNothing() {
        // goToKakaoMarket shows a dialog, so it gets an Activity taken through its setup lifecycle
        // rather than the application.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TManager.goToKakaoMarket(activity)

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick()

        // nextStartedActivity returns null when nothing was started after the cancel click.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
