/*
 * Creates a ZoomState once and keeps it for the life of the calling composition.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.image

import androidx.annotation.FloatRange
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size

/**
 * remember has no keys, so the arguments are read only on first composition; later calls with a
 * different scale, size or spec keep returning the first instance.
 */
@Composable
public fun rememberZoomState(
    @FloatRange(from = 1.0) initialScale: Float = 2f,
    contentSize: Size = Size.Zero,
    spec: DecayAnimationSpec<Float> = exponentialDecay()
): ZoomState = remember { ZoomState(initialScale, contentSize, spec) }
