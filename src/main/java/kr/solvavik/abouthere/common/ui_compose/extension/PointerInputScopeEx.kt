/*
 * Detects multi-touch pan, zoom and rotation, one awaitEachGesture pass per gesture, and reports
 * per-event changes to onGesture only after the combined motion passes the touch slop. Each
 * gesture calls onStartGesture on the first down. It then reads pointer events until a change is
 * consumed elsewhere or every pointer lifts. Finally it calls onEndGesture with the last tracked
 * pointer. The boolean that onGesture returns decides whether moved pointers get consumed, so
 * callers can share the event stream with other handlers.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI
import kotlin.math.abs

suspend fun PointerInputScope.detectTransformOnGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float, timeMillis: Long, startEvent:PointerInputChange?, currentEvent:List<PointerInputChange>) -> Boolean,
    onStartGesture: ((pointer: PointerInputChange) -> Unit)? = null,
    onEndGesture:((pointer: PointerInputChange?) -> Unit)? = null
) {
    // These accumulators reset for every gesture and only feed the slop test, while the callbacks
    // receive per-event changes.
    awaitEachGesture {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // requireUnconsumed = false lets a gesture start even when another handler already
        // consumed the down event.
        val firstDown = awaitFirstDown(requireUnconsumed = false)
        var firstDownPointer: PointerInputChange? = firstDown
        onStartGesture?.invoke(firstDown)
        var pointer: PointerId? = firstDown.id

        do {
            val event = awaitPointerEvent()
            val ptrChangeList = event.changes
            // Any consumed change ends the gesture, and the break still reaches onEndGesture
            // below.
            val canceled = ptrChangeList.any { it.isConsumed }
            if (canceled) break

            // Follow the tracked pointer, falling back to the first one when it is gone
            firstDownPointer = ptrChangeList.firstOrNull { it.id == pointer } ?: ptrChangeList.firstOrNull()
            pointer = firstDownPointer?.id

            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()

            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange

                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Each kind of motion is turned into pixels to compare with touchSlop. With a
                // centroidSize of 100, a zoom of 1.1 gives 10 px, and a rotation of 10 degrees
                // gives about 17.5 px of arc.
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()

                if (zoomMotion > touchSlop ||
                    rotationMotion > touchSlop ||
                    panMotion > touchSlop
                ) {
                    pastTouchSlop = true
                    // This is decided once, when the slop is crossed. With panZoomLock set, a
                    // gesture that crossed without enough rotation reports zero rotation until it
                    // ends.
                    lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                }
            }

            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                var effectiveRotation = rotationChange
                if (lockedToPanZoom) {
                    effectiveRotation = 0f
                }
                // Events with no effective change skip onGesture, so callers only see real
                // movement.
                if (effectiveRotation != 0f ||
                    zoomChange != 1f ||
                    panChange != Offset.Zero
                ) {

                    // The timestamp comes from the first change, or 0 if the list is empty.
                    val isConSumed = onGesture(centroid, panChange, zoomChange, effectiveRotation, ptrChangeList.firstOrNull()?.uptimeMillis ?: 0,firstDownPointer, ptrChangeList)
                    // Only moved pointers are consumed, so a stationary finger stays available to
                    // other detectors.
                    if(isConSumed) {
                        ptrChangeList.forEach {
                            if (it.positionChanged()) {
                                it.consume()
                            }
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
        // This receives null only if the last event had no changes.
        onEndGesture?.invoke(firstDownPointer)
    }
}
