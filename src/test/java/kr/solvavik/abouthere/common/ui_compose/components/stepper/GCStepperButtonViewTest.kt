/*
 * Checks GCStepperButtonView, a view hosting Compose content, inside an activity's FrameLayout at
 * xxhdpi. It covers three things: the drawn width from a 40 dp height, a click delivered through
 * raw touch events, and the disabled icon tint after isEnabled turns false. Each test first calls
 * programStart.prepare, shows the button, and idles the main looper in 50 ms steps so layout and
 * recomposition settle. It then reads what it needs and destroys the activity before asserting.
 * The disabled check reads modifier strings from the semantics tree rather than pixels.
 */
package kr.solvavik.abouthere.common.ui_compose.components.stepper

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import java.time.Duration
import kr.solvavik.abouthere.common.yds.model.type.StepperButtonType
import kr.solvavik.abouthere.ui.main.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The person filter's plus and minus buttons, a Compose button in an XML layout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class GCStepperButtonViewTest {

    /** Frees Compose's main dispatcher from a frame an earlier test left it waiting on. */
    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun aButtonLaidOut40dpHighIsDrawn40dpSquare() {
        programStart.prepare()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val button = GCStepperButtonView(activity)
        // At xxhdpi the density is 3, so 40 dp is 120 px; the same value serves as the layout
        // height.
        val px = (40 * activity.resources.displayMetrics.density).toInt()
        activity.setContentView(FrameLayout(activity).apply { addView(button, FrameLayout.LayoutParams(WRAP_CONTENT, px)) })
        // the layout, the recomposition it brings and the layout after it
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // The width is read before teardown so it is the value laid out on screen.
        val width = button.width
        controller.pause().stop().destroy()

        assertEquals(px, width)
    }

    @Test
    fun tappingTheButtonRunsItsClickListener() {
        programStart.prepare()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val button = GCStepperButtonView(controller.get())
        val px = (40 * controller.get().resources.displayMetrics.density).toInt()
        controller.get().setContentView(FrameLayout(controller.get()).apply { addView(button, FrameLayout.LayoutParams(px, px)) })
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        var clicks = 0
        button.setOnClickListener { clicks++ }

        val time = SystemClock.uptimeMillis()
        // Down and up both land at the button's centre in its own coordinates; the 50 ms between
        // their event times matches the idle in between.
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, px / 2f, px / 2f, 0))
        // a finger rests on the button for a moment before it lifts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, px / 2f, px / 2f, 0))
        // Idling after the up event lets Compose deliver the click before the count is read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        controller.pause().stop().destroy()

        assertEquals(1, clicks)
    }

    @Test
    fun aButtonDisabledAfterItIsShownIsDrawnDisabled() {
        programStart.prepare()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val button = GCStepperButtonView(controller.get())
        // 120 px is 40 dp at this density.
        controller.get().setContentView(FrameLayout(controller.get()).apply { addView(button, FrameLayout.LayoutParams(120, 120)) })
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        // the count reaches its limit, so the binding disables the button
        button.isEnabled = false
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // Flattens the semantics tree depth first, parent before children.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // The button's first child is taken as the Compose root; its unmerged tree keeps each
        // node's own modifiers.
        val drawn = nodes((button.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.layoutInfo.getModifierInfo().map { it.modifier.toString() } }
        controller.pause().stop().destroy()

        // the icon takes the disabled tint (the button's type is Legacy when no type is set)
        val disabledTint = "colorFilter=" + ColorFilter.tint(StepperButtonType.Legacy.disabledIconColor)
        // drawn.toString() becomes the failure message, listing every modifier found.
        assertTrue(drawn.toString(), drawn.any { disabledTint in it })
    }
}
