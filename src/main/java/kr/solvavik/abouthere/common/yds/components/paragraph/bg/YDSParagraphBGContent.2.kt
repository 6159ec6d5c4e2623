package kr.solvavik.abouthere.common.yds.components.paragraph.bg

/**
 * Null contents and null or empty text both draw no detail line.
 */
data class YDSParagraphBGContent(
    val title: String? = null,
    val contents: List<Contents>? = null,
) {
    data class Contents(
        val text: String? = null,
        val isBold: Boolean = false,
        val isDotVisible: Boolean = false,
    )
}
