/*
 * Runs EliteCategoryActivity inside the full app under Robolectric. TestBackend is started once
 * for the class, and the ProgramStart rule is prepared before the activity is built. The test taps
 * the toolbar title, waits until the LocationBottomSheetDialog has a view, and hands the dialog a
 * picked Location. It then waits until the window's text views show the expected place and checks
 * that another place is absent.
 */
package kr.solvavik.abouthere.ui.elite

import android.location.Location
import android.view.View
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.ui.dialog.location.LocationBottomSheetDialog
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.views
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The elite list as the home menu opens it, without location permission: the toolbar title's location prompt hands on
 * a picked place (as its recent-location row does), and the first elite tab lists the stand-in's places around it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EliteListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * The annotation targets the getter because JUnit 4 requires a public rule member, and the
     * Kotlin property's backing field is private.
     */
    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun aPickedLocationListsTheElitePlacesAroundIt() {
        // Runs before the activity is built, so the activity starts from the prepared state.
        programStart.prepare()
        val activity = Robolectric.buildActivity(EliteCategoryActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.tv_title)!!.performClick()
        // Looks up the sheet afresh on each call, since it is added to the fragment manager after
        // the click rather than at once.
        fun prompt() = activity.supportFragmentManager.fragments.filterIsInstance<LocationBottomSheetDialog>().firstOrNull()
        idleUntil { prompt()?.view != null }
        // A Location with an empty provider name and fixed coordinates; the two other arguments
        // are passed as they stand.
        prompt()!!.clickEvent(Location("").apply { latitude = 35.1587; longitude = 129.1604 }, false, 0)

        // Collects the text of every TextView under the decor view. A no-break space (U+00A0) is
        // turned into a plain space so names compare with ordinary strings.
        fun shown() = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString().replace('\u00A0', ' ') }
        idleUntil { "광안리 모텔" in shown() }
        // The message is the full list of shown texts, so a failure shows what was on screen.
        assertTrue(shown().toString(), "광안리 모텔" in shown() && "강남 스테이 호텔" !in shown())
    }
}
