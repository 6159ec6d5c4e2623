/*
 * Drives the overseas calendar activity under Robolectric with the app's test backend. It opens
 * the person tab with one child aged 5, finds the child's row in the Compose semantics tree of
 * every view root, and clicks it to open the age picker. It then saves state, destroys the
 * activity and builds a new one from that bundle. In the new activity, the restored picker is
 * scrolled one row and confirmed, and the test checks that the picked age, not 5, reaches the new
 * activity's view model.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.tap
import kr.solvavik.abouthere.ui.main.views
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The child's age picker of the overseas calendar: the age confirmed in it goes to the calendar's person counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class, qualifiers = "w411dp-h1500dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildAgeBottomSheetDialogTest {

    /**
     * The backend starts once before all of the class's tests and stops after them.
     */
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

    /**
     * Flattens a semantics tree depth-first, each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Reads the child ages straight from the view model's person state.
     */
    private fun ages(activity: ForeignComposeCalendarActivity) = activity.viewModel.state.value.personUiState.childList.map { it.age }

    @Test
    fun anAgeConfirmedAfterTheScreenWasMadeAgainReachesTheNewScreen() {
        programStart.prepare()
        val app = RuntimeEnvironment.getApplication() as SolvavikApp
        app.appConfig.firstActivityClass = SplashActivity::class.java
        // the person tab of the calendar, with one child of 5
        val intent = Intent(app, ForeignComposeCalendarActivity::class.java)
            .putExtra(ForeignComposeCalendarActivity.EXTRA_KIDS_INFO, arrayListOf(5))
            .putExtra(ForeignComposeCalendarActivity.EXTRA_COUNT_INFO, CountInfo(1, 2, 1))
            .putExtra(ForeignComposeCalendarActivity.EXTRA_SELECTED_TAB_TYPE, OptionTab.Person)
        // visible() attaches the window so that Compose lays out and its semantics tree exists.
        val first = Robolectric.buildActivity(ForeignComposeCalendarActivity::class.java, intent).setup().visible()
        // Searches every Compose root for the node whose joined text is "아동 1". It answers null
        // until that node exists.
        val childRow = {
            views(first.get().window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "아동 1" }
        }
        // Waits for both the row and the age 5 from the intent, so the click acts on the loaded
        // state.
        idleUntil { childRow() != null && ages(first.get()) == listOf(5) }
        var row = childRow()
        // Walks up from the text node to the nearest ancestor that has a click action.
        while (row != null && row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The picker appears as a fragment of the first activity.
        idleUntil { first.get().supportFragmentManager.fragments.any { it is ChildAgeBottomSheetDialog } }

        // the system ends the app behind the picker, and the calendar is made again from its saved state
        val saved = Bundle()
        // State is saved between stop and destroy, the order the system uses when it ends an
        // activity.
        first.pause().stop().saveInstanceState(saved).destroy()
        // The same intent plus the saved bundle rebuilds the activity, and the fragment manager
        // restores the picker.
        val second = Robolectric.buildActivity(ForeignComposeCalendarActivity::class.java, intent).setup(saved).visible()
        val picker = { second.get().supportFragmentManager.fragments.filterIsInstance<ChildAgeBottomSheetDialog>().firstOrNull() }
        // Waits for the restored dialog to show and for the new view model to hold age 5 again.
        idleUntil { picker()?.dialog?.isShowing == true && ages(second.get()) == listOf(5) }
        // one row down the picker, and confirm
        val list = picker()!!.requireDialog().findViewById<RecyclerView>(R.id.rv_age)!!
        idleUntil { list.childCount > 0 }
        // Scrolling by the first child's height moves the list by exactly one row.
        list.scrollBy(0, list.getChildAt(0).height)
        // Waits until the picker reports an age other than 5.
        idleUntil { picker()!!.binding.cvAgePicker.selectedAge != 5 }
        // Read before confirming, since the assertion compares it with what the view model
        // receives.
        val picked = picker()!!.binding.cvAgePicker.selectedAge
        tap(picker()!!.binding.btnConfirm)
        // Waits until the new view model's child age has changed.
        idleUntil { ages(second.get()) != listOf(5) }
        val shown = ages(second.get())
        // The activity is closed before the asserts, so the list read above is what is compared.
        second.pause().stop().destroy()

        assertNotEquals(5, picked)
        assertEquals(listOf(picked), shown)
    }
}
