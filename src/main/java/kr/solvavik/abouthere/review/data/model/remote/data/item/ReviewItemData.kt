/*
 * Holds one review decoded from a remote JSON payload with kotlinx.serialization, plus nested
 * types for extra details, comments, images and the author. Every property has a default, so a key
 * missing from the payload leaves that default instead of failing decoding. The @Contextual
 * DateTime fields need a Joda DateTime serializer registered in the serializers module used for
 * decoding. @SerialName maps wire keys to different Kotlin names, for example "likeCount": 3 fills
 * recommendCount = 3.
 */
package kr.solvavik.abouthere.review.data.model.remote.data.item

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.ReviewPlaceData
import org.joda.time.DateTime

/**
 * isRecommended, isUserMasked and recommendCount are var, so they can change in place after
 * decoding. A missing timestamp takes DateTime.now() at decode time, not a payload value.
 */
@Keep
@Serializable
data class ReviewItemData(
    val addition: Addition = Addition(),
    val comments: List<Comment> = emptyList(),
    val content: String = "",
    val contentLanguage: String = "",
    val images: List<Image> = emptyList(),
    val isBestReview: Boolean = false,
    val isEditable: Boolean = false,
    val isImageReview: Boolean = false,
    @SerialName("isLiked") var isRecommended: Boolean = false,
    val isRealReview: Boolean = false,
    var isUserMasked: Boolean = false,
    @SerialName("likeCount") var recommendCount: Int = 0,
    @SerialName("product") val place: ReviewPlaceData = ReviewPlaceData(),
    val rating: Float = 0f,
    val reviewId: Int = 0,
    val serviceKey: String = "",
    val supplierKey: String = "",
    val status: String = "",
    val title: String = "",
    val writtenBy: WrittenBy = WrittenBy(),
    val isHidden: Boolean = false,
    @Contextual
    val createdAt: DateTime = DateTime.now(),
    @Contextual
    val updatedAt: DateTime = DateTime.now(),
) {

    /**
     * roomName reads "spaceGroupName" and travelerTypeName reads "travelerType"; an absent object
     * yields empty strings and a zeroed LegacyInfo.
     */
    @Keep
    @Serializable
    data class Addition(
        @SerialName("spaceGroupName") val roomName: String = "",
        @SerialName("travelerType") val travelerTypeName: String = "",
        val legacyInfo: LegacyInfo = LegacyInfo(),
    ) {


        /**
         * Each field falls back to 0 when absent.
         */
        @Keep
        @Serializable
        data class LegacyInfo(
            val adcno: Int = 0,
            val arrate1: Int = 0,
            val arrate2: Int = 0,
            val arrate3: Int = 0,
        )
    }


    /**
     * Absent timestamps fall back to the decode time and use the same contextual serializer.
     */
    @Keep
    @Serializable
    data class Comment(
        val content: String = "",
        val id: Int = 0,
        val userNickName: String = "",
        @Contextual
        val createdAt: DateTime = DateTime.now(),
        @Contextual
        val updatedAt: DateTime = DateTime.now(),
    )

    @Keep
    @Serializable
    data class Image(
        val id: Int = 0,
        val url: String = "",
        val status: String = "",
    )

    /**
     * profileImage is the only nullable property here; reviewPlaceCount reads "reviewProductCount"
     * and isWithDrawn reads "isWithdrawn".
     */
    @Keep
    @Serializable
    data class WrittenBy(
        val id: Int = 0,
        val isTripHolic: Boolean = false,
        val tripHolicTerm: Int = 0,
        val nickName: String = "",
        val profileImage: String? = null,
        val reviewCount: Int = 0,
        val reviewImageCount: Int = 0,
        @SerialName("reviewProductCount") val reviewPlaceCount: Int = 0,
        val isUsingProfileImage: Boolean = false,
        @SerialName("isWithdrawn") val isWithDrawn: Boolean = false,
    )
}
