/*
 * Holds a measured Placeable together with its x and y placement offsets.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.layout

import androidx.compose.ui.layout.Placeable

internal data class PlaceableInfo(
    val placeable: Placeable,
    val xPosition: Int,
    val yPosition: Int
)
