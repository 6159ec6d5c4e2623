package kr.solvavik.abouthere.common.ui_compose.custom.image

import androidx.annotation.FloatRange
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.toSize
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.ui_compose.extension.detectTransformOnGestures

private const val MAX_SCALE = 5f

/**
 * Zoom and pan of one image shown with [zoomable]. The content is fitted inside the layout and
 * scaled around the layout centre, between 1x and 5x; a double tap zooms to [initialScale] and
 * back to 1x. Panning is limited so the scaled content never leaves a gap at an edge.
 */
class ZoomState(
    @FloatRange(from = 1.0) private val initialScale: Float = 2f,
    private var contentSize: Size = Size.Zero,
    private val spec: DecayAnimationSpec<Float> = exponentialDecay(),
) {
    private val scaleAnimatable = Animatable(1f).apply { updateBounds(1f, MAX_SCALE) }
    private val offsetXAnimatable = Animatable(0f)
    private val offsetYAnimatable = Animatable(0f)

    val scale: Float get() = scaleAnimatable.value
    val offsetX: Float get() = offsetXAnimatable.value
    val offsetY: Float get() = offsetYAnimatable.value

    private var layoutSize = Size.Zero
    private var fitContentSize = Size.Zero
    private val velocityTracker = VelocityTracker()
    private var shouldFling = true

    fun setLayoutSize(size: Size) {
        layoutSize = size
        updateFitContentSize()
    }

    /**
     * An unknown size (zero or unspecified) makes the content fill the whole layout.
     */
    fun setContentSize(size: Size) {
        contentSize = size
        updateFitContentSize()
    }

    private fun updateFitContentSize() {
        fitContentSize = if (!contentSize.isSpecified || contentSize.width <= 0f || contentSize.height <= 0f) {
            layoutSize
        } else {
            val ratio = min(layoutSize.width / contentSize.width, layoutSize.height / contentSize.height)
            Size(contentSize.width * ratio, contentSize.height * ratio)
        }
    }

    private fun maxOffset(scale: Float) = Offset(
        ((fitContentSize.width * scale - layoutSize.width) / 2f).coerceAtLeast(0f),
        ((fitContentSize.height * scale - layoutSize.height) / 2f).coerceAtLeast(0f),
    )

    /**
     * A pinch is always taken. A drag is taken only while zoomed in, and a mostly horizontal drag
     * past the edge it already touches is left to the parent, so a pager can still turn the page.
     */
    fun willHandleGesture(pan: Offset, zoom: Float): Boolean {
        if (zoom != 1f) return true
        if (scale <= 1f) return false
        val max = maxOffset(scale)
        if (abs(pan.x) > abs(pan.y)) {
            if (pan.x > 0f && offsetX >= max.x) return false
            if (pan.x < 0f && offsetX <= -max.x) return false
        }
        return true
    }

    /**
     * Zooms by [zoom] keeping the content point under [centroid] in place, then moves by [pan].
     */
    suspend fun applyGesture(pan: Offset, zoom: Float, centroid: Offset, timeMillis: Long) {
        val newScale = (scale * zoom).coerceIn(1f, MAX_SCALE)
        val realZoom = newScale / scale
        val fromCenter = centroid - Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        val newOffset = Offset(offsetX, offsetY) * realZoom + fromCenter * (1f - realZoom) + pan
        val max = maxOffset(newScale)
        scaleAnimatable.snapTo(newScale)
        offsetXAnimatable.updateBounds(-max.x, max.x)
        offsetYAnimatable.updateBounds(-max.y, max.y)
        offsetXAnimatable.snapTo(newOffset.x)
        offsetYAnimatable.snapTo(newOffset.y)
        velocityTracker.addPosition(timeMillis, newOffset)
        // Only a plain drag carries on as a fling; a pinch stops where the fingers leave.
        if (zoom != 1f) shouldFling = false
    }

    suspend fun endGesture() = coroutineScope {
        if (shouldFling) {
            val velocity = velocityTracker.calculateVelocity()
            launch { offsetXAnimatable.animateDecay(velocity.x, spec) }
            launch { offsetYAnimatable.animateDecay(velocity.y, spec) }
        }
        velocityTracker.resetTracking()
        shouldFling = true
    }

    /**
     * Zoomed in, goes back to 1x; at 1x, zooms to [initialScale] around [position].
     */
    suspend fun toggleScale(position: Offset) = coroutineScope {
        val target = if (scale > 1f) 1f else initialScale.coerceIn(1f, MAX_SCALE)
        val zoom = target / scale
        val fromCenter = position - Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        val max = maxOffset(target)
        val newOffset = Offset(offsetX, offsetY) * zoom + fromCenter * (1f - zoom)
        offsetXAnimatable.updateBounds(null, null)
        offsetYAnimatable.updateBounds(null, null)
        listOf(
            launch { scaleAnimatable.animateTo(target) },
            launch { offsetXAnimatable.animateTo(newOffset.x.coerceIn(-max.x, max.x)) },
            launch { offsetYAnimatable.animateTo(newOffset.y.coerceIn(-max.y, max.y)) },
        ).forEach { it.join() }
        offsetXAnimatable.updateBounds(-max.x, max.x)
        offsetYAnimatable.updateBounds(-max.y, max.y)
    }
}

/**
 * Pinch to zoom, drag to pan and double tap to zoom, drawn through [zoomState].
 */
fun Modifier.zoomable(zoomState: ZoomState): Modifier = composed {
    val scope = rememberCoroutineScope()
    this
        .onSizeChanged { zoomState.setLayoutSize(it.toSize()) }
        .pointerInput(zoomState) {
            detectTransformOnGestures(
                onGesture = { centroid, pan, zoom, _, timeMillis, _, _ ->
                    zoomState.willHandleGesture(pan, zoom).also { handled ->
                        if (handled) scope.launch { zoomState.applyGesture(pan, zoom, centroid, timeMillis) }
                    }
                },
                onEndGesture = { scope.launch { zoomState.endGesture() } }
            )
        }
        .pointerInput(zoomState) {
            detectTapGestures(onDoubleTap = { position -> scope.launch { zoomState.toggleScale(position) } })
        }
        .clipToBounds()
        .graphicsLayer {
            scaleX = zoomState.scale
            scaleY = zoomState.scale
            translationX = zoomState.offsetX
            translationY = zoomState.offsetY
        }
}
