/*
 * Opens the party room's detail in SpaceActivity, with place 11 and category 1 in the intent as
 * the list sends them, against TestBackend, which is started once for the class. partyRoom builds
 * and sets up the activity, then waits until the nested detail fragment's view model holds the
 * detail response; each test then works on the detail's views. One test taps the toolbar's like as
 * a guest and follows the sign-in prompt to LoginActivity, checking that the place stays
 * unbookmarked; the other scrolls to the introduction row and expands it with its more button. The
 * controller is kept so that end() can take the activity down after each test.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.StickyHeaderRecyclerview
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.space.presentation.widget.CommentView
import kr.solvavik.abouthere.space.presentation.widget.SpaceToolbar
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.tap
import kr.solvavik.abouthere.ui.main.views
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import stubs.backend.BackendData

/**
 * A guest's bookmark on a space: the detail (as the list opens it, against the backend stand-in) answers the toolbar's
 * like with the sign-in prompt, whose login button opens the login screen; nothing is bookmarked. The space's
 * introduction shows under its rooms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpaceBookmarkTest {

    companion object {
        /**
         * JvmStatic makes these real static methods, which JUnit requires for BeforeClass and
         * AfterClass.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * get: puts the Rule annotation on the getter, where JUnit looks for it.
     */
    @get:Rule
    val programStart = ProgramStart()
    /**
     * Stays null if a test fails before the activity is built; end() then does nothing.
     */
    private var controller: ActivityController<SpaceActivity>? = null

    @After
    fun end() {
        // Runs the remaining lifecycle steps in order: pause, stop, destroy.
        controller?.pause()?.stop()?.destroy()
    }

    /** The party room's detail as the list opens it, once its answer is in. */
    private fun partyRoom(): Pair<SpaceActivity, () -> SpaceDetailFragment?> {
        programStart.prepare()
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceActivity::class.java)
            .putExtra("EXTRA_PLACE_UID", 11).putExtra("EXTRA_CATEGORY_UID", 1)
        // setup() takes the activity through create, start and resume before it is returned.
        val space = Robolectric.buildActivity(SpaceActivity::class.java, intent).setup().also { controller = it }.get()
        // Looks one level down, among each fragment's child fragments; the lambda searches afresh
        // on each call and gives null until the detail is attached.
        val detail = { space.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SpaceDetailFragment>().firstOrNull() }
        // Waits until the detail's response has arrived, so later lookups see the loaded screen.
        idleUntil { detail()?.viewModel?.spaceDetailResponse != null }
        return space to detail
    }

    @Test
    fun aGuestsBookmarkAsksThemToSignIn() {
        val (space, detail) = partyRoom()

        detail()!!.requireView().findViewById<SpaceToolbar>(R.id.toolbar)!!.getLikeMenu().performClick()
        // The prompt is a dialog; wait until it is showing before pressing its button.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<View>(CommonUiR.id.bt_horizontal_positive)!!.performClick()
        // nextStartedActivity takes the next intent the activity started; it must be aimed at
        // LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(space).nextStartedActivity?.component?.className)
        // The guest's like changes nothing: the place is still not bookmarked.
        assertEquals(false, detail()!!.viewModel.spaceDetailResponse?.place?.bookmarked)
    }

    /** The space's introduction lies under its rooms, cut short with 더보기 when long; 더보기 opens it whole. */
    @Test
    fun theIntroductionShowsUnderTheRooms_itsMoreOpensItWhole() {
        val (_, detail) = partyRoom()
        val list = detail()!!.requireView().findViewById<StickyHeaderRecyclerview>(R.id.rv_place)!!.bindRecyclerView {}
        val items = (list.adapter as DataBindingRecyclerAdapter<*>).itemList
        // The list binds only rows near what is shown, so it scrolls to the introduction row
        // before looking for its view.
        list.scrollToPosition(items.indexOfFirst { it is SpacePDPUiData.CommentInfo })
        idleUntil { views(list).any { it is CommentView && it.isShown } }
        val comment = views(list).filterIsInstance<CommentView>().single()
        val text = comment.findViewById<TextView>(R.id.tv_comment)!!
        val more = comment.findViewById<TextView>(R.id.tv_more)!!

        val box = comment.findViewById<View>(R.id.ll_comment)!!

        assertEquals(BackendData.spaceIntroductions[11], text.text.toString())
        // Collapsed: the more button shows and the box has a fixed, positive height.
        assertTrue(more.isShown && box.layoutParams.height > 0)
        tap(more)
        // the list refreshes its rows after 더보기: the introduction stays open
        val refreshed = System.currentTimeMillis() + 1000
        // Lets at least a second of clock time pass before checking, so that the refreshed rows
        // are in place.
        idleUntil { System.currentTimeMillis() > refreshed }
        assertFalse(more.isShown)
        // Expanded: the box wraps its whole text.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, box.layoutParams.height)
    }
}
