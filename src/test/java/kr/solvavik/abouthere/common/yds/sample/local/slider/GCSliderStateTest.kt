package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * GCSlider places its value label and the label's arrow from the positions GCSliderState derives
 * from the measured thumb and label: centred over the thumb, kept inside the slider's edges.
 */
@RunWith(RobolectricTestRunner::class)
class GCSliderStateTest {

    private fun state(thumbX: Float, labelWidth: Int = 50) = GCSliderState().apply {
        minimumValueLabelPositionX = 18f
        maximumValueLabelPositionX = 300f
        valueLabelBottomMargin = 8f
        differenceBetweenThumbAndArrowDownWidth = 10f
        startThumbPosition = Offset(thumbX, 200f)
        startThumbSize = IntSize(40, 40)
        startValueLabelSize = IntSize(labelWidth, 30)
        endThumbPosition = Offset(thumbX, 200f)
        endThumbSize = IntSize(40, 40)
        endValueLabelSize = IntSize(labelWidth, 30)
    }

    @Test
    fun labelIsCentredOverTheThumbWithItsArrowAbove() {
        val state = state(thumbX = 100f)

        assertEquals(95f, state.startContentPositionX)
        assertEquals(115f, state.startArrowDownPositionX)
        assertEquals(162f, state.startValueLabelPositionY)
        assertEquals(95f, state.endContentPositionX)
    }

    @Test
    fun labelIsKeptInsideTheSliderEdges() {
        // Near the left edge the label would start at -5: it is held at the minimum.
        assertEquals(18f, state(thumbX = 0f).startContentPositionX)
        // Near the right edge its end would pass 300: it is moved left to end there.
        assertEquals(250f, state(thumbX = 280f).endContentPositionX)
        // The arrow still follows the thumb, wherever the label is held.
        assertEquals(295f, state(thumbX = 280f).endArrowDownPositionX)
    }
}
