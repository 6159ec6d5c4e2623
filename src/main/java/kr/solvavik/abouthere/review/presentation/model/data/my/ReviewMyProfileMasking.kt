/*
 * Models a profile as field then user, where every value has a default, so
 * ReviewMyProfileMasking() builds a complete empty tree.
 */
package kr.solvavik.abouthere.review.presentation.model.data.my

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class ReviewMyProfileMasking(
    val field: Field = Field(),
) {

    @Keep
    @Immutable
    data class Field(
        val user: User = User()
    ) {

        /**
         * Only profileImage may be null; the counts and tripHolicTerm start at zero and
         * isTripHolic at false.
         */
        @Keep
        @Immutable
        data class User(
            val nickName: String = "",
            val profileImage: String? = null,
            val reviewCount: Int = 0,
            val reviewImageCount: Int = 0,
            val reviewPlaceCount: Int = 0,
            val isTripHolic: Boolean = false,
            val tripHolicTerm: Int = 0,
        )
    }

}
