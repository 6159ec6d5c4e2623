/*
 * Gathers all the data the review write screen needs into one immutable value: status, place,
 * rating items, point policy, screen text and image, and user settings. Every property has a
 * default, so the whole tree can be built with no arguments and starts with empty strings, zeros,
 * false and empty lists.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

/**
 * 작성화면 모든 데이터 포함하는 클래스
 */
@Keep
data class ReviewWriteInfoDto(
    val statusInfo: StatusInfo = StatusInfo(),

    val place: ReviewWritePlaceDto = ReviewWritePlaceDto(),

    val ratingItems: List<ReviewWriteRatingItemDto> = emptyList(),

    val pointPolicy: PointPolicy = PointPolicy(),

    val screenText: ReviewWriteScreenTextDto = ReviewWriteScreenTextDto(),

    val screenImage: ReviewWriteScreenImageDto = ReviewWriteScreenImageDto(),

    val user: User = User(),
) {

    @Keep
    data class StatusInfo(
        val type: String = "",
        val reason: String = ""
    )

    /**
     * 포인트 정책
     */
    @Keep
    data class PointPolicy(
        val points: List<Point> = emptyList()
    ) {

        /**
         * Each point entry carries its own minimum text length and image count; both default to 0,
         * meaning no minimum is set.
         */
        @Keep
        data class Point(
            val type: String = "",
            val name: String = "",
            val description: String = "",
            val point: Int = 0,
            val minTextLength: Int = 0,
            val minImageCount: Int = 0,
        )
    }

    @Keep
    data class User(
        val isUsingProfileImage: Boolean = false
    )
}
