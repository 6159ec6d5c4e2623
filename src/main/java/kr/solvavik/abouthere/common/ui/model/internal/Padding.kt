package kr.solvavik.abouthere.common.ui.model.internal

/**
 * 뷰 padding (px), View.setPadding 순서: left, top, right, bottom
 */
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
