/*
 * Robolectric tests that start WebActivity with a WebRandingModel extra and then drive it either
 * through its view model's event channel or through its toolbar. One TestBackend is started before
 * and stopped after all tests of the class. Each test calls the ProgramStart rule's prepare()
 * before the application's firstActivityClass is set. Each test also builds the activity with
 * setup() before touching it, and idles the main looper so that posted events and clicks are
 * handled before anything is asserted.
 */
package kr.solvavik.abouthere.ui.webview

import android.content.Intent
import android.os.Looper
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

/** The plain web screen: what it does with the events that its page's script sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebActivityTest {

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
    fun aFinishWithoutResultDataClosesTheScreen() {
        programStart.prepare()
        // as when the app was started from its launcher, so the screen is not sent back to the splash
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        // The extra key must be the one WebActivity reads; this page has a null title, is not
        // shared and has no share data.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("extra_randing_data", WebRandingModel(WebviewTitleUiData(null), "https://m.example.kr/event",
                null, isShared = false, shareData = null, isUserAgent = false))
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // the view model and observers exist before the event is posted.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        // Baseline: the screen is open before the event, so the later check shows the event itself
        // finished it.
        assertFalse(activity.isFinishing)
        // Finish carries null, meaning no result data; it is handled only once the main looper
        // runs, hence the idle on the next line.
        activity.viewModel.uiEvent.postEvent(WebViewModel.UiFlow.Finish(null))
        shadowOf(Looper.getMainLooper()).idle()

        // isFinishing is true once finish() has been called on the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theShareIconOpensTheShareDialogForShareDataWithoutAnId() {
        programStart.prepare()
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        // as the place detail opens its editor's note: shared, with share data whose id is null
        val shareData = WebRandingModel.ShareDialogData(null, WebRandingModel.KakaoData("Editor's note", "An editor's note",
            "https://m.example.kr/note?isShared=Y", "https://img.example.kr/note.jpg"), null)
        // Unlike the first test, isShared is true and shareData is set, which makes the toolbar
        // offer the share icon this test taps.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("extra_randing_data", WebRandingModel(WebviewTitleUiData(null), "https://m.example.kr/note",
                null, isShared = true, shareData = shareData, isUserAgent = false))
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        // The share icon is taken as the first child of the toolbar's option view; a change in
        // that view's child order breaks this lookup.
        activity.binding.toolbar.optionView.getChildAt(0).performClick()
        // Idling lets the dialog's fragment transaction commit so the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is looked up by the tag equal to ShareDialog's simple class name.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(ShareDialog::class.java.simpleName))
    }
}
