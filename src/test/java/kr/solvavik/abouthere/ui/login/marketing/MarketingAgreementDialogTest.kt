/*
 * Drives the marketing agreement dialog inside a running LoginActivity under Robolectric, with the
 * test backend started once for the class and the ProgramStart rule prepared before the activity
 * is built. The dialog is shown into the nav host's child fragment manager, so its confirm answer
 * goes through the login graph. After the tap, the test polls the activity's fragments for a
 * MarketingAgreementResultDialog and waits until that dialog's contents text is filled. It then
 * compares that text with the all-yes string.
 */
package kr.solvavik.abouthere.ui.login.marketing

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.fragments
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The marketing agreement popup outside the splash: on the login screen its answer goes on through the login graph to the
 * result popup, which sends it to the backend stand-in and shows what was recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MarketingAgreementDialogTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun confirmOnTheLoginScreen_isRecordedAsAgreement() {
        // Must run before the activity is built, since the activity is set up right after it.
        programStart.prepare()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.startActivityIntent(RuntimeEnvironment.getApplication()))
            .setup().visible().get()
        // The cast throws ClassCastException if the container holds no NavHostFragment.
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val agreement = MarketingAgreementDialog()
        agreement.show(host.childFragmentManager, null)
        // Showing a DialogFragment only commits a transaction; idling the main looper creates the
        // dialog, without which requireDialog would throw.
        shadowOf(Looper.getMainLooper()).idle()

        tap(agreement.requireDialog().findViewById<View>(R.id.tv_confirm)!!)
        // Kept as lambdas so each poll reads the fragments anew: firstOrNull is null until the
        // result dialog has been added.
        val result = { fragments(login.supportFragmentManager).filterIsInstance<MarketingAgreementResultDialog>().firstOrNull() }
        // A missing dialog, view or text all become "", which keeps the wait below going.
        val contents = { result()?.dialog?.findViewById<TextView>(R.id.tv_agree_contents)?.text?.toString().orEmpty() }
        idleUntil { contents().isNotEmpty() }

        assertEquals(login.getString(R.string.marketing_accept_popup_group_all_yes), contents())
    }
}
