/*
 * Pairs a width and a height as one value compared by content.
 */
package kr.solvavik.abouthere.common.ui.model.type

data class ViewDimension(
    val width: Int,
    val height: Int,
)
