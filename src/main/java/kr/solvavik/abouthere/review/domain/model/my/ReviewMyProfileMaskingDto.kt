/*
 * Holds one user's review profile summary, nested as field.user. Every property has a default, so
 * each level can be built without arguments.
 */
package kr.solvavik.abouthere.review.domain.model.my

import androidx.annotation.Keep

@Keep
data class ReviewMyProfileMaskingDto(
    val field: Field = Field()
) {
    @Keep
    data class Field(
        val user: User = User()
    ) {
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
