/*
 * Wraps a MutableState of IntSize as a layout-coordinates callback that passes each reported
 * layout size to setRadioBottomAreaSize.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class BottomAreaSizeCallback(
    private val bottomAreaSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        bottomAreaSize.setRadioBottomAreaSize(it.size)
    }
}
