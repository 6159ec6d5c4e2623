/*
 * Layout callback that writes the header area's measured pixel size into the given MutableState,
 * replacing it on each layout pass.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class RadioHeaderAreaSizeListener(
    private val headerAreaSize: MutableState<IntSize>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        headerAreaSize.value = coords.size
    }
}
