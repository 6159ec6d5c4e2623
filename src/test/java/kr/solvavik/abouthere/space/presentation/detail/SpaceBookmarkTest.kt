package kr.solvavik.abouthere.space.presentation.detail

import android.content.Intent
import android.view.View
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.space.presentation.widget.SpaceToolbar
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * A guest's bookmark on a space: the detail (as the list opens it, against the backend stand-in) answers the toolbar's
 * like with the sign-in prompt, whose login button opens the login screen; nothing is bookmarked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpaceBookmarkTest {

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
    private var controller: ActivityController<SpaceActivity>? = null

    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun aGuestsBookmarkAsksThemToSignIn() {
        programStart.prepare()
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceActivity::class.java)
            .putExtra("EXTRA_PLACE_UID", 11).putExtra("EXTRA_CATEGORY_UID", 1)
        val space = Robolectric.buildActivity(SpaceActivity::class.java, intent).setup().also { controller = it }.get()
        val detail = { space.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SpaceDetailFragment>().firstOrNull() }
        idleUntil { detail()?.viewModel?.spaceDetailResponse != null }

        detail()!!.requireView().findViewById<SpaceToolbar>(R.id.toolbar)!!.getLikeMenu().performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<View>(CommonUiR.id.bt_horizontal_positive)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(space).nextStartedActivity?.component?.className)
        assertEquals(false, detail()!!.viewModel.spaceDetailResponse?.place?.bookmarked)
    }
}
