package kr.solvavik.abouthere.review.data.model.remote.response.my

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The my-review profile returned after masking or opening it; defaults let decoding succeed when
 * fields are absent.
 */
@Serializable
@Keep
data class ReviewMyProfileMaskingResponseData(
    val field: Field = Field()
) {
    @Serializable
    @Keep
    data class Field(
        val user: User = User()
    ) {
        @Serializable
        @Keep
        data class User(
            val nickName: String = "",
            val profileImage: String? = null,
            val reviewCount: Int = 0,
            val reviewImageCount: Int = 0,
            val reviewPlaceCount: Int = 0,
            val isTripHolic: Boolean = false,
            val tripHolicTerm: Int = 0
        )
    }
}
