/*
 * Combines a size preset, a color style and optional display strings for one rating.
 */
package kr.solvavik.abouthere.common.yds.components.rating.descriptive

import androidx.compose.runtime.Stable

@Stable
data class DescriptiveRatingUiData(
    val size: DescriptiveRatingSize,
    val style: DescriptiveRatingColor,
    val ratingAverage: String? = null,
    val totalRatings: String? = null,
    // review 글 갯수
)
