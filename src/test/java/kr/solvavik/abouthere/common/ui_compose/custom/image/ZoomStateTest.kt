/*
 * Checks ZoomState with a 100 px square layout and 200 px square content. It tests which gestures
 * the state claims through willHandleGesture and how applyGesture clamps scale and offset. The
 * tests that apply gestures run inside runBlocking.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZoomStateTest {

    private fun zoomState() = ZoomState(initialScale = 2f).apply {
        setLayoutSize(Size(100f, 100f))
        setContentSize(Size(200f, 200f))
    }

    @Test
    fun dragAtOneTimesIsLeftToTheParentButAPinchIsTaken() {
        val state = zoomState()

        // At 1x a pure pan is declined so a parent can scroll, while a zoom factor of 1.2 is
        // claimed.
        assertFalse(state.willHandleGesture(pan = Offset(30f, 0f), zoom = 1f))
        assertTrue(state.willHandleGesture(pan = Offset.Zero, zoom = 1.2f))
    }

    @Test
    fun zoomedContentPansOnlyUntilItsEdgeReachesTheLayoutEdge() = runBlocking {
        val state = zoomState()
        val center = Offset(50f, 50f)

        // A zoom of 2 about the centre takes the scale from 1 to 2.
        state.applyGesture(pan = Offset.Zero, zoom = 2f, centroid = center, timeMillis = 0L)
        assertEquals(2f, state.scale)
        // At 2x the fitted 100px content is 200px wide, so it can move 50px either way.
        state.applyGesture(pan = Offset(500f, -500f), zoom = 1f, centroid = center, timeMillis = 16L)
        assertEquals(50f, state.offsetX)
        assertEquals(-50f, state.offsetY)
        // Further right at the left edge goes to the parent; back left is still taken.
        assertFalse(state.willHandleGesture(pan = Offset(10f, 0f), zoom = 1f))
        assertTrue(state.willHandleGesture(pan = Offset(-10f, 0f), zoom = 1f))
    }

    @Test
    fun pinchNeverGoesBelowOneTimesOrAboveFiveTimes() = runBlocking {
        val state = zoomState()
        val center = Offset(50f, 50f)

        // 0.5 would take the scale below 1 and 20 far above 5; both end at those limits.
        state.applyGesture(pan = Offset.Zero, zoom = 0.5f, centroid = center, timeMillis = 0L)
        assertEquals(1f, state.scale)
        state.applyGesture(pan = Offset.Zero, zoom = 20f, centroid = center, timeMillis = 16L)
        assertEquals(5f, state.scale)
    }
}
