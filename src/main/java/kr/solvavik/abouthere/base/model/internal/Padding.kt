package kr.solvavik.abouthere.base.model.internal

/**
 * Padding of a view, in the order View.setPadding takes it: left, top, right, bottom. The unit is
 * up to the caller (pixels, or dp that the caller converts).
 */
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
