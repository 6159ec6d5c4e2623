package kr.solvavik.abouthere.common.ui_compose.components.stepper

import android.os.Looper
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import java.time.Duration
import kr.solvavik.abouthere.ui.main.ProgramStart
import org.junit.Assert.assertEquals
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
        val px = (40 * activity.resources.displayMetrics.density).toInt()
        activity.setContentView(FrameLayout(activity).apply { addView(button, FrameLayout.LayoutParams(WRAP_CONTENT, px)) })
        // the layout, the recomposition it brings and the layout after it
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val width = button.width
        controller.pause().stop().destroy()

        assertEquals(px, width)
    }
}
