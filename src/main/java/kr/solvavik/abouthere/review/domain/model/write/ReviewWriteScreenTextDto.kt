/*
 * Holds the review screen's display texts, from tooltip and title to placeholder, notice and image
 * guide, each empty by default.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteScreenTextDto(
    val pointTooltip: String = "",
    val nudgingTitle: String = "",
    val textPlaceholder: String = "",
    val abusingNotice: String = "",
    val uploadingImageGuide: String = ""
)
