/*
 * Copies the user's profile fields from ReviewMyProfileMaskingDto into ReviewMyProfileMasking,
 * keeping the same field and user nesting. The copied fields are the nickname, the profile image,
 * the review, image and place counts, and the trip holic flag and term.
 */
package kr.solvavik.abouthere.review.presentation.mapper.my

import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto
import kr.solvavik.abouthere.review.presentation.model.data.my.ReviewMyProfileMasking

internal object ReviewMyProfileMaskingMapper {
    /**
     * Values pass through unchanged, with nothing masked or filtered here. Only the structure is
     * rebuilt with presentation types.
     */
    fun toPresentation(data: ReviewMyProfileMaskingDto): ReviewMyProfileMasking {
        return ReviewMyProfileMasking(
            field = ReviewMyProfileMasking.Field(
                user = ReviewMyProfileMasking.Field.User(
                    nickName = data.field.user.nickName,
                    profileImage = data.field.user.profileImage,
                    reviewCount = data.field.user.reviewCount,
                    reviewImageCount = data.field.user.reviewImageCount,
                    reviewPlaceCount = data.field.user.reviewPlaceCount,
                    isTripHolic = data.field.user.isTripHolic,
                    tripHolicTerm = data.field.user.tripHolicTerm,
                ),
            ),
        )
    }
}
