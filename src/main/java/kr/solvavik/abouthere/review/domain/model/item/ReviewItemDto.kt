/*
 * Holds one review with its place, author, comments, images and extra details as nested data
 * classes; every parameter has a default, so any missing value becomes an empty string, zero,
 * false or empty list.
 */
package kr.solvavik.abouthere.review.domain.model.item

import androidx.annotation.Keep
import kr.solvavik.abouthere.review.domain.model.ReviewPlaceDto
import org.joda.time.DateTime

/**
 * isRecommended, isUserMasked and recommendCount are var, so they can change in place, and that
 * changes equals and hashCode, e.g. inside a hashed set; createdAt and updatedAt default to
 * construction time.
 */
@Keep
data class ReviewItemDto(
    val addition: Addition = Addition(),
    val comments: List<Comment> = emptyList(),
    val content: String = "",
    val contentLanguage: String = "",
    val images: List<Image> = emptyList(),
    val isBestReview: Boolean = false,
    val isEditable: Boolean = false,
    val isImageReview: Boolean = false,
    var isRecommended: Boolean = false,
    val isRealReview: Boolean = false,
    var isUserMasked: Boolean = false,
    var recommendCount: Int = 0,
    val place: ReviewPlaceDto = ReviewPlaceDto(),
    val rating: Float = 0f,
    val reviewId: Int = 0,
    val serviceKey: String = "",
    val supplierKey: String = "",
    val status: String = "",
    val title: String = "",
    val writtenBy: WrittenBy = WrittenBy(),
    val isHidden: Boolean = false,
    val createdAt: DateTime = DateTime.now(),
    val updatedAt: DateTime = DateTime.now()
) {
    @Keep
    data class Addition(
        val roomName: String = "",
        val travelerTypeName: String = "",
        val legacyInfo: LegacyInfo = LegacyInfo(),
    ) {
        @Keep
        data class LegacyInfo(
            val adcno: Int = 0,
            val arrate1: Int = 0,
            val arrate2: Int = 0,
            val arrate3: Int = 0
        )
    }
    /**
     * Timestamps left out default to DateTime.now(), so two comments built alike can differ.
     */
    @Keep
    data class Comment(
        val content: String = "",
        val id: Int = 0,
        val userNickName: String = "",
        val createdAt: DateTime = DateTime.now(),
        val updatedAt: DateTime = DateTime.now()
    )
    @Keep
    data class Image(
        val id: Int = 0,
        val url: String = "",
        val status: String = ""
    )
    /**
     * profileImage is the only nullable field, defaulting to null, so callers must handle null
     * apart from an empty string.
     */
    @Keep
    data class WrittenBy(
        val id: Int = 0,
        val isTripHolic: Boolean = false,
        val tripHolicTerm: Int = 0,
        val nickName: String = "",
        val profileImage: String? = null,
        val reviewCount: Int = 0,
        val reviewImageCount: Int = 0,
        val reviewPlaceCount: Int = 0,
        val isUsingProfileImage: Boolean = false,
        val isWithDrawn: Boolean = false
    )
}
