/*
 * Passes the pixel size from each LayoutCoordinates it receives to setCheckBoxHeaderAreaSize on
 * the state it was built with.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class CheckBoxHeaderAreaSizeCallback(
    private val headerAreaSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
    /**
     * The size is in whole pixels, not dp.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        headerAreaSize.setCheckBoxHeaderAreaSize(coordinates.size)
    }
}
