/*
 * Layout callback that stores the handlebar's measured pixel size in shared Compose state, so
 * readers see each new size.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class RadioHandlebarSizeListener(
    private val handlebarSize: MutableState<IntSize>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        handlebarSize.value = coords.size
    }
}
