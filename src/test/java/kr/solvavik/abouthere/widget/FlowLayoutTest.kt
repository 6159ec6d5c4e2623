package kr.solvavik.abouthere.widget

import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowLayoutTest {

    @Test
    fun childrenWrapToANewRowWhenTheRowIsFullAndRightGravityShiftsEachRow() {
        val context = RuntimeEnvironment.getApplication()
        val layout = FlowLayout(context)
        layout.setGravity(Gravity.RIGHT)
        val children = List(3) { View(context).also { layout.addView(it, 40, 10) } }

        layout.measure(
            MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Two children fit in 100px; the third starts a second row.
        assertEquals(20, layout.measuredHeight)

        layout.layout(0, 0, 100, 20)
        // Rows are pushed to the right edge: 20px left over on row one, 60px on row two.
        assertEquals(20, children[0].left)
        assertEquals(60, children[1].left)
        assertEquals(0, children[1].top)
        assertEquals(60, children[2].left)
        assertEquals(10, children[2].top)
    }
}
